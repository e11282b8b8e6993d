/*
 * Fills the medal screen from the server's medal data. It stores the whole response and splits it
 * into basic and special medal lists. It counts the owned basic medals, derives the special count
 * from the overall count, sets both count labels, and hands the lists to their adapters. On error
 * only a toast is shown and nothing is stored.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MedalActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.MedalData;

import retrofit2.Call;

/**
 * 展示勋章的网络请求回调，同时进行数据处理
 */
public class MedalCallback extends HttpCallback<BaseResponse<MedalData>> {
    public final MedalActivity activity;
    public MedalCallback(MedalActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(Call<BaseResponse<MedalData>> call, BaseResponse<MedalData> response) {
        MedalActivity.setMedalData(activity, response.getData());
        //赋值
        MedalActivity.setBaseMedals(activity, MedalActivity.getMedalData(activity).getMedal().getBasic());
        MedalActivity.setSpecialMedals(activity, MedalActivity.getMedalData(activity).getMedal().getSpecial());
        //显示数目
        int got=0;
        for (MedalData.MedalBean.BaseMedalBean medal:MedalActivity.getBaseMedals(activity)
             ) {
            // Only an isown value of exactly 1 counts as owned.
            if(medal.getIsown()==1){
                got++;
            }
        }
        activity.tvBasicNum.setText("(已获得" + got + "枚)");
        // The special count is the total minus the owned basic medals, so getCounts must cover
        // both groups. With counts 12 and 5 basic medals owned, the special label shows 7.
        got=MedalActivity.getMedalData(activity).getCounts()-got;
        activity.tvSpecialNum.setText("(已获得" + got  + "枚)");
        //刷新数据
        MedalActivity.getBaseAdapter(activity).setData(MedalActivity.getBaseMedals(activity));
        MedalActivity.getSpecialAdapter(activity).setData(MedalActivity.getSpecialMedals(activity));

    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, "获取勋章失败，请退出重试", Toast.LENGTH_SHORT).show();

    }
}
