/*
 * On click, shows a loading message and sends the chosen module id to the server to set the
 * subject and module; AiMatchCallback, which is given this listener, handles the reply.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AISubjectChooseActivity;

public class SubjectLoadClickListener implements View.OnClickListener {
    public final AISubjectChooseActivity activity;
    public SubjectLoadClickListener(AISubjectChooseActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载中...");
        activity.apiService.setSubjectAndModule(AISubjectChooseActivity.getModuleId(activity)).enqueue(new AiMatchCallback(this));
    }
}
