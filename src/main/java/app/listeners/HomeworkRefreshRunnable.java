package app.listeners;

import com.valrira.hpcalligraphy.activity.HomeworkListActivity;

/**
 * 作业列表刷新Runnable
 */
public class HomeworkRefreshRunnable implements Runnable {
    public final HomeworkListCallback owner;

    /**
     * 构造函数
     * 
     * @param owner 外部回调类实例，用于访问外部类的私有字段和方法
     */
    public HomeworkRefreshRunnable(HomeworkListCallback owner) {
        this.owner = owner;
    }

    /**
     * Calls onHeaderRefreshComplete() on the homework list's refresh view; posted from HomeworkListCallback.
     */
    @Override
    public void run() {
        HomeworkListActivity.getRefreshView(owner.activity).onHeaderRefreshComplete();
    }
}
