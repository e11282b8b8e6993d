/*
 * Click handler for the next step of registration identity info. It opens the detail-info screen,
 * forwards the jumpClass value taken from the identity screen, and waits for a result.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;
import com.valrira.hpcalligraphy.activity.RegisterIdentityInfoActivity;

/**
 * 注册-完善个人信息-点击下一步-监听，点击后跳转到详细信息填写界面
 */
public class IdentityNextListener implements View.OnClickListener{
    public final RegisterIdentityInfoActivity activity;
    public IdentityNextListener(RegisterIdentityInfoActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity.context, RegisterDetailInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpClass",RegisterIdentityInfoActivity.getJumpClass(activity));
        intent.putExtras(bundle);
        // Request code 5009 tags the result, so the identity screen's onActivityResult can tell
        // this return apart from others.
        activity.startActivityForResult(intent,5009);

    }
}
