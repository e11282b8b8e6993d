/*
 * Shows homework rows with deadline, title, teacher, a circular avatar and a "new" badge. Each row
 * has action buttons whose listeners depend on whether the homework is done. Unfinished items
 * (status 0) get a single finish button with HomeworkClickListener. Finished items get a review
 * button with ExerciseClickListener and a visible class-ranking button with
 * HomeworkRankClickListener. Each listener receives this adapter and the row's item.
 * showRemindWindow opens a membership reminder dialog whose text and confirm action depend on
 * free-course access, the constructor's is_vip flag and the remaining days in have_day.
 */
package com.valrira.hpcalligraphy.adapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.ui.HomeworkClickListener;
import app.ui.ExerciseClickListener;
import app.ui.HomeworkRankClickListener;
import app.ui.HomeworkStartListener;
import app.ui.HomeworkTrialStartListener;
import app.ui.VipRequiredToastListener;
import app.ui.VipRechargeClickListener;

import app.model.HomeworkItem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import app.util.IconFontProvider;

import app.image.CircleTransform;

import java.util.List;

public class ListViewhomeworkAdapter extends BaseAdapter {
    public List<HomeworkItem> list;
    public Context context;
    public boolean is_vip;
    /**
     * The number of days put into the reminder messages in showRemindWindow.
     */
    public int have_day;
    /**
     * The dialog most recently created by showRemindWindow; each call replaces it.
     */
    public AlertDialog remindBuilder;
    public Typeface iconfont;

    private class HomeworkHolder {
        public TextView newBadge;
        public TextView deadline;
        public TextView title;
        public TextView teacher;
        public Button actionButton;
        public Button rankButton;
        public ImageView cover;
    }

    public ListViewhomeworkAdapter(List<HomeworkItem> list, Context context, boolean is_vip, int have_day) {
        super();
        this.list = list;
        this.context = context;
        this.is_vip = is_vip;
        this.have_day = have_day;
        iconfont = IconFontProvider.getIconTypeface();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeworkHolder homeworkHolder;
        if (convertView == null) {
            homeworkHolder = new HomeworkHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_homework, null);
            homeworkHolder.deadline = convertView.findViewById(R.id.deadline);
            homeworkHolder.title = convertView.findViewById(R.id.tv_title_5);
            homeworkHolder.teacher = convertView.findViewById(R.id.tv_author);
            homeworkHolder.actionButton = convertView.findViewById(R.id.btn_finish_work);
            homeworkHolder.rankButton = convertView.findViewById(R.id.btn_rank);
            homeworkHolder.newBadge = convertView.findViewById(R.id.tv_new);
            homeworkHolder.cover = convertView.findViewById(R.id.avatar);
            homeworkHolder.newBadge.setTypeface(iconfont);
            convertView.setTag(homeworkHolder);
        } else {
            homeworkHolder = (HomeworkHolder) convertView.getTag();
        }
        HomeworkItem tempHomeworkItem = list.get(position);
        homeworkHolder.deadline.setText("截止 " + tempHomeworkItem.deadline);
        homeworkHolder.title.setText(tempHomeworkItem.title);
        homeworkHolder.teacher.setText("来自" + tempHomeworkItem.teacherName + "老师");
        RequestCreator request = Picasso.with(context).load(tempHomeworkItem.avatar);
        request.transform(new CircleTransform());
        request.into(homeworkHolder.cover);

        // Any non-zero isNew shows the badge; 0 hides it.
        if (tempHomeworkItem.isNew == 0) {

            homeworkHolder.newBadge.setVisibility(View.GONE);
        } else {
            homeworkHolder.newBadge.setVisibility(View.VISIBLE);
        }
        // Status 0 counts as unfinished, and any other value as finished. Both branches set the
        // text, background, color, listener and the rank button's visibility, so a recycled row
        // never keeps the previous item's state.
        if (tempHomeworkItem.status == 0) {
            // 未完成
            homeworkHolder.actionButton.setText("完成作业");
            homeworkHolder.rankButton.setVisibility(View.GONE);
            homeworkHolder.actionButton.setBackgroundResource(R.drawable.bg_btn_practice_correct_next);
            homeworkHolder.actionButton.setTextColor(Color.WHITE);
            // A new listener is attached on every bind, so a reused view always acts on the item
            // it currently shows.
            homeworkHolder.actionButton.setOnClickListener(new HomeworkClickListener(this, tempHomeworkItem));
        } else {
            // 已完成
            homeworkHolder.actionButton.setText("查看解析");
            homeworkHolder.actionButton.setBackgroundResource(R.drawable.bg_btn_report_error);
            homeworkHolder.actionButton.setTextColor(0xff1997eb);
            homeworkHolder.actionButton.setOnClickListener(new ExerciseClickListener(this, tempHomeworkItem));
            homeworkHolder.rankButton.setVisibility(View.VISIBLE);
            homeworkHolder.rankButton.setText("班级排行");
            homeworkHolder.rankButton.setBackgroundResource(R.drawable.bg_btn_dialog_cancal);
            homeworkHolder.rankButton.setTextColor(0xff99a5bf);
            homeworkHolder.rankButton.setOnClickListener(new HomeworkRankClickListener(this, tempHomeworkItem));
        }

        return convertView;
    }

    /**
     * context must be an Activity because of the cast below. The message is chosen by the is_vip
     * field set in the constructor, while the is_vip parameter is what gets passed to the start
     * listeners.
     */
    public final void showRemindWindow(final String homeworkId, final boolean have_freecourse,
                                  final boolean is_vip) {
        remindBuilder = new AlertDialog.Builder(context, R.style.VideoDialog)
                .create();
        Window remindWindow = remindBuilder.getWindow();
        // show() is called before setContentView, because showing an AlertDialog installs its own
        // default content into the window, which would otherwise replace this layout.
        remindBuilder.show();
        remindWindow.setContentView(R.layout.dialog_normal);
        ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        remindWindow.getAttributes();
        final TextView tv_msg = remindWindow.findViewById(R.id.tv_msg);
        Button btn_confirm = remindWindow.findViewById(R.id.btn_confirm);
        Button btn_cancel = remindWindow.findViewById(R.id.btn_cancel);

        // With free-course access, VIP members are told how many days remain and trial users how
        // many trial days remain, and each gets its own start listener. Without it, the confirm
        // button is restyled and only shows the VIP-required action.
        if (have_freecourse) {
            if (this.is_vip) {
                tv_msg.setText("您的vip会员还有" + have_day + "天到期，请及时充值");
                btn_confirm.setOnClickListener(new HomeworkStartListener(this,
                        is_vip, homeworkId));
            } else {
                tv_msg.setText("你还不是vip会员哦，体验会员为期一个月，你还有"
                        + have_day + "天体验时间");
                btn_confirm.setOnClickListener(new HomeworkTrialStartListener(this,
                        is_vip, homeworkId));
            }
        } else {
            tv_msg.setText("你不是vip会员哦，快去充值vip吧");
            btn_confirm.setBackgroundResource(R.drawable.bg_btn_vip_exp_buy);
            btn_confirm.setOnClickListener(new VipRequiredToastListener(this));
        }
        // Cancel gets the same listener in all three cases.
        btn_cancel.setOnClickListener(new VipRechargeClickListener(this));

    }
}
