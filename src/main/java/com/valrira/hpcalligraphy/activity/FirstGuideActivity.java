/*
 * Adds the highlight and arrow views in code at runtime; nothing is drawn from the layout beyond
 * the root container. The light view is sized from the width and height extras, which default to
 * 0, and is placed by top and left margins from the first two entries of "loc". That extra must be
 * present and hold at least two entries, or indexing it fails. The arrow image, 125 by 100 dp, is
 * placed above the light view by its id. Tapping the root, which is wired in the binding class, or
 * pressing Back closes the screen without a transition.
 */
package com.valrira.hpcalligraphy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;

/**
 * Guide overlay: highlights the area given by the "loc", "width" and "height" extras
 * and shows an arrow above it.
 */
public class FirstGuideActivity extends BaseActivity {
    public RelativeLayout activityFirstGuide;
    public int[] mLocs;
    /**
     * The highlight view gets this id so the arrow's ABOVE rule can refer to it.
     */
    public int viewId = 11;


    @Override
    public int getLayoutId() {
        return R.layout.activity_first_guide;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        mLocs = intent.getIntArrayExtra("loc");
        int width = intent.getIntExtra("width", 0);
        int height = intent.getIntExtra("height", 0);
        //add one view
        View lightView = new View(this);
        lightView.setBackgroundColor(Color.WHITE);
        lightView.setId(viewId);
        RelativeLayout.LayoutParams lightContainerLp = new RelativeLayout.LayoutParams(width, height);
        Log.e("TAG", "mLocs[0]" + mLocs[0] + "mLocs[1]" + mLocs[1]);
        lightContainerLp.setMargins(mLocs[0], mLocs[1], 0, 0);
        activityFirstGuide.addView(lightView, lightContainerLp);
        //设置箭头
        ImageView arrowIv = new ImageView(context);
        arrowIv.setImageResource(R.mipmap.tips_share);
        RelativeLayout.LayoutParams arrowLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        arrowLp.height = DensityUtil.dp2px(context, 100);
        arrowLp.width = DensityUtil.dp2px(context, 125);
        arrowLp.addRule(RelativeLayout.ABOVE, viewId);
        activityFirstGuide.addView(arrowIv, arrowLp);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Passing 0 for both animations makes the guide disappear with no transition.
            overridePendingTransition(0, 0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked() {
        finish();
        overridePendingTransition(0, 0);
    }
}
