/*
 * Logs an analytics event, then opens the video detail screen for the row at a fixed position in
 * the adapter's data list, passing that row's "cid".
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.MyRecyclerViewCourseAdapter;
import com.umeng.analytics.MobclickAgent;

public class MyCourseVideoClickListener implements View.OnClickListener {

    public final MyRecyclerViewCourseAdapter adapter;
    /**
     * Captured when the listener is made; it must still index adapter.dataList at click time, or
     * get throws IndexOutOfBoundsException.
     */
    public final int position;

    public MyCourseVideoClickListener(MyRecyclerViewCourseAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 统计友盟
        MobclickAgent.onEvent(MyRecyclerViewCourseAdapter.getContext(adapter), "mycourse_item_mid");
        Intent pIntent=new Intent(MyRecyclerViewCourseAdapter.getContext(adapter), VideoDetailActivity.class);
        Bundle pBundle=new Bundle();
        // The row's "cid" string is forwarded unchanged; a row lacking that key sends a null
        // extra.
        pBundle.putString("cid",adapter.dataList.get(position).get("cid"));
        pIntent.putExtras(pBundle);
        MyRecyclerViewCourseAdapter.getContext(adapter).startActivity(pIntent);
    }
}
