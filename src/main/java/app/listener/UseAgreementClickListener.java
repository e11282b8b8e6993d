/*
 * Click listener that starts the UseAgreement activity from the RegisterFragment's activity, with
 * no extras.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.UseAgreement;

/*
 *  查看用户协议点击跳转 Listener
 */
public class UseAgreementClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    public UseAgreementClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), UseAgreement.class);
        fragment.startActivity(intent);
    }
}
