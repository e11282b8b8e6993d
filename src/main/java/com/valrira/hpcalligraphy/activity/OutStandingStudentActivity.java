/*
 * Shows a video's ranking as a RecyclerView list plus three fixed podium slots inside llTop.
 * initData reads the vid extra and enqueues a rank request with an OutStandingStudentCallback that
 * holds this activity. The static helpers let code outside the class reach the adapter and
 * updateRankItem. initViews looks up the podium views inside llTop's children and attaches the
 * adapter, so llTop and rvVideorank must already be bound when it runs.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.OutStandingStudentCallback;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvViedoRankAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.model.VideoRankBean;
import com.umeng.analytics.MobclickAgent;

public class OutStandingStudentActivity extends BaseActivity {
    public RecyclerView rvVideorank;
    public LinearLayout activityOutStandingStudent;
    public LinearLayout llTop;

    /**
     * Podium slots are indexed by rank: 0 is first place, 1 second and 2 third. initViews fills
     * them from llTop's children.
     */
    public ImageView rank0Avatar, rank1Avatar, rank2Avatar;
    public TextView rank0Nick, rank1Nick, rank2Nick;
    public TextView rank0Credits, rank1Credits, rank2Credits;
    public ImageView rank0Badge, rank1Badge, rank2Badge;

    public RvViedoRankAdapter rankAdapter;

    /**
     * Static helpers that take the activity as an explicit argument, for code outside this class.
     */
    public static RvViedoRankAdapter getRankAdapter(OutStandingStudentActivity activity) {
        return activity.rankAdapter;
    }

    public static void callUpdateRankItem(OutStandingStudentActivity activity, VideoRankBean.RankBean bean, int rank) {
        activity.updateRankItem(bean, rank);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_standing_student;
    }

    @Override
    public void onPause() {
        // Page end is recorded here and page start in onResume, so each visible period is reported
        // as a pair.
        MobclickAgent.onPageEnd("视频排名页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("视频排名页面");
        super.onResume();
    }

    @Override
    public void initData() {
        // getExtras() must be non-null and must carry vid, because nothing checks for null before
        // getString.
        Bundle bundle = getIntent().getExtras();
        String vid = bundle.getString("vid");
        // The second argument is the constant 1. The response goes to a callback that holds this
        // activity.
        apiService.getVideoRankData(vid,1).enqueue(new OutStandingStudentCallback(this));
    }

    // 填充前三名中对应名次的位置
    public final void updateRankItem(VideoRankBean.RankBean bean, int rank) {
        // Ranks outside 0..2 fall to the default branch and change nothing, so passing a larger
        // index is harmless.
        switch (rank) {
            case 0:
                // append keeps any text the credits view already holds and adds the styled number
                // after it. Calling this twice for one rank shows the number twice.
                rank0Credits.append(buildCreditsSpan(bean.getCredits()));
                rank0Nick.setText(bean.getNick());
                appImageLoader.loadImage(bean.getAvatar(), rank0Avatar);
                // The medal follows the rank: gold for 0, silver for 1 and bronze for 2.
                appImageLoader.loadResource(R.mipmap.gold_medal, rank0Badge);
                break;
            case 1:
                rank1Credits.append(buildCreditsSpan(bean.getCredits()));
                rank1Nick.setText(bean.getNick());
                appImageLoader.loadImage(bean.getAvatar(), rank1Avatar);
                appImageLoader.loadResource(R.mipmap.silver_medal, rank1Badge);
                break;
            case 2:
                rank2Credits.append(buildCreditsSpan(bean.getCredits()));
                rank2Nick.setText(bean.getNick());
                appImageLoader.loadImage(bean.getAvatar(), rank2Avatar);
                appImageLoader.loadResource(R.mipmap.bronze_medal, rank2Badge);
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the whole credits string in a size span and a bold span; for "120" both spans cover
     * indices 0 to 3. INCLUSIVE_INCLUSIVE makes text inserted at either edge take the same style.
     * credits must not be null.
     */
    public final SpannableString buildCreditsSpan(String credits) {
        SpannableString spanString = new SpannableString(credits);
        // true makes 15 a dip value, so the text size scales with screen density.
        AbsoluteSizeSpan spanAbsoluteSize = new AbsoluteSizeSpan(15, true);
        StyleSpan bss = new StyleSpan(Typeface.BOLD);
        spanString.setSpan(spanAbsoluteSize, 0, credits.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(bss, 0, credits.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }

    @Override
    public void initViews() {
        // Every child of llTop reuses the same ids, so each lookup is scoped to one child. Child 0
        // feeds rank 1 and child 1 feeds rank 0, which puts first place in the middle, second on
        // the left and third (child 2) on the right. llTop needs at least three children.
        rank1Nick = (TextView) llTop.getChildAt(0).findViewById(R.id.tv_nick);
        rank1Credits = (TextView) llTop.getChildAt(0).findViewById(R.id.rank1_credits);
        rank1Avatar = (ImageView) llTop.getChildAt(0).findViewById(R.id.rank1_avatar);
        rank1Badge = (ImageView) llTop.getChildAt(0).findViewById(R.id.rank1_badge);
        rank0Nick = (TextView) llTop.getChildAt(1).findViewById(R.id.tv_nick);
        rank0Credits = (TextView) llTop.getChildAt(1).findViewById(R.id.rank1_credits);
        rank0Avatar = (ImageView) llTop.getChildAt(1).findViewById(R.id.rank1_avatar);
        rank0Badge = (ImageView) llTop.getChildAt(1).findViewById(R.id.rank1_badge);
        rank2Nick = (TextView) llTop.getChildAt(2).findViewById(R.id.tv_nick);
        rank2Credits = (TextView) llTop.getChildAt(2).findViewById(R.id.rank1_credits);
        rank2Avatar = (ImageView) llTop.getChildAt(2).findViewById(R.id.rank1_avatar);
        rank2Badge = (ImageView) llTop.getChildAt(2).findViewById(R.id.rank1_badge);

        // The adapter starts empty and is reachable through getRankAdapter so it can be filled
        // later.
        rankAdapter = new RvViedoRankAdapter(context);
        rvVideorank.setLayoutManager(new LinearLayoutManager(context));
        rvVideorank.setAdapter(rankAdapter);
    }

    @Override
    public void initListeners() {

    }
}
