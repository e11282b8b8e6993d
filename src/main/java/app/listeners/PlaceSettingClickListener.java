/*
 * Opens PlaceSettingActivity from the address editor with provinceid 0 and settype 2 in its
 * extras, and waits for a result.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AddressEditorActivity;
import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;

/**
 * 地区选择点击监听器
 * 跳转到地区选择页面，并等待返回结果
 */
public class PlaceSettingClickListener implements View.OnClickListener {
    public final AddressEditorActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 外部类Activity实例，用于访问外部类的私有字段和方法
     */
    public PlaceSettingClickListener(AddressEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PlaceSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("provinceid", 0);
        bundle.putInt("settype", 2);
        intent.putExtras(bundle);
        // Request code 0 is the code the editor's onActivityResult receives when the place screen
        // returns.
        activity.startActivityForResult(intent, 0);
    }
}
