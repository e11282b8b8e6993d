/*
 * Opens CashBackActivity when the bound view is clicked, adding a jumpFrom extra that holds the
 * simple class name of MineFragment.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;

public class CashBackClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public CashBackClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's context field builds the Intent, while the fragment itself starts the
        // activity.
        Intent intent = new Intent(fragment.context, CashBackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpFrom", MineFragment.class.getSimpleName());
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
