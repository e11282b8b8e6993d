/*
 * Item click handler for the class list that opens LeaveMessageActivity for the tapped entry,
 * passing its id and name as the extras "id" and "name".
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import model.TeacherItem;
import app.ui.MyClassListAdapter;
import com.valrira.hpcalligraphy.activity.LeaveMessageActivity;
import com.valrira.hpcalligraphy.activity.MyClassActivity;

/**
 * 我的班级列表项点击回调
 */
public class MyClassItemClickListener implements MyClassListAdapter.OnItemClickListener {
    private final MyClassActivity activity;

    public MyClassItemClickListener(MyClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the activity's class list directly, so it must match the adapter's
        // order; an out-of-range position throws.
        TeacherItem item = MyClassActivity.getClassList(activity).get(position);
        String eId = item.getId();
        String eName = item.getName();

        Intent intent = new Intent(activity, LeaveMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", eId);
        bundle.putString("name", eName);
        intent.putExtras(bundle);
        // Starts the screen without waiting for a result.
        activity.startActivity(intent);
    }
}
