/*
 * Stores the personal data from the reply on SettingActivity and refreshes the personal info
 * display when that data is present.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.PersonalBean;

import retrofit2.Call;

/**
 * Callback for loading personal info in SettingActivity.
 */
public class PersonalInfoCallback extends HttpCallback<BaseResponse<PersonalBean>> {

    public final SettingActivity activity;

    public PersonalInfoCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<PersonalBean>> call, BaseResponse<PersonalBean> response) {
        SettingActivity.setPersonal(activity, response.getData());
        // The null check reads the stored value back, so a reply without data skips the refresh
        // but still leaves null stored; errors do nothing at all.
        if(SettingActivity.getPersonal(activity)!=null){
            SettingActivity.refreshPersonalInfo(activity);
        }
    }

    @Override
    public void onError(int code, String msg) {

    }
}
