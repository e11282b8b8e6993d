/*
 * Opens WebDisActivity on the invite page from the cash-back screen.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class CashBackCheckInviteClickListener implements View.OnClickListener{

    public final CashBackActivity activity;

    public CashBackCheckInviteClickListener(CashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, WebDisActivity.class);
        // WebDisActivity receives these two extras. jump_url holds a fixed page address and
        // jump_type is "invite". The intent is built from the activity's context field.
        Bundle b = new Bundle();//向WebDisActivity传递参数
        b.putString("jump_url","http://activity.course-app.example/inviteReceive/#/");
        b.putString("jump_type","invite");
        intent.putExtras(b);
        activity.startActivity(intent);
    }
}
