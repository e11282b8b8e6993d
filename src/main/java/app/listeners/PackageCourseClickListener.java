/*
 * Opens the video detail page for a course tapped in a package's course list, passing the course's
 * id under the key cid.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class PackageCourseClickListener implements AdapterView.OnItemClickListener {

    public final PackageDetailActivity activity;

    public PackageCourseClickListener(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        Intent intent = new Intent(activity, VideoDetailActivity.class);

        Bundle bundle = new Bundle();

        // The tapped position indexes the activity's course list directly, so the adapter must
        // show courses in that list's order.
        bundle.putString("cid", PackageDetailActivity.getCourseList(activity).get(i).getId());

        intent.putExtras(bundle);

        activity.startActivity(intent);
    }
}
