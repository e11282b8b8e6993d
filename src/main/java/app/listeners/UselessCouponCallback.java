/*
 * Loads expired coupons into the unusable-coupon screen and builds a comma-separated string of
 * their ids on the activity. An error shows the server's message in a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.UselessCouponActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.UselessCouponBean;

import retrofit2.Call;

//不可用优惠券列表
public class UselessCouponCallback extends HttpCallback<BaseResponse<UselessCouponBean>> {

    public final UselessCouponActivity activity;

    public UselessCouponCallback(UselessCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<UselessCouponBean>> call, BaseResponse<UselessCouponBean> data) {
        // The list is stored first. An empty list then leaves the adapter and the stored id string
        // unchanged.
        UselessCouponActivity.setCouponList(activity,data.getData().getExpired());
        if (UselessCouponActivity.getCouponList(activity).size()!=0){//填充优惠券
            UselessCouponActivity.getCouponAdapter(activity).setData(UselessCouponActivity.getCouponList(activity));
            // The single-coupon case and the loop give the same result: the first id alone, then
            // each later id appended after a comma. For example, ids a, b and c become "a,b,c".
            if (data.getData().getExpired().size()==1){
                UselessCouponActivity.setCouponId(activity,data.getData().getExpired().get(0).getId());
            } else{
                for (int i = 0;i<data.getData().getExpired().size();i++){
                    if (i==0){
                        UselessCouponActivity.setCouponId(activity,data.getData().getExpired().get(i).getId());}
                    else {
                        UselessCouponActivity.setCouponId(activity,UselessCouponActivity.getCouponId(activity)+","+data.getData().getExpired().get(i).getId());
                    }
                }
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        Toast.makeText(activity.context,message,Toast.LENGTH_SHORT).show();
    }
}
