/*
 * After a version check from SettingActivity, compares the server's Android versionCode with the
 * installed one and either opens the update dialog or shows a no-new-version toast. Errors are
 * ignored with no message.
 */
package app.listeners;

import android.widget.Toast;

import app.util.DeviceInfoUtil;
import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.DialogHelper;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CheckVersionData;

import retrofit2.Call;

public class VersionCheckCallback extends HttpCallback<BaseResponse<CheckVersionData>> {

    private final SettingActivity activity;

    public VersionCheckCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(Call<BaseResponse<CheckVersionData>> call, BaseResponse<CheckVersionData> response) {
        // The test is inequality, not greater-than: a server code of 12 against an installed 11,
        // or against 13, both open the update dialog; only equal codes show the toast.
        if (response.getData().getAndroid().getVersionCode() != DeviceInfoUtil.getVersionCode(activity.context)) {
            CheckVersionData.AndroidBean androidBean = response.getData().getAndroid();
            DialogHelper dialogHelper = new DialogHelper(activity);
            // The dialog gets the change log, version name and download URL from the same Android
            // entry.
            dialogHelper.showUpdateDialog(androidBean.getChangeLog(), androidBean.getVersionName(), androidBean.getUrl());
        } else {
            Toast.makeText(activity, "暂未发现新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
