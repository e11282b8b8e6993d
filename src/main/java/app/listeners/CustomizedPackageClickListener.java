/*
 * On click, shows a loading message and requests customized package data for the class and
 * textbook currently chosen on the activity. The reply is handed to CustomizedPackageCallback.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CustomizedPackageActivity;

/**
 * Click listener that loads the customized package data.
 */
public class CustomizedPackageClickListener implements View.OnClickListener{

    public final CustomizedPackageActivity activity;

    public CustomizedPackageClickListener(CustomizedPackageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.showLoading("正在加载中...");
        // enqueue runs the request asynchronously, and the callback gets this listener, through
        // which it can reach the activity.
        activity.apiService.getCustomizedPackageData(CustomizedPackageActivity.getChoosedClassId(activity),
                CustomizedPackageActivity.getChoosedTextbookId(activity)).enqueue(new CustomizedPackageCallback(this));
    }
}
