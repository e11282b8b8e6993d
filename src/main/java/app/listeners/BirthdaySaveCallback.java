/*
 * Handles the server reply to a birthday change on the user settings screen. On success it shows a
 * toast, writes the saved date into the birthday row and dismisses the birthday dialog. On error
 * it only shows the server's message, and the dialog stays open.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * 保存生日修改
 * */
public class BirthdaySaveCallback extends HttpCallback<BaseResponse> {
    public final UserSettingActivity activity;
    /**
     * The date parts are kept only to display the saved value. They are joined with dashes and no
     * zero padding, so year 1990, month 3, day 7 displays as 1990-3-7.
     */
    public final int year,month,day;
    public BirthdaySaveCallback(UserSettingActivity activity,int year,int month,int day){
        this.activity=activity;
        this.year=year;
        this.month=month;
        this.day=day;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        //刷新生日框展示，关闭对话框
        activity.pivBirthday.setTvDescribe(year +
                "-" + month +
                "-" + day);
        UserSettingActivity.getBirthdayDialog(activity).dismiss();
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

    }
}
