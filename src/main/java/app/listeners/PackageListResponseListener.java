/*
 * Handles the package list JSON reply. On code 0 it builds a PackageItem from each entry of the
 * data array, appends it to the activity's list and refreshes the adapter. Code 40011 opens the
 * relogin dialog, and any other code shows a toast with the code. Each of these branches hides the
 * loading container and the loading state.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.PackageListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.PackageItem;
import app.util.ReloginDialogHelper;

//课程包列表响应监听器
public class PackageListResponseListener implements Response.Listener<JSONObject> {
    public final PackageListActivity activity;

    public PackageListResponseListener(PackageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            int code = response.getInt("code");
            if (code == 0) {
                JSONArray array = response.getJSONArray("data");
                // Items are appended to the existing list, which is not cleared here.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    PackageItem item = new PackageItem();
                    item.id = obj.getString("id");
                    item.title = obj.getString("title");
                    item.image = obj.getString("img");
                    item.price = obj.getString("price");
                    item.originalPrice = obj.getString("yprice");
                    item.description = obj.getString("desc");
                    item.buyCount = obj.getString("buyer_num");
                    item.courseCount = obj.getString("course_num");
                    item.videoCount = obj.getString("video_num");
                    item.questionCount = obj.getString("question_num");
                    // is_buy is read as an int while the other fields are read as strings, so a
                    // non-numeric value there throws JSONException.
                    item.bought = obj.getInt("is_buy");
                    PackageListActivity.getPackageList(activity).add(item);
                }

                // The adapter is notified once, after the whole loop.
                PackageListActivity.getPackageAdapter(activity).notifyDataSetChanged();
                PackageListActivity.getLoadingContainer(activity).setVisibility(View.GONE);

                activity.hideLoading();
            } else if (code == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
                PackageListActivity.getLoadingContainer(activity).setVisibility(View.GONE);
                activity.hideLoading();
            } else {
                PackageListActivity.getLoadingContainer(activity).setVisibility(View.GONE);
                activity.hideLoading();
                Toast.makeText(activity, "加载失败: " + code, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A JSONException stops parsing partway, for example on a missing field in the third
            // entry: the first two items stay in the list, the adapter is not notified and the
            // loading views stay visible.
            e.printStackTrace();
        }
    }
}
