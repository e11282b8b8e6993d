/*
 * On click, logs the "mycourse_download" analytics event through MobclickAgent with the fragment's
 * activity, then starts DownloadListActivity from the fragment's context with no extras.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.valrira.hpcalligraphy.fragment.CourseFragment;
import com.umeng.analytics.MobclickAgent;

public class OpenDownloadClickListener implements View.OnClickListener {

    public final CourseFragment fragment;

    public OpenDownloadClickListener(CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(fragment.getActivity(), "mycourse_download");
        Intent intent = new Intent(fragment.context, DownloadListActivity.class);
        fragment.startActivity(intent);
    }
}
