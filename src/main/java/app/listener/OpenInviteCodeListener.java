/*
 * Opens InviteCodeActivity when clicked. If the fragment has an invite user, its nick and code go
 * along as "invite_name" and "invite_code"; otherwise no extras are attached. The activity starts
 * for a result with request code 5008, the value the fragment's result handling can match.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.InviteCodeActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;

public class OpenInviteCodeListener implements View.OnClickListener {

    public final MineFragment fragment;

    public OpenInviteCodeListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.context, InviteCodeActivity.class);
        if (MineFragment.getInviteUser(this.fragment) != null) {
            Bundle bundle = new Bundle();
            bundle.putString("invite_name", MineFragment.getInviteUser(this.fragment).getNick());
            bundle.putString("invite_code", MineFragment.getInviteUser(this.fragment).getCode());
            intent.putExtras(bundle);
        }
        MineFragment fragment = this.fragment;
        fragment.startActivityForResult(intent, 5008);
    }
}
