/*
 * Shows a single message from intent extras: "type", "message", "date" and an int "orderType". The
 * title is chosen by type, and TextHelper turns the message into linked text when a display form
 * can be extracted. Tapping the content area of an "order" message opens OrderActivity and passes
 * orderType on as a string "type" extra.
 */
package com.valrira.hpcalligraphy.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;

import app.util.TextHelper;

public class MessageDetailActivity extends BaseActivity {
    /**
     * Defaults to 1, and initData also falls back to 1 when the extra is missing; onClick forwards
     * it as a string, so 1 becomes "1".
     */
    public int orderType = 1;

    @BindView(R.id.icon_back)
    public TextView iconBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.layout_topbar)
    public LinearLayout layoutTopbar;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R.id.activity_order_detail)
    public RelativeLayout activityOrderDetail;

    /**
     * Expected to be "order" or "remind"; any other value leaves the title text unchanged, and
     * only "order" makes the content area clickable.
     */
    public String type;
    public String message;
    public String date;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        message = intent.getStringExtra("message");
        date = intent.getStringExtra("date");
        orderType = intent.getIntExtra("orderType", 1);
        if (type.equals("order")) {
            tvTitle.setText("订单详情");
        } else if (type.equals("remind")) {
            tvTitle.setText("消息详情");
        }
        // A null from stripLinkText means no linked display text was found, and the raw message is
        // shown as it is.
        String message_desplay = TextHelper.stripLinkText(message);
        if (message_desplay != null) {
            // Chapter and video ids are taken from the raw message, not from the stripped display
            // text.
            String cid_str = TextHelper.findChapterId(message);
            String vid = TextHelper.findVideoId(message);
            Log.e("TAG", "--cid_str" + cid_str + "--vid" + vid);
            if (vid != null) {
                SpannableStringBuilder spanned = TextHelper.linkPlayText(MessageDetailActivity.this, message_desplay, cid_str, vid);
                tvDetail.setText(spanned);
                // LinkMovementMethod is what lets clickable spans in the TextView receive taps;
                // without it the links would render but not respond.
                tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                SpannableStringBuilder spanned = TextHelper.linkPlayText(MessageDetailActivity.this, message_desplay, cid_str, null);
                tvDetail.setText(spanned);
                tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            tvDetail.setText(message);
        }
        tvDate.setText(date);
    }

    @Override
    public void initViews() {
        iconBack.setTypeface(typeface);
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.icon_back, R.id.rl_content})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
            // Taps on the content area for "remind" messages are ignored.
            case R.id.rl_content:
                if (type.equals("order")) {//跳到我的订单界面
                    Intent intent = new Intent(context, OrderActivity.class);
                    intent.putExtra("type", "" + orderType);
                    startActivity(intent);
                }
                break;
        }
    }
}
