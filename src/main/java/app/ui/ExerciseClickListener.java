/*
 * Opens a homework page chosen by item.type, using the adapter's context. Type 1 starts
 * DoHomeworkActivity with the id under key "id". Type 2 starts LookExerciseExplainActivity with
 * the same id under key "hid".
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;
import com.valrira.hpcalligraphy.adapter.ListViewhomeworkAdapter;

import app.model.HomeworkItem;

/**
 * 按作业类型打开做作业或讲解页面的点击回调
 */
public class ExerciseClickListener implements View.OnClickListener {
    public final ListViewhomeworkAdapter adapter;
    public final HomeworkItem item;

    public ExerciseClickListener(ListViewhomeworkAdapter adapter, HomeworkItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String id = item.id;
        // Neither branch checks start time or membership days.
        if (item.type == 1) {
            Intent finishIntent = new Intent(adapter.context, DoHomeworkActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            finishIntent.putExtras(bundle);
            adapter.context.startActivity(finishIntent);
        } else if (item.type == 2) {
            Intent exerciseIntent = new Intent(adapter.context, LookExerciseExplainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("hid", item.id);
            exerciseIntent.putExtras(bundle);
            adapter.context.startActivity(exerciseIntent);
        }
    }
}
