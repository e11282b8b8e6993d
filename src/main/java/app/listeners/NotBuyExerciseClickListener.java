package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

/**
 * 未购买练习点击监听器
 * 用于处理未购买用户点击"综合练习"按钮的事件
 * 显示提示信息并引导用户购买课程
 */
public class NotBuyExerciseClickListener implements View.OnClickListener {
    public final CourseDetailCallback owner;

    /**
     * 构造函数
     * 
     * @param owner 外部类实例
     */
    public NotBuyExerciseClickListener(CourseDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The analytics event is logged before the toast.
        MobclickAgent.onEvent(owner.activity, "course_notbuy_allexercise");
        Toast.makeText(owner.activity, "您尚未购买此课程，暂不能进行综合练习，快去购买吧！", Toast.LENGTH_SHORT).show();
    }
}
