/*
 * Opens VideoDetailActivity for one course in a package, passing its cid and a v_position of 0 in
 * a Bundle.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.MyListViewPackageCourseAdapter;

import app.model.PackageCourseItem;

public class PackageCourseClickListener implements View.OnClickListener {
    private final MyListViewPackageCourseAdapter adapter;
    private final PackageCourseItem item;

    public PackageCourseClickListener(MyListViewPackageCourseAdapter adapter,
        PackageCourseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cid", item.cid);
        // v_position is always 0, whichever course in the package was clicked.
        bundle.putInt("v_position", 0);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
