/*
 * Opens the video detail screen for one chapter when its view is clicked, passing the chapter's id
 * as the "cid" string extra.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.RvMajiaIndexSyncAdapter;
import com.obvimex.libhttp.model.MajiaIndexBean;

public class ChapterVideoClickListener implements View.OnClickListener {

    public final RvMajiaIndexSyncAdapter adapter;
    /**
     * The chapter's id is read at click time rather than at construction, so the id current at the
     * tap is sent.
     */
    public final MajiaIndexBean.Module2Bean.ChaptersBean chapter;

    public ChapterVideoClickListener(RvMajiaIndexSyncAdapter adapter, MajiaIndexBean.Module2Bean.ChaptersBean chapter) {

        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    public void onClick(View v) {
        Bundle pBundle = new Bundle();
        // The intent is built and started with the adapter's context.
        Intent pIntent=new Intent(adapter.context,
                VideoDetailActivity.class);
        // Bundle accepts a null string, so a chapter without an id starts the screen with a null
        // "cid" instead of failing here.
        pBundle.putString("cid",chapter.getId());//返回给课程详情时 所需数据
        pIntent.putExtras(pBundle);
        adapter.context.startActivity(pIntent);
    }
}
