/*
 * Opens the synchronized lesson screen, binds its views and links the tab strip to the course
 * pager; it sets no listeners and loads no data.
 */
package com.valrira.hpcalligraphy.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;

public class SynchronizedLessonActivity extends BaseActivity {


    public IconTextView iconBack;
    public TextView tvTitle;
    public ImageView ivRight;
    public LinearLayout llVersion;
    public LinearLayout llGrade;
    public ViewPager vpCourse;
    public TextView tvPrice;
    public FrameLayout flGoBuy;
    public TabLayout tlModule;

    @Override
    public int getLayoutId() {
        return R.layout.activity_synchronized_lesson;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields by searching the activity's current content, so the layout has to
        // be in place before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {

    }
    @Override
    public void initViews() {
        // Needs tlModule and vpCourse already bound, or this call dereferences null.
        tlModule.setupWithViewPager(vpCourse);
    }


}
