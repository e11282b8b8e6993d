/*
 * Checks the phone number and name typed on the invite screen. When both pass, it sends the invite
 * with the screen's current invite type.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.InviteClassMemberActivity;

import app.util.InputValidator;

//邀请成员点击监听器3
public class InviteClassMemberSendClickListener implements View.OnClickListener {
    public final InviteClassMemberActivity activity;

    public InviteClassMemberSendClickListener(InviteClassMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // && short-circuits, so the name is validated only after the phone passes, and nothing is
        // sent unless both do.
        InputValidator inputValidator = InputValidator.getInstance();
        //手机号及姓名的基本判断
        if (inputValidator.isValidPhoneWithToast(activity.editPhonenum.getText().toString(),activity.context)
                &&inputValidator.isValidName(activity.editName.getText().toString(),activity.context)){
            // The fields are read again here, so the values sent are the text at click time.
            InviteClassMemberActivity.sendInvite(activity,InviteClassMemberActivity.getInviteType(activity),activity.editPhonenum.getText().toString(),activity.editName.getText().toString());
        }
    }
}
