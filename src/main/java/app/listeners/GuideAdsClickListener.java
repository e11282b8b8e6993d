/*
 * Routes a click on the guide ad screen to whatever its stored link names, then closes the screen.
 * A web link opens in the web activity with the follow-up activity and its extras attached. Any
 * other link is first parsed as JSON naming a class under an Android key. If it is not JSON, it is
 * treated as a two-part type/id route.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import com.valrira.hpcalligraphy.activity.GuideAdsActivity;
import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideAdsClickListener implements View.OnClickListener {
    public final GuideAdsActivity activity;
    public GuideAdsClickListener(GuideAdsActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        // With no link, the click does nothing and the ad screen stays open.
        if (GuideAdsActivity.getStoreLinkUrl(activity) != null) {
            Intent intent = new Intent();
            // Reuses the extras this screen was started with, so the web and route targets get
            // them plus the keys added below; the JSON branch starts its target without them.
            Bundle bundle = activity.getIntent().getExtras();
            // Either check is enough: URLUtil accepts links with a scheme, while the web pattern
            // also matches links without one.
            if (URLUtil.isValidUrl(GuideAdsActivity.getStoreLinkUrl(activity)) || Patterns.WEB_URL.matcher(GuideAdsActivity.getStoreLinkUrl(activity)).matches()) {
                intent.setClass(activity.context, WebDisActivity.class);
                bundle.putString("jump_url", GuideAdsActivity.getStoreLinkUrl(activity));
                bundle.putString("fromType", "guideAds");
                bundle.putString("nextActivity", GuideAdsActivity.getNextActivityName(activity));
                // The extras for the next screen are only added when present, so the web screen
                // may find bundleForMain missing.
                if (GuideAdsActivity.getNextExtras(activity) != null) bundle.putBundle("bundleForMain", GuideAdsActivity.getNextExtras(activity));
                intent.putExtras(bundle); activity.startActivity(intent); activity.finish();
            } else {
                // Not a web link: either a JSON object naming the target class, or a "type/id" route
                try {
                    JSONObject jsonObject = new JSONObject(GuideAdsActivity.getStoreLinkUrl(activity));
                    // getJSONObject and getString throw JSONException when a key is missing, which
                    // also sends the link to the route branch below.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("Android");
                    String className = jsonObject1.getString("className");
                    // Class.forName throws ClassNotFoundException for an unknown name, which is
                    // handled by the catch below.
                    intent.setClass(activity.context, Class.forName(className));
                    activity.startActivity(intent);
                    activity.finish();
                } catch (JSONException e) {
                    String[] split = GuideAdsActivity.getStoreLinkUrl(activity).split("/");
                    // Exactly one slash is required: "packagedetail/42" opens package detail with
                    // sid 42, and "coursedetail/7" opens course detail with cid 7. Any other shape
                    // or prefix starts nothing.
                    if (split.length == 2) {
                        if (split[0].equals("packagedetail")) {
                            intent.setClass(activity.context, PackageDetailActivity.class);
                            bundle.putString("sid", split[1]); intent.putExtras(bundle); activity.startActivity(intent); activity.finish();
                        } else if (split[0].equals("coursedetail")) {
                            intent.setClass(activity.context, VideoDetailActivity.class);
                            bundle.putString("cid", split[1]); intent.putExtras(bundle); activity.startActivity(intent); activity.finish();
                        }
                    }
                } catch (ClassNotFoundException e) {
                    // Keep the ad screen open so the user is not left with no screen at all.
                    Log.w("GuideAdsClickListener", "Ad link names an unknown class", e);
                    return;
                }
            }
            // Runs in every branch except an unknown class name, so the ad screen closes even when no target was started.
            activity.finish();
        }
    }
}
