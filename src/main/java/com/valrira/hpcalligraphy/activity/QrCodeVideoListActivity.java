/*
 * Lists, in a RecyclerView, the titles of the videos passed in the "QrCodeVideoListData" intent
 * extra and sets the top bar title from the first video. initViews creates the adapter over the
 * titles list, initData fills that list, and QrVideoItemClickListener handles item taps.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.QrVideoItemClickListener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.SimpleRvAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.model.QrCodeVideoListData;

import app.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QrCodeVideoListActivity extends BaseActivity {

    public SimpleRvAdapter adapter;
    public List<String> titles = new ArrayList<>();
    public List<QrCodeVideoListData> videoList;
    public RecyclerView rv;
    public TopBar topBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code_video_list;
    }

    @Override
    public void initListeners() {
        rv.addOnItemTouchListener(new QrVideoItemClickListener(this, rv));
    }

    @Override
    public void initData() {
        // The extra must be a non-empty list: a null list fails in the loop and an empty one fails
        // at get(0).
        videoList = (List<QrCodeVideoListData>) getIntent().getSerializableExtra("QrCodeVideoListData");

        for (QrCodeVideoListData video : videoList) {
            String title = video.getTitle();
            titles.add(title);
        }

        // The adapter was created with this same titles list, so initViews must have run before
        // this.
        adapter.setData(titles);

        topBar.setTitle(videoList.get(0).getPcrName());

    }

    @Override
    public void initViews() {
        adapter = new SimpleRvAdapter(context, R.layout.qr_item_list, titles);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        // The 10 dp spacing is converted to pixels for this context's screen before it reaches the
        // divider.
        rv.addItemDecoration(new DividerItemDecoration(
                context, 1, DensityUtil.dipToPx(context, 10.0F), 0xFFF1F3F9));

    }

    public static List<QrCodeVideoListData> getVideoList(QrCodeVideoListActivity qrCodeVideoListActivity) {
        return qrCodeVideoListActivity.videoList;
    }
}
