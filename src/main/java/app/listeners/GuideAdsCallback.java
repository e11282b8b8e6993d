/*
 * Handles the response for the guide-screen advert, showing either the fresh server image or a
 * locally cached copy as the background and recording the advert's link URL on the activity. The
 * cache is keyed by two preference entries: the stored image file name under the app storage
 * directory and the stored link URL. On success the new image may be downloaded into that storage
 * directory, but only when both storage permissions are already granted.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.valrira.hpcalligraphy.activity.GuideAdsActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.GuideAdsBean;

import util.AppConfig;
import prefs.SpUtils;
import retrofit2.Call;

public class GuideAdsCallback extends HttpCallback<BaseResponse<GuideAdsBean>> {
    private final GuideAdsActivity activity;

    public GuideAdsCallback(GuideAdsActivity activity) { this.activity = activity; }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Fall back to the locally stored ad image and link
        String storeName = SpUtils.getString(activity.context, "GUIDE_AD_STORE_NAME");
        // Both values may be null on a first run; each is used only when present.
        String storeLinkUrl = SpUtils.getString(activity.context, "GUIDE_AD_STORE_LINKURL");

        String imagePath = null;
        if (storeName != null) {
            // Path is the storage directory plus the stored file name; when no name is stored it
            // stays null and nothing local can be shown.
            imagePath = AppConfig.getStorageDir() + "/" + storeName;
        }

        if (storeLinkUrl != null) {
            GuideAdsActivity.setStoreLinkUrl(activity, storeLinkUrl);
        }

        // Loads the cached file, or null when nothing is cached, into the background scaled to fit
        // its width.
        activity.imageLoader.loadFitWidth(imagePath, null,
                activity.ivBg, activity.context);
    }

    @Override
    public void onSuccess(Call<BaseResponse<GuideAdsBean>> call, BaseResponse<GuideAdsBean> response) {
        String newGuideAdsImge = response.getData().getPage().getImg();
        // The cache file name is the part after the last slash, e.g. "img/ad/spring.png" gives
        // "spring.png"; with no slash at all, lastIndexOf returns -1 and the whole string is used.
        String newGuideAdUrl = newGuideAdsImge.substring(
                newGuideAdsImge.lastIndexOf("/") + 1);

        String storeGuideAdsImgName = SpUtils.getString(activity.context, "GUIDE_AD_STORE_NAME");
        String storeGuideAdsImgPath = null;
        if (storeGuideAdsImgName != null) {
            storeGuideAdsImgPath = AppConfig.getStorageDir() + "/" + storeGuideAdsImgName;
        }

        // The cached file, when present, is the placeholder shown while the remote image loads; a
        // null path gives a null drawable and so no placeholder.
        activity.imageLoader.loadFitWidth(newGuideAdsImge,
                Drawable.createFromPath(storeGuideAdsImgPath), activity.ivBg, activity.context);

        // The server's link replaces any earlier one on the activity before the download check, so
        // the value saved below is this new link.
        GuideAdsActivity.setStoreLinkUrl(activity, response.getData().getPage().getLinkurl());

        // Downloading happens only when both storage permissions are granted.
        if (ContextCompat.checkSelfPermission(activity.context,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity.context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // permission denied, nothing to do
        } else {
            // The image is downloaded only when no name is stored or the new file name differs
            // from it, so an unchanged advert is not fetched again.
            if (storeGuideAdsImgName == null || !newGuideAdUrl.equals(storeGuideAdsImgName)) {
                activity.imageLoader.downloadToFile(newGuideAdsImge, newGuideAdUrl);
                // The link is saved together with the download so the offline fallback in onError
                // can open it.
                SpUtils.putString(activity.context, "GUIDE_AD_STORE_LINKURL",
                        GuideAdsActivity.getStoreLinkUrl(activity));
            }
        }
    }
}
