/*
 * Starts the video detail screen for a row, passing its course id and video id as "cid" and "vid";
 * the adapter's context is used both to build and to start the intent.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.MylistViewVideoAdapter;

import model.BitrateItem;

public class VideoDetailClickListener implements View.OnClickListener {
    private final MylistViewVideoAdapter adapter;
    private final BitrateItem item;

    public VideoDetailClickListener(MylistViewVideoAdapter adapter, BitrateItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, VideoDetailActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("cid", item.cid);
        bundle.putString("vid", item.vid);
        intent.putExtras(bundle);

        // Started without asking for a result, unlike MyCourseItemClickListener, which uses
        // request code 5007.
        adapter.context.startActivity(intent);
    }
}
