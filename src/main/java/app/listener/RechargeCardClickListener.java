/*
 * Sends the stored card code through the fragment's apiService when clicked. enqueue runs the call
 * asynchronously, and RechargeCardCallback gets this listener so it can reach the dialog and the
 * fragment's context.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.fragment.MineFragment;

public class RechargeCardClickListener implements View.OnClickListener {

    public final String code;
    public final AlertDialog dialog;
    public final MineFragment fragment;

    public RechargeCardClickListener(MineFragment mineFragment, String code, AlertDialog alertDialog) {
        this.fragment = mineFragment;
        this.code = code;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.fragment.apiService
                .postRechargeCard(this.code)
                .enqueue(new RechargeCardCallback(this));
    }
}
