/*
 * Opens the detail screen for a package row in the course center. The id from the holder's
 * packageBean goes into the intent extras, and PackageDetailActivity starts through a plain
 * startActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.valrira.hpcalligraphy.adapter.RvCourseCenterAdapter;

public class CoursePackageClickListener implements View.OnClickListener {
    public final RvCourseCenterAdapter adapter;
    public final RvCourseCenterAdapter.PackageViewHolder holder;

    public CoursePackageClickListener(RvCourseCenterAdapter.PackageViewHolder holder, RvCourseCenterAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Package ids go under "sid", the same key CancelledOrderItemClickListener uses for non-course
        // goods. The context is taken from holder.adapter, not this.adapter.
        String id = holder.packageBean.getId();
        Intent intent = new Intent(RvCourseCenterAdapter.getContext(holder.adapter), PackageDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sid", id);
        intent.putExtras(bundle);
        // Unlike CourseItemClickListener, this asks for no result and sends no analytics event, so
        // the context is never cast to CourseCenterActivity.
        RvCourseCenterAdapter.getContext(holder.adapter).startActivity(intent);
    }
}
