/*
 * Routes a tap on a homework row by the user's VIP days and the homework's start time. With more
 * than 7 VIP days, a started homework opens DoHomeworkActivity if status is 1 or
 * HomeworkExerciseActivity if status is 2. An unstarted homework shows a wait toast. With 1 to 7
 * days left, the first tap each day saves a timestamp in the VIPCheck preferences and shows the
 * VIP dialog, and later taps that day go on to the homework. With no VIP days the VIP dialog is
 * shown on every tap.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;
import com.valrira.hpcalligraphy.activity.HomeworkListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.DateUtils;

public class HomeworkItemClickListener2 implements AdapterView.OnItemClickListener {
    private final HomeworkListActivity activity;

    public HomeworkItemClickListener2(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the activity's homework list directly, and each later lookup
        // reads the same entry again.
        String homeworkId = HomeworkListActivity.getHomeworkList(activity).get(position).id;
        String teacherAvatar = HomeworkListActivity.getHomeworkList(activity).get(position).avatar;
        String teacherName = HomeworkListActivity.getHomeworkList(activity).get(position).teacherName;
        // Zero or fewer days counts as not VIP.
        if (HomeworkListActivity.getVipDays(activity) > 0) { //是vip
            if (HomeworkListActivity.getVipDays(activity) > 7) { //vip没到期
                // The start time text is parsed with the pattern "yyyy年MM月dd日 HH:mm" and compared
                // with the current epoch time in seconds. A time equal to now counts as started.
                if ((System.currentTimeMillis() / 1000) >= (DateUtils.parseTimestamp(HomeworkListActivity.getHomeworkList(activity).get(position).startTime, "yyyy年MM月dd日 HH:mm"))) { //当前时间大于作业开始时间
                    // A status other than 1 or 2 matches neither branch, so the tap does nothing.
                    if (HomeworkListActivity.getHomeworkList(activity).get(position).status == 1) { //未完成
                        Intent intent = new Intent(activity, DoHomeworkActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", homeworkId);
                        bundle.putString("teacher_name", teacherName);
                        bundle.putString("avatar", teacherAvatar);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (HomeworkListActivity.getHomeworkList(activity).get(position).status == 2) { //已经完成
                        Intent intent = new Intent(activity, HomeworkExerciseActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", HomeworkListActivity.getHomeworkList(activity).get(position).id);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                } else {
                    Toast.makeText(activity, "别急，还没到开始时间呢", Toast.LENGTH_SHORT).show();
                }
            } else {// vip快到期 每天弹一次窗
                //获取当天零点时间戳
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd 00:00:00");
                // The pattern holds a literal 00:00:00, so today's date is formatted at midnight.
                // The deprecated Date(String) constructor parses it back in the default time zone,
                // giving today's midnight in milliseconds.
                String todyDate = sdf.format(new Date());
                Log.i("todyDate", todyDate);
                Date todyDateHMS = new Date(todyDate);
                long todyDateLong = todyDateHMS.getTime();
                Log.i("todyDatelong", todyDateLong + "");

                //获取保存的时间戳
                long last_time = activity.getSharedPreferences("VIPCheck", Context.MODE_PRIVATE).getLong("last_time", 0);
                long dtime = last_time - todyDateLong;
                // Example: a timestamp saved this morning is later than today's midnight, so dtime
                // is positive and no dialog shows. One saved yesterday gives a negative dtime, and
                // the dialog shows.
                if (dtime < 0) { //保存的时间戳小于当天零点，即当天第一次点
                    //获取当前时间戳，替换last_time
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    // Formatting to seconds and parsing back gives the current time cut to whole
                    // seconds.
                    String currentdate = sdf2.format(new Date());
                    Log.i("currentdate", currentdate);
                    Date currentdateHMS = new Date(currentdate);
                    long currentdateLong = currentdateHMS.getTime();
                    Log.i("currentdatelong", currentdateLong + "");
                    SharedPreferences.Editor editor = activity.getSharedPreferences("VIPCheck", Context.MODE_PRIVATE).edit();
                    editor.putLong("last_time", currentdateLong);
                    // commit writes synchronously, so the timestamp is saved before the dialog
                    // opens and a quick second tap already sees it. The dialog then receives
                    // whether the homework has started.
                    editor.commit();
                    //弹出对话框
                    HomeworkListActivity.showVipDialog(activity, homeworkId, true, ((System.currentTimeMillis() / 1000) >= (DateUtils.parseTimestamp(HomeworkListActivity.getHomeworkList(activity).get(position).startTime, "yyyy年MM月dd日 HH:mm"))));
                } else {//当天第n次点，不弹窗
                    // Later taps on the same day open DoHomeworkActivity for any status once the
                    // homework has started.
                    if ((System.currentTimeMillis() / 1000) >= (DateUtils.parseTimestamp(HomeworkListActivity.getHomeworkList(activity).get(position).startTime, "yyyy年MM月dd日 HH:mm"))) { //当前时间大于作业开始时间
                        Intent intent = new Intent(activity, DoHomeworkActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", homeworkId);
                        bundle.putString("teacher_name", teacherName);
                        bundle.putString("avatar", teacherAvatar);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, "别急，还没到开始时间呢", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {//不是vip，弹框
            // Non-VIP users always get the dialog; its last argument is the same started check as
            // above.
            HomeworkListActivity.showVipDialog(activity, homeworkId, false, ((System.currentTimeMillis() / 1000) >= (DateUtils.parseTimestamp(HomeworkListActivity.getHomeworkList(activity).get(position).startTime, "yyyy年MM月dd日 HH:mm"))));
        }
    }
}
