/*
 * Handles a tap on an address list row when the address screen was opened to pick an address for
 * an order. It reads the tapped entry from the activity's list and builds an HTML display string.
 * It puts the id, name, phone and address into a result Intent with result code 20 and closes the
 * screen.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MyAddressActivity;
import com.obvimex.libhttp.model.AddressForGiftBean;

import app.ui.AddressListAdapter;

/**
 * 地址选择
 */
public class AddressSelectListener implements AddressListAdapter.OnItemClickListener {
    /**
     * Owning screen; its static accessors supply the open mode and the address list.
     */
    private final MyAddressActivity activity;

    public AddressSelectListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // In any mode other than "order" the tap does nothing. The position indexes the activity's
        // address list directly, so it must follow the adapter's order.
        if (MyAddressActivity.getType(activity).equals("order")) {
            AddressForGiftBean addressForGiftBean = MyAddressActivity.getAddressList(activity).get(position);
            String address;
            if (addressForGiftBean.getDefaultX() == 1) {
                // A default address (defaultX == 1) gets a red "[默认]" HTML prefix. Only the
                // address text is escaped, so the font tag stays markup while characters such as <
                // in user data show literally.
                address = "<font color=\"#ff1717\">[默认]</font>" + TextUtils.htmlEncode(addressForGiftBean.getProvince().getName() + " " +
                    addressForGiftBean.getCity().getName() + " " + addressForGiftBean.getArea().getName() + " " + addressForGiftBean.getAddress());
            } else {
                address = TextUtils.htmlEncode(addressForGiftBean.getProvince().getName() + " " +
                    addressForGiftBean.getCity().getName() + " " + addressForGiftBean.getArea().getName() + " " + addressForGiftBean.getAddress());
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("addressId", addressForGiftBean.getId());
            bundle.putString("name", addressForGiftBean.getRealname());
            bundle.putString("phone", addressForGiftBean.getMobile());
            bundle.putString("address", address);
            intent.putExtras(bundle);
            // Whoever reads this result must check for result code 20 and use these bundle keys.
            activity.setResult(20, intent);
            activity.finish();
        }
    }
}
