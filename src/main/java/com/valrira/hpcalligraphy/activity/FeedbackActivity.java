/*
 * Lists the user's earlier feedback entries and shows their images full screen in a photo pager.
 * initViews creates the list and pager adapters, and initData asks the API for feedback with
 * arguments 1 and 10, giving the result to FeedbackCallback. FeedbackCallback reaches the list
 * adapter through getFeedbackAdapter. The top bar's right button is handled by
 * FeedbackSubmitClickListener. Returning to the screen calls initData again, so the list is
 * reloaded.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.FeedbackCallback;
import app.listeners.FeedbackSubmitClickListener;

import app.ui.PhotoViewAdapter;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvFeedbackAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.TopBar;
import com.valrira.hpcalligraphy.view.photoview.PhotoView;
import com.umeng.analytics.MobclickAgent;

import app.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements RvFeedbackAdapter.ImageClickListener {
    public TopBar topbar;
    public RecyclerView rvFeedback;
    public IconTextView iconBlank;
    public TextView tvBlank;
    public RelativeLayout layoutBlank;
    public ViewPager vpPhotos;

    public RvFeedbackAdapter feedbackAdapter;
    /**
     * The pager adapter keeps this same list, so onImageClick refills it in place and then
     * notifies the adapter instead of creating a new one.
     */
    public List<PhotoView> photoViews = new ArrayList<>();
    public PhotoViewAdapter photoPagerAdapter;

    public static RvFeedbackAdapter getFeedbackAdapter(FeedbackActivity activity) {
        return activity.feedbackAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads the list whenever the activity comes back from the stopped state, for example
        // after another screen was closed.
        initData();
    }

    @Override
    public void initData() {
        apiService.getFeedback(1, 10).enqueue(new FeedbackCallback(this));
    }

    @Override
    public void initViews() {
        photoPagerAdapter = new PhotoViewAdapter(photoViews);
        vpPhotos.setAdapter(photoPagerAdapter);

        feedbackAdapter = new RvFeedbackAdapter(context);
        feedbackAdapter.setImageClickListener(this);
        rvFeedback.setLayoutManager(new LinearLayoutManager(context));
        int dividerSize = DensityUtil.dp2px(context, 8.0F);
        // Adds a divider 8 dp thick, converted to pixels, in the divider_wide color between list
        // items.
        rvFeedback.addItemDecoration(new DividerItemDecoration(context,
                1, dividerSize,
                getResources().getColor(R.color.divider_wide)));
        rvFeedback.setAdapter(feedbackAdapter);
    }

    @Override
    public void initListeners() {
        topbar.setRightOnClickListener(new FeedbackSubmitClickListener(this));
    }

    @Override
    public void onImageClick(List<String> urlList, int pos) {
        // The previous image set is discarded, so the pager only ever holds the images of the
        // entry most recently tapped.
        photoViews.clear();
        for (String url : urlList) {
            PhotoView photoView = new PhotoView(context);
            photoView.setBackgroundColor(Color.BLACK);
            photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            photoView.enable();
            photoView.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
            appImageLoader.loadImage(url, photoView);
            photoViews.add(photoView);
        }
        photoPagerAdapter.notifyDataSetChanged();
        // pos indexes into urlList; for example, tapping the second of three images passes 1 and
        // opens that page directly, with smooth scrolling turned off.
        vpPhotos.setCurrentItem(pos, false);
        vpPhotos.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // While the photo pager is visible, Back only hides it; a second Back then leaves the
        // activity.
        if (vpPhotos.getVisibility() == View.VISIBLE) {
            vpPhotos.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        // Analytics page tracking starts before the superclass resume and ends before the
        // superclass pause, under the same page name.
        MobclickAgent.onPageStart("FeedbackScreen");
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("FeedbackScreen");
        super.onPause();
    }
}
