/*
 * Starts local playback of a completed download in VideoFullActivity, always passing the title,
 * pl_id and flags for local play with no sharing or bitrate choice. A null deadline plays at once.
 * An empty deadline also plays, with danmu turned off. Any other deadline is compared with the
 * current time, and the video plays only if the deadline is still in the future; otherwise a toast
 * explains the course has expired.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import model.DownloadTask;

import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DownloadPlayClickListener implements View.OnClickListener {

    private final DownloadTask downloadTask;
    private final DownloadListActivity.CompletedListAdapter adapter;

    public DownloadPlayClickListener(DownloadListActivity.CompletedListAdapter owner, DownloadTask task) {
        this.adapter = owner;
        this.downloadTask = task;
    }

    @Override
    public void onClick(View v) {
        String deadline = downloadTask.getDeadline();
        // Null and empty deadlines take different branches. Only the empty case adds canShowDanmu.
        if (deadline != null) {
            Log.i("deadline", deadline);
            if (!downloadTask.getDeadline().equals("")) {//过期课程
                //比较时间，　如果过期，跳出提示框
                String nowtime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
                // Dashes become slashes, turning yyyy-MM-dd HH:mm:ss into yyyy/MM/dd HH:mm:ss,
                // which Date(String) accepts.
                String deadstr = downloadTask.getDeadline().replaceAll("-", "/");
                Date deaddate = new Date(deadstr);
                Date nowdate = new Date(nowtime);
                // The comparison is strictly greater than zero milliseconds, so a deadline equal
                // to the current second counts as expired.
                if ((deaddate.getTime() - nowdate.getTime()) > 0) {
                    String plId = downloadTask.getPlId();
                    String title = downloadTask.getTitle();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("pl_id", plId);
                    bundle.putBoolean("isFromLocal", true);
                    bundle.putBoolean("canShare", false);
                    bundle.putBoolean("canSelectBitrate", false);
                    // The adapter's activity is both the Context for the Intent and the screen
                    // that starts playback.
                    Intent intent = new Intent(adapter.activity, VideoFullActivity.class);
                    intent.putExtras(bundle);
                    adapter.activity.startActivity(intent);
                } else {
                    Toast.makeText(adapter.activity, "您此课程已过期，请购买后重新下载", Toast.LENGTH_SHORT).show();
                }
            } else {
                String plId = downloadTask.getPlId();
                String title = downloadTask.getTitle();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("pl_id", plId);
                bundle.putBoolean("isFromLocal", true);
                bundle.putBoolean("canShare", false);
                bundle.putBoolean("canSelectBitrate", false);
                // Only this branch sets canShowDanmu to false. The other two branches leave it
                // unset.
                bundle.putBoolean("canShowDanmu", false);
                Intent intent = new Intent(adapter.activity, VideoFullActivity.class);
                intent.putExtras(bundle);
                adapter.activity.startActivity(intent);
            }
        } else {//正常逻辑
            Log.i("deadline", "不过期");
            String plId = downloadTask.getPlId();
            String title = downloadTask.getTitle();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("pl_id", plId);
            bundle.putBoolean("isFromLocal", true);
            bundle.putBoolean("canShare", false);
            bundle.putBoolean("canSelectBitrate", false);
            Intent intent = new Intent(adapter.activity, VideoFullActivity.class);
            intent.putExtras(bundle);
            adapter.activity.startActivity(intent);
        }
    }
}
