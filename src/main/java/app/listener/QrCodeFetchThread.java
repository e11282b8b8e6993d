/*
 * Background thread that resolves a scanned QR code page for MineFragment. It downloads the page
 * at url and pulls a JSON array out of the HTML. When that array parses to a non-empty list of
 * QrCodeVideoListData, it opens QrCodeVideoListActivity with the list. A page without such an
 * array opens in a web view through the fragment's linkHandler, but only when the device is not
 * restricted and the page contains the domain checked below. Otherwise, and on any exception,
 * NoQrCodeRunnable runs on the UI thread.
 */
package app.listener;

import com.google.gson.Gson;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.valrira.hpcalligraphy.activity.QrCodeVideoListActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.obvimex.libhttp.model.QrCodeVideoListData;

import java.io.Serializable;
import java.util.List;

import app.util.DeviceInfoUtil;
import app.util.HtmlParser;

public class QrCodeFetchThread extends Thread {
    public final MineFragment fragment;
    public final String url;

    public QrCodeFetchThread(MineFragment mineFragment, String qrcodeUrl) {
        this.fragment = mineFragment;
        this.url =qrcodeUrl;
    }

    @Override
    public void run() {
        try{
            String result = HtmlParser.getHtml(url);
            String jsonStr = HtmlParser.getJsonArrayFromHtml(result);
            if (jsonStr != null) {
                Log.e("TAG", "jsonArrayFromHtml" + jsonStr);
                // The type token supplies the generic List type that Gson needs to build
                // QrCodeVideoListData elements rather than untyped maps.
                List<QrCodeVideoListData> data = new Gson().fromJson(jsonStr, new QrCodeVideoListTypeToken(this).getType());
                // An array that parses to null or to an empty list ends the thread with no visible
                // result.
                if (data != null && data.size() > 0) {
                    Intent intent = new Intent(fragment.context, QrCodeVideoListActivity.class);
                    // The list travels under the key QrCodeVideoListData; if the parsed list is
                    // not Serializable, this cast throws and the catch block runs.
                    intent.putExtra("QrCodeVideoListData", (Serializable) data);
                    fragment.startActivity(intent);
                }
            } else {
                // If result is null, contains throws and the catch block shows the no-code notice
                // instead.
                if (!DeviceInfoUtil.isRestricted(fragment.context) && result.contains("valrira.com")) {
                    fragment.linkHandler.openWebWithViewFlag(fragment.context, url, true);
                } else {
                    fragment.getActivity().runOnUiThread(new NoQrCodeRunnable(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // getActivity() is null once the fragment is detached, and in that case the notice is
            // skipped.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new NoQrCodeRunnable(this));
            }
        }
    }

}
