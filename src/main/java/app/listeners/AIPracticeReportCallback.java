/*
 * Fills the AI statistics screen from a practice-report response. Each of the three sections
 * (module, assessment and result list) is applied only when present, so a partial response updates
 * just those views. The module section sets the underlined title and stores the subject and module
 * ids on the activity, where later clicks read them. The result list goes to the activity, which
 * builds its rows. Errors are ignored, so the views keep whatever they showed before.
 */
package app.listeners;

import android.graphics.Paint;

import com.valrira.hpcalligraphy.activity.AIStatisticsActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.AIPracticeReportBean;

import java.util.List;

import retrofit2.Call;

//获取AI练习报告数据
public class AIPracticeReportCallback extends HttpCallback<BaseResponse<AIPracticeReportBean>>{

    public final AIStatisticsActivity activity;

    public AIPracticeReportCallback(AIStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<AIPracticeReportBean>> call, BaseResponse<AIPracticeReportBean> data) {

        //显示所有数据
        if (data.getData() != null){
            AIPracticeReportBean resultBean = data.getData();
            //设置顶部书法年级
            if (resultBean.getModule() != null){
                AIPracticeReportBean.ModuleBeanX moduleBean = resultBean.getModule();

                // setFlags replaces the paint's whole flag set, so only underline and
                // anti-aliasing stay on.
                activity.tvSubjectGrade.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                activity.tvSubjectGrade.setText("【"+moduleBean.getSubject().getName()+" "+moduleBean.getModule().getName()+"】");

                // These ids are read back later, for example as the "mid" extra when the
                // practice-match screen is opened.
                AIStatisticsActivity.setSubjectId(activity,moduleBean.getSubject().getId());
                AIStatisticsActivity.setModuleId(activity,moduleBean.getModule().getId());
            }

            if (resultBean.getAssess() != null){
                AIPracticeReportBean.AssessBean assess = resultBean.getAssess();
                activity.tvComment.setText(assess.getContent());
                activity.tvAuthor.setText(assess.getAuthor());
            }

            List<AIPracticeReportBean.ResultBean> itemList = resultBean.getResult();
            if (itemList != null){
                AIStatisticsActivity.fillReportItems(activity,itemList);
            }
        }
    }

    @Override
    public void onError(int code, String message) {

    }
}
