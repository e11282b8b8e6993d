/*
 * Decides what tapping a homework item does, based on adapter.have_day and the item's start time.
 * When have_day is above 7, a started item opens its page and an unstarted one shows a toast. From
 * 1 to 7, the first tap on a given day stores the time under "last_time" in the "VIPCheck"
 * preferences and shows the remind window with true as its first argument. Later taps that day act
 * like the above-7 path. At 0 or below, every tap shows the remind window with false as its first
 * argument.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;
import com.valrira.hpcalligraphy.adapter.ListViewhomeworkAdapter;

import app.model.HomeworkItem;
import app.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 每条作业的单击监听器
 */
public class HomeworkClickListener implements View.OnClickListener {

    public final HomeworkItem item;
    public final ListViewhomeworkAdapter adapter;

    public HomeworkClickListener(ListViewhomeworkAdapter adapter, HomeworkItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String id = item.id;
        // Values above 0 are split again: above 7 versus 1 to 7.
        if (adapter.have_day > 0) {
            if (adapter.have_day > 7) {
                // Whole seconds since the epoch; the item counts as started once this reaches the
                // value parsed from startTime.
                long current = System.currentTimeMillis() / 1000;//获取时间戳
                if (current >= DateUtils.parseTimestamp(item.startTime, "yyyy年MM月dd日 HH:mm")) {
                    // In this branch, a started item whose type is neither 1 nor 2 does nothing
                    // and shows no toast.
                    if (item.type == 1) {
                        Intent finishIntent = new Intent(adapter.context, DoHomeworkActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        finishIntent.putExtras(bundle);
                        adapter.context.startActivity(finishIntent);
                    } else if (item.type == 2) {
                        Intent exerciseIntent = new Intent(adapter.context, HomeworkExerciseActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.id);
                        exerciseIntent.putExtras(bundle);
                        adapter.context.startActivity(exerciseIntent);
                    }
                } else {
                    Toast.makeText(adapter.context, "别急，还没到开始时间呢", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Formatting with a literal "00:00:00" and then parsing with Date(String) gives
                // the millis of today's local midnight.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd 00:00:00");//今天零点
                String time = simpleDateFormat.format(new Date());
                Log.i("todyDate", time);
                long todayDatelong = new Date(time).getTime();
                Log.i("todyDatelong", todayDatelong + "");
                // Negative when the stored tap time is before today's midnight. This includes a
                // missing key, which defaults to 0, so the first tap ever also takes the reminder
                // path.
                long dya = adapter.context.getSharedPreferences("VIPCheck", 0).getLong("last_time", 0L) - todayDatelong;
                // First tap today.
                if (dya < 0) {
                    // The current time goes through the same format-and-parse round trip, which
                    // drops milliseconds. Storing it makes later taps today give dya >= 0.
                    SimpleDateFormat cuerrentFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");//获取当前时间
                    String tims = cuerrentFormat.format(new Date());
                    Log.i("currentdate", tims);
                    long crrentlong = new Date(tims).getTime();
                    Log.i("currentdatelong", crrentlong + "");
                    SharedPreferences.Editor editor = adapter.context.getSharedPreferences("VIPCheck", 0).edit();
                    editor.putLong("last_time", crrentlong);
                    // commit writes synchronously, so the new time is saved before the window is
                    // shown.
                    editor.commit();
                    long current = System.currentTimeMillis() / 1000;//获取时间戳
                    if (current >= DateUtils.parseTimestamp(item.startTime, "yyyy年MM月dd日 HH:mm")) {
                        // The last argument is true when the item has already started.
                        adapter.showRemindWindow(id, true, true);
                    } else {
                        adapter.showRemindWindow(id, true, false);
                    }

                } else {
                    // The reminder was already shown today, so the started check decides as in the
                    // above-7 branch.
                    long current = System.currentTimeMillis() / 1000;//获取时间戳
                    if (current >= DateUtils.parseTimestamp(item.startTime, "yyyy年MM月dd日 HH:mm")) {
                        // A started item of type 2 opens HomeworkExerciseActivity; any other
                        // type opens DoHomeworkActivity.
                        Intent finishIntent = new Intent(adapter.context, item.type == 2 ? HomeworkExerciseActivity.class : DoHomeworkActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        finishIntent.putExtras(bundle);
                        adapter.context.startActivity(finishIntent);
                    } else {
                        Toast.makeText(adapter.context, "别急，还没到开始时间呢", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            // No remaining days: the remind window opens on every tap, with false as its first
            // argument and the started state as its last.
            long current = System.currentTimeMillis() / 1000;//获取时间戳
            if (current >= DateUtils.parseTimestamp(item.startTime, "yyyy年MM月dd日 HH:mm")) {
                adapter.showRemindWindow(id, false, true);
            } else {
                adapter.showRemindWindow(id, false, false);
            }
        }
    }
}
