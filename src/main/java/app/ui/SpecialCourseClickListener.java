/*
 * Opens the video detail screen for one special course when it is clicked, passing the bean's id
 * as the "cid" string extra.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.RvMajiaIndexSpecialAdapter;
import com.obvimex.libhttp.model.MajiaIndexBean;

public class SpecialCourseClickListener implements View.OnClickListener {

    public final RvMajiaIndexSpecialAdapter adapter;
    public final MajiaIndexBean.TemaisBean bean;

    public SpecialCourseClickListener(RvMajiaIndexSpecialAdapter adapter, MajiaIndexBean.TemaisBean bean) {

        this.adapter = adapter;
        // The id is read from this bean at tap time rather than copied when the listener is made.
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Bundle pBundle = new Bundle();
        // The intent is built and started with the adapter's context.
        Intent pIntent = new Intent(adapter.context,
                VideoDetailActivity.class);
        // Bundle accepts a null string, so a bean without an id starts the screen with a null
        // "cid".
        pBundle.putString("cid", bean.getId());//返回给课程详情时 所需数据
        pIntent.putExtras(pBundle);
        adapter.context.startActivity(pIntent);
    }
}
