/*
 * Opens the homework ranking screen for one homework item: on click it takes the item's homeworkId
 * and starts HomeworkRankActivity from the adapter's context with that id under the "hid" extra
 * key.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.model.HomeworkItem;

import com.valrira.hpcalligraphy.activity.HomeworkRankActivity;
import com.valrira.hpcalligraphy.adapter.ListViewhomeworkAdapter;

public class HomeworkRankClickListener implements View.OnClickListener {
    public final ListViewhomeworkAdapter adapter;

    /**
     * Captured when the listener is built, so the id read on click belongs to the item the row was
     * bound to.
     */
    public final HomeworkItem homework;

    public HomeworkRankClickListener(ListViewhomeworkAdapter adapter, HomeworkItem homework) {
        this.adapter = adapter;
        this.homework = homework;
    }

    @Override
    public void onClick(View v) {
        String id = this.homework.homeworkId;
        Intent intent = new Intent(adapter.context, HomeworkRankActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("hid", id); //作业ID
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }

}
