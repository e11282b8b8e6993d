/*
 * Sends a tap on a MajiaIndexFragment banner ad to a screen chosen by the ad's type string.
 * chapter opens VideoDetailActivity with the ad id as cid, and package opens PackageDetailActivity
 * with it as sid. webpage reads the link URL three ways in turn: as a web address, then as JSON
 * naming an activity class, then as an operation/id path.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;
import com.obvimex.libhttp.model.MajiaIndexBean;

import org.json.JSONException;
import org.json.JSONObject;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

public class MajiaAdClickListener implements OnItemClickListener {
    public final MajiaIndexFragment fragment;

    public MajiaAdClickListener(MajiaIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int pos) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The ad list is read again from the fragment at each use, always at the tapped position.
        String adType = MajiaIndexFragment.getAds(fragment).get(pos).getType();
        // Unknown type strings leave typeInt at -1, which matches no case below, so the tap does
        // nothing; a null type throws from the string switch.
        int typeInt = -1;
        switch (adType) {
            case "chapter":
                typeInt = 0;
                break;
            case "webpage":
                typeInt = 1;
                break;
            case "package":
                typeInt = 2;
                break;

        }
        switch (typeInt) {
            case 0://章视频点击
                intent.setClass(fragment.getActivity(), VideoDetailActivity.class);
                bundle.putString("cid", MajiaIndexFragment.getAds(fragment).get(pos).getId());
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                break;
            case 1:
                // Passing either check is enough to open the link as a web page; a link that
                // passes neither goes on to the JSON and path forms.
                if (URLUtil.isValidUrl(MajiaIndexFragment.getAds(fragment).get(pos).getLinkurl()) || Patterns.WEB_URL.matcher(MajiaIndexFragment.getAds(fragment).get(pos).getLinkurl()).matches()) {
                    fragment.urlHandler.openWeb(fragment.context, MajiaIndexFragment.getAds(fragment).get(pos).getLinkurl());
                } else {
                    try {
                        // The JSON form needs an Android object with a className string, as in
                        // {"Android":{"className":"..."}}; that class is loaded by reflection and
                        // started with no extras.
                        JSONObject linkJson = new JSONObject(MajiaIndexFragment.getAds(fragment).get(pos).getLinkurl()).getJSONObject("Android");
                        String className = linkJson.getString("className");
                        intent.setClass(fragment.context, Class.forName(className));
                        fragment.startActivity(intent);
                    } catch (JSONException e) {
                        // Any JSON failure, including a missing Android key or className, falls
                        // back to splitting the raw link on slashes.
                        String linkurl = MajiaIndexFragment.getAds(fragment).get(pos).getLinkurl();
                        String[] split = linkurl.split("/");
                        // Only exactly two parts are used: packagedetail/42 opens
                        // PackageDetailActivity with sid 42 and coursedetail/42 opens
                        // VideoDetailActivity with cid 42; other operations or part counts do
                        // nothing.
                        if (split.length == 2) {
                            String operation = split[0];
                            String id = split[1];
                            if (operation.equals("packagedetail")) {
                                intent.setClass(fragment.context, PackageDetailActivity.class);
                                bundle.putString("sid", id);
                                intent.putExtras(bundle);
                                fragment.startActivity(intent);
                            } else if (operation.equals("coursedetail")) {
                                intent.setClass(fragment.context, VideoDetailActivity.class);
                                bundle.putString("cid", id);
                                intent.putExtras(bundle);
                                fragment.startActivity(intent);
                            }
                        }
                    } catch (ClassNotFoundException e) {
                        //reflect get className failed
                    }
                }
                break;
            case 2://跳转点击
                intent.setClass(fragment.getActivity(), PackageDetailActivity.class);
                bundle.putString("sid", MajiaIndexFragment.getAds(fragment).get(pos).getId());
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                break;
        }
    }
}
