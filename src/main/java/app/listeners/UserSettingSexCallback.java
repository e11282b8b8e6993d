/*
 * Handles the reply to a gender change. On success it stores the new value, shows a success toast
 * and updates the gender label; on error it shows the server message.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class UserSettingSexCallback extends HttpCallback<BaseResponse> {
    public final UserSettingActivity activity;
    public final String value;
    public UserSettingSexCallback(UserSettingActivity activity,String value){
        this.activity=activity;
        this.value=value;
    }
    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // The value is stored only after the server accepts it, so a failed request leaves the old
        // value in place.
        UserSettingActivity.setSex(activity,value);
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        // "0" is shown as 女 (female) and "1" as 男 (male); any other value leaves the label
        // unchanged.
        if (UserSettingActivity.getSex(activity).equals("0")) {
           activity.pivSex.setTvDescribe("女");
        }else if (UserSettingActivity.getSex(activity).equals("1")){
          activity.pivSex.setTvDescribe("男");
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
    }
}
