/*
 * Handles a click in CashBackActivity according to the screen that opened it. If it was opened
 * from MineFragment, it starts WebDisActivity on a fixed share-rebates page. If it was opened from
 * WebDisActivity, it closes and goes back to that page.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;

/**
 * Opens the share rebates page or finishes, depending on where CashBackActivity was opened from.
 */
public class CashBackClickListener implements View.OnClickListener{

    public final CashBackActivity activity;

    public CashBackClickListener(CashBackActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        // The origin is compared by simple class name, and any other origin makes the click do
        // nothing. getJumpFrom must return non-null here, because equals is called on its result.
        if (CashBackActivity.getJumpFrom(activity).equals(MineFragment.class.getSimpleName())) {
            Intent intent = new Intent(activity.context, WebDisActivity.class);
            Bundle b = new Bundle();
            // fromType carries this activity's simple name, the same kind of key this listener
            // compares against above.
            b.putString("fromType",CashBackActivity.class.getSimpleName());
            b.putString("jump_url","https://activity.rebates-app.example/shareRebates/#/");
            intent.putExtras(b);
            activity.startActivity(intent);
        } else if (CashBackActivity.getJumpFrom(activity).equals(WebDisActivity.class.getSimpleName())) {
            activity.finish();
        }
    }
}
