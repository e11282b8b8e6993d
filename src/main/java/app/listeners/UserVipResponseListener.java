/*
 * Handles the user VIP response JSON. Code 0 loads the avatar into the badge image with a circular
 * crop and puts the nickname into the days text view. Code 40011 shows the relogin dialog, and
 * other codes do nothing.
 */
package app.listeners;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.UserVipActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.image.CircleTransform;
import app.util.ReloginDialogHelper;

/**
 * 用户Vip请求响应回调
 */
public class UserVipResponseListener implements Response.Listener<JSONObject> {
    private final UserVipActivity activity;

    public UserVipResponseListener(UserVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A missing code, data, avatar or nick field throws JSONException, which is only
            // printed; both strings are read before any view is touched, so the views stay
            // unchanged in that case.
            int code = response.getInt("code");
            if (code == 0) {
                JSONObject result = response.getJSONObject("data");
                String headImgUrl = result.getString("avatar");
                String nickName = result.getString("nick");
                // Picasso loads the image asynchronously and applies the CircleTransform before
                // placing the bitmap in the target view.
                RequestCreator requset = Picasso.with(activity).load(headImgUrl);
                requset.transform(new CircleTransform());
                requset.into(UserVipActivity.getImageVipBadge(activity));
                UserVipActivity.getTvVipDays(activity).setText(nickName);

            } else if (code == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
