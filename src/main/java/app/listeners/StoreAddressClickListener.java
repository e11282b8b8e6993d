/*
 * Opens the address screen from the credits store with no extras and no result expected, building
 * the intent from the activity's context field rather than from the activity itself.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CreditsStoreActivity;
import com.valrira.hpcalligraphy.activity.MyAddressActivity;

//积分商城地址点击监听器
public class StoreAddressClickListener implements View.OnClickListener {
    public final CreditsStoreActivity activity;

    public StoreAddressClickListener(CreditsStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, MyAddressActivity.class);
        activity.startActivity(intent);
    }
}
