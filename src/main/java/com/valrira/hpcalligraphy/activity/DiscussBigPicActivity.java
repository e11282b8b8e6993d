/*
 * Shows one image full screen under a black status bar: the URL comes from the "imgUrl" intent
 * extra and is loaded into ivBigPic, and the finish button and back icon each get a back listener.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.DiscussBigPicBackListener;
import app.listeners.DiscussBigPicIconBackListener;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.IconTextView;

import app.util.StatusBarUtils;

public class DiscussBigPicActivity extends BaseActivity {
    public Button btnFinish;
    public IconTextView itvBack;
    public RelativeLayout rlTopbar;
    public ImageView ivBigPic;

    public String imageUrl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(context, R.color.Black));
        return R.layout.activity_discuss_big_pic;
    }

    @Override
    public void initData() {
        // Click listeners are attached here rather than in initListeners, which is empty.
        btnFinish.setOnClickListener(new DiscussBigPicBackListener(this));
        itvBack.setOnClickListener(new DiscussBigPicIconBackListener(this));
    }

    @Override
    public void initViews() {
        // The launching intent must carry extras, because getExtras() returns null when none were
        // put.
        Bundle intentBundle = getIntent().getExtras();
        imageUrl = intentBundle.getString("imgUrl");
        imageLoader.loadImage(imageUrl, ivBigPic);
    }

    @Override
    public void initListeners() {

    }
}
