/*
 * Decides whether a downloaded course video may still be played. A null or empty deadline means no
 * expiry. Otherwise the deadline is compared with the current time, and only a deadline still in
 * the future opens VideoFullActivity; an expired one shows a toast instead. Every playback path
 * starts the activity with the same extras: title, pl_id, isFromLocal true, and canShare and
 * canSelectBitrate false.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DownloadDeadlineListener implements android.view.View.OnClickListener {
    /**
     * The adapter supplies the context used for the intents and the toast.
     */
    public final DownloadListActivity.CompletedListAdapter adapter;
    public final model.DownloadTask item;

    public DownloadDeadlineListener(DownloadListActivity.CompletedListAdapter adapter,
                                     model.DownloadTask item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(android.view.View v) {
        String deadline = item.getDeadline();
        if (deadline != null) {
            Log.i("deadline", deadline);
            if (item.getDeadline().equals("")) {
                String plid = item.getPlId();
                String title = item.getTitle();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("pl_id", plid);
                bundle.putBoolean("isFromLocal", true);
                bundle.putBoolean("canSelectBitrate", false);
                bundle.putBoolean("canShare", false);
                Intent intent = new Intent(adapter.context, VideoFullActivity.class);
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
            } else {
                // The current time is formatted in slash form, and the deadline's dashes are
                // changed to slashes, so both strings go through the same Date(String) parser. A
                // deadline that parser cannot read makes the constructor throw
                // IllegalArgumentException.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String date = sdf.format(new Date());
                String deaddate = item.getDeadline().replaceAll("-", "/");
                Date date1 = new Date(deaddate);
                Date date2 = new Date(date);
                long diff = date1.getTime() - date2.getTime();
                // diff is in milliseconds. A deadline equal to the current second gives 0 and
                // counts as expired, while one second later gives 1000 and the video plays.
                if (diff > 0) {
                    String plid2 = item.getPlId();
                    String title2 = item.getTitle();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title", title2);
                    bundle2.putString("pl_id", plid2);
                    bundle2.putBoolean("isFromLocal", true);
                    bundle2.putBoolean("canShare", false);
                    bundle2.putBoolean("canSelectBitrate", false);
                    Intent intent2 = new Intent(adapter.context, VideoFullActivity.class);
                    intent2.putExtras(bundle2);
                    adapter.context.startActivity(intent2);
                } else {
                    Toast.makeText(adapter.context, "您此课程已过期，请购买后重新下载", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Log.i("deadline", "不过期");
            String plid3 = item.getPlId();
            String title3 = item.getTitle();
            Bundle bundle3 = new Bundle();
            bundle3.putString("title", title3);
            bundle3.putString("pl_id", plid3);
            bundle3.putBoolean("isFromLocal", true);
            bundle3.putBoolean("canShare", false);
            bundle3.putBoolean("canSelectBitrate", false);
            Intent intent3 = new Intent(adapter.context, VideoFullActivity.class);
            intent3.putExtras(bundle3);
            adapter.context.startActivity(intent3);
        }
    }
}
