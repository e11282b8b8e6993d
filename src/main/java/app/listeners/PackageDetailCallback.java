/*
 * Fills the web display screen's share details from a package-detail response. On success it
 * enables the activity's flow flag and shows the top bar's right text. It then copies image,
 * description and title from the response only into fields that are still empty, so values the
 * activity already had are kept. Errors are ignored.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.valrira.hpcalligraphy.activity.WebDisActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.PackageDetailBean;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;

public class PackageDetailCallback extends HttpCallback<BaseResponse<PackageDetailBean>> {
    public final WebDisActivity activity;

    public PackageDetailCallback(WebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public void onSuccess(Call<BaseResponse<PackageDetailBean>> call, BaseResponse<PackageDetailBean> response) {
        // These two steps run even when the response carries no data.
        WebDisActivity.setFlowEnabled(activity, true);
        activity.topbar.getTv_right().setVisibility(View.VISIBLE);
        PackageDetailBean packageDetail = response.getData();
        if (packageDetail != null) {
            if (TextUtils.isEmpty(WebDisActivity.getImageUrl(activity))) {
                WebDisActivity.setImageUrl(activity, packageDetail.getImg());
            }
            if (TextUtils.isEmpty(WebDisActivity.getDescription(activity))) {
                WebDisActivity.setDescription(activity, packageDetail.getDesc());
            }
            // The analytics event is sent only when the title was empty and has just been filled,
            // and it reports the new title. A title that was already set means no event.
            if (TextUtils.isEmpty(WebDisActivity.getPageTitle(activity))) {
                WebDisActivity.setPageTitle(activity, packageDetail.getTitle());
                MobclickAgent.onEvent(activity.context, "banner_click", WebDisActivity.getPageTitle(activity));
            }
        }
    }
}
