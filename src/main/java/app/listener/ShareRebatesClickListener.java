/*
 * Click handler that opens WebDisActivity on the share-rebates page, passing the page address and
 * the mine fragment's simple class name as extras.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.WebDisActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;

public class ShareRebatesClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public ShareRebatesClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent toWeb = new Intent(this.fragment.activity, WebDisActivity.class);
        Bundle bundle = new Bundle();
        // fromType carries the simple class name, so renaming MineFragment changes the value the
        // web activity receives.
        bundle.putString("fromType", MineFragment.class.getSimpleName());
        bundle.putString("jump_url", "https://activity.example/shareRebates/#/");
        toWeb.putExtras(bundle);
        this.fragment.startActivity(toWeb);
    }
}
