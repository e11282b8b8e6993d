/*
 * Result of adding the course to the shopping cart from the old video detail screen. An error
 * shows a toast with the server message. Success shows a confirmation toast, marks the course as
 * in the cart, relabels the cart button to go to the cart, and flags the cart as changed.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class OldVideoShopCarAddCallback extends com.obvimex.libhttp.callback.HttpCallback<com.obvimex.libhttp.base.BaseResponse<com.obvimex.libhttp.model.ShopCarAddData>> {
    public final VideoDetailActivityOld activity;
    public OldVideoShopCarAddCallback(VideoDetailActivityOld activity) { this.activity = activity; }
    @Override
    public void onError(int code, String message) { android.widget.Toast.makeText(this.activity.context, message, android.widget.Toast.LENGTH_SHORT).show(); }
    @Override
    public void onSuccess(retrofit2.Call<com.obvimex.libhttp.base.BaseResponse<com.obvimex.libhttp.model.ShopCarAddData>> call, com.obvimex.libhttp.base.BaseResponse<com.obvimex.libhttp.model.ShopCarAddData> response) {
        android.widget.Toast.makeText(this.activity.context, "课程已成功加入购物车", android.widget.Toast.LENGTH_SHORT).show();
        // Only the success path changes these flags. An error leaves the in-cart state and the
        // button label as they were.
        com.valrira.hpcalligraphy.activity.VideoDetailActivityOld.setInCart(this.activity, true);
        com.valrira.hpcalligraphy.activity.VideoDetailActivityOld.getCartButton(this.activity).setText("前往购物车");
        com.valrira.hpcalligraphy.activity.VideoDetailActivityOld.setCartChanged(this.activity, true);
    }
}
