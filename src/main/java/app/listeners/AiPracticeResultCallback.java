/*
 * Fills the AI practice result screen from a Retrofit response by writing straight into the
 * activity's public view fields and its static accessors. A successful response runs through these
 * steps in order: block visibility from the first flag, record text, reset of the previously
 * highlighted level views, highlight of the new level, per-difficulty scores, the assessment, then
 * the suggested courses. The highlighted title, rank and description views are stored on the
 * activity through setters. Those stored views are state shared between responses: each new
 * response reads them back to undo the old highlight. Both callbacks end by dismissing the loading
 * indicator.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.AIPracticeResultActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.AIPracticeResultBean;

import java.util.List;

import retrofit2.Call;

/**
 * AI 练习结果请求的成功/失败回调。
 *
 * <p>成功分支：根据 data.getFirst() 切换 llLevel / flQuestionLevel / llMarks /
 * llSecondIntoLevel 显隐；渲染科目/模块/分数；把上次高亮的档位文字恢复为默认颜色，
 * 再按 record.level 高亮对应档位（1-5 共 5 档）并切换级别图；
 * 填充容易/简单/中档/困难/疯狂各档得分（q_set 必须为 5 项）；
 * 设置留言与作者；把 data.suggest 同步给推荐课程适配器。无论哪种分支，最后都 dismissLoading。
 *
 * <p>失败分支：仅 dismissLoading。
 */
public class AiPracticeResultCallback extends HttpCallback<BaseResponse<AIPracticeResultBean>> {

    /**
     * Activity whose views and static state this callback changes; the reference is kept for the
     * callback's whole lifetime.
     */
    private final AIPracticeResultActivity activity;

    public AiPracticeResultCallback(AIPracticeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<AIPracticeResultBean>> call,
                          BaseResponse<AIPracticeResultBean> response) {
        // A null data payload skips every view update and the suggestions step, but still reaches
        // dismissLoading at the end.
        AIPracticeResultBean aiPracticeResultBean = response.getData();
        if (null != aiPracticeResultBean) {
            // Only a first value of exactly 0 selects the llSecondIntoLevel block; any other
            // value, not just 1, shows the level, question-level and marks blocks and hides that
            // one.
            if (aiPracticeResultBean.getFirst() == 0) {
                activity.llLevel.setVisibility(View.GONE);
                activity.flQuestionLevel.setVisibility(View.GONE);
                activity.llMarks.setVisibility(View.GONE);
                activity.llSecondIntoLevel.setVisibility(View.VISIBLE);
            } else {
                activity.llLevel.setVisibility(View.VISIBLE);
                activity.flQuestionLevel.setVisibility(View.VISIBLE);
                activity.llMarks.setVisibility(View.VISIBLE);
                activity.llSecondIntoLevel.setVisibility(View.GONE);
            }
            AIPracticeResultBean.RecordBean recordBean = aiPracticeResultBean.getRecord();
            // Defaults to "1" so a response without a record still highlights the first level;
            // with a record, its level replaces the default as-is, so a value outside "1" to "5"
            // matches no case and, after the reset below, leaves no level highlighted.
            String level = "1";
            if (null != recordBean) {
                activity.tvSubject.setText(recordBean.getSubject());
                activity.tvModule.setText(recordBean.getModule());
                // The score is joined with the 分 suffix, e.g. a score of 87 is shown as "87分".
                activity.tvFinalMarks.setText(recordBean.getScore() + "分");
                level = recordBean.getLevel();
            }

            // Puts the three views stored by the previous response back to their default greys
            // before the new level is painted; the null check covers the case where nothing has
            // been stored yet.
            if (null != AIPracticeResultActivity.getTvLevelTitle(activity)
                    && null != AIPracticeResultActivity.getTvLevelMark(activity)
                    && null != AIPracticeResultActivity.getTvLevelDesc(activity)) {
                AIPracticeResultActivity.getTvLevelTitle(activity).setTextColor(Color.parseColor("#333333"));
                AIPracticeResultActivity.getTvLevelMark(activity).setTextColor(Color.parseColor("#999999"));
                AIPracticeResultActivity.getTvLevelDesc(activity).setTextColor(Color.parseColor("#b3b3b3"));
            }

            // Each case swaps the level image, paints one title, rank and description view in the
            // highlight blue, and stores those three views through the setters so that the reset
            // block above can undo them on the next response.
            switch (level) {
                // 一级
                case "1":
                    activity.ivLevel.setImageResource(R.mipmap.pic_one);
                    activity.tvFirstLevel.setTextColor(Color.parseColor("#4286F5"));
                    activity.tvFirstLevelRank.setTextColor(Color.parseColor("#4286F5"));
                    activity.tvSecondFirstLevel.setTextColor(Color.parseColor("#4286F5"));
                    AIPracticeResultActivity.setTvLevelTitle(activity, activity.tvFirstLevel);
                    AIPracticeResultActivity.setTvLevelMark(activity, activity.tvFirstLevelRank);
                    AIPracticeResultActivity.setTvLevelDesc(activity, activity.tvSecondFirstLevel);
                    break;
                // 二级
                case "2":
                    activity.ivLevel.setImageResource(R.mipmap.pic_two);
                    activity.tvSecondLevel.setTextColor(Color.parseColor("#4286F5"));
                    activity.tvSecondLevelRank.setTextColor(Color.parseColor("#4286F5"));
                    activity.tvSecondSecondLevel.setTextColor(Color.parseColor("#4286F5"));
                    AIPracticeResultActivity.setTvLevelTitle(activity, activity.tvSecondLevel);
                    AIPracticeResultActivity.setTvLevelMark(activity, activity.tvSecondLevelRank);
                    AIPracticeResultActivity.setTvLevelDesc(activity, activity.tvSecondSecondLevel);
                    break;
                // 三级
                case "3":
                    activity.ivLevel.setImageResource(R.mipmap.pic_three);
                    activity.tvThirdLevel.setTextColor(Color.parseColor("#4286F5"));
                    activity.tvThirdLevelRank.setTextColor(Color.parseColor("#4286F5"));
                    activity.tvSecondThirdLevel.setTextColor(Color.parseColor("#4286F5"));
                    AIPracticeResultActivity.setTvLevelTitle(activity, activity.tvThirdLevel);
                    AIPracticeResultActivity.setTvLevelMark(activity, activity.tvThirdLevelRank);
                    AIPracticeResultActivity.setTvLevelDesc(activity, activity.tvSecondThirdLevel);
                    break;
                // 四级
                case "4":
                    activity.ivLevel.setImageResource(R.mipmap.pic_four);
                    activity.tvForthLevel.setTextColor(Color.parseColor("#4286F5"));
                    activity.tvForthLevelRank.setTextColor(Color.parseColor("#4286F5"));
                    activity.tvSecondForthLevel.setTextColor(Color.parseColor("#4286F5"));
                    AIPracticeResultActivity.setTvLevelTitle(activity, activity.tvForthLevel);
                    AIPracticeResultActivity.setTvLevelMark(activity, activity.tvForthLevelRank);
                    AIPracticeResultActivity.setTvLevelDesc(activity, activity.tvSecondForthLevel);
                    break;
                // 五级
                case "5":
                    activity.ivLevel.setImageResource(R.mipmap.pic_five);
                    activity.tvFifthLevel.setTextColor(Color.parseColor("#4286F5"));
                    activity.tvFifthLevelRank.setTextColor(Color.parseColor("#4286F5"));
                    activity.tvSecondFifthLevel.setTextColor(Color.parseColor("#4286F5"));
                    AIPracticeResultActivity.setTvLevelTitle(activity, activity.tvFifthLevel);
                    AIPracticeResultActivity.setTvLevelMark(activity, activity.tvFifthLevelRank);
                    AIPracticeResultActivity.setTvLevelDesc(activity, activity.tvSecondFifthLevel);
                    break;

            }
            // Scores are written only when exactly five entries arrive, read by index 0 to 4 as
            // easy, simple, normal, hard and insane; any other size, empty included, leaves the
            // previous texts on screen.
            List<AIPracticeResultBean.QSetBean> q_set = aiPracticeResultBean.getQ_set();
            if (null != q_set && q_set.size() == 5) {
                activity.tvEasyMarks.setText(q_set.get(0).getGet() + "分");
                activity.tvSimpleMarks.setText(q_set.get(1).getGet() + "分");
                activity.tvNormalMarks.setText(q_set.get(2).getGet() + "分");
                activity.tvHardMarks.setText(q_set.get(3).getGet() + "分");
                activity.tvInsaneMarks.setText(q_set.get(4).getGet() + "分");
            }
            // Comment and author change only when an assessment object is present; otherwise the
            // old texts remain.
            AIPracticeResultBean.AssessBean assessBean = aiPracticeResultBean.getAssess();
            if (null != assessBean) {
                activity.tvComment.setText(assessBean.getContent());
                activity.tvAuthor.setText(assessBean.getAuthor());
            }
        }
        // This step sits outside the null-data block, so the ternary has to check the payload for
        // null again.
        List<AIPracticeResultBean.SuggestBean> dataList =
                null != aiPracticeResultBean ? aiPracticeResultBean.getSuggest() : null;
        if (null != dataList) {
            // The list is stored on the activity first, and the adapter is then given whatever the
            // activity's getter returns.
            AIPracticeResultActivity.setSuggestBeans(activity, dataList);
            AIPracticeResultActivity.getRecommendCourseAdapter(activity)
                    .setData(AIPracticeResultActivity.getSuggestBeans(activity));
        }
        // Reached on each success path, the null-payload case included.
        activity.dismissLoading();
    }

    @Override
    public void onError(int code, String errorMessage) {
        // A failure only closes the loading indicator; the screen keeps what it showed before, and
        // neither the code nor the message is shown.
        activity.dismissLoading();
    }
}
