/*
 * Opens VideoDetailActivity for the sale course in a list row, with the course id under "cid", and
 * starts it for a result.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.SaleCourseListAdapter;

public class SaleCourseVideoClickListener implements View.OnClickListener {
    private final SaleCourseListAdapter.ViewHolder holder;

    public SaleCourseVideoClickListener(SaleCourseListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context is later cast to Activity, so a context of any other kind throws
        // ClassCastException. The result comes back with request code 1111.
        Intent intent = new Intent(holder.adapter.context, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cid", holder.bean.getId());
        intent.putExtras(bundle);
        ((Activity) holder.adapter.context).startActivityForResult(intent, 1111);
    }
}
