package app.listeners;

import com.valrira.hpcalligraphy.activity.MyAskActivity;

/**
 * 我的问答刷新Runnable
 */
public class MyAskRefreshRunnable implements Runnable {
    public final MyAskCallback owner;

    /**
     * 构造函数
     * 
     * @param owner 外部回调类实例，用于访问外部类的私有字段和方法
     */
    public MyAskRefreshRunnable(MyAskCallback owner) {
        this.owner = owner;
    }

    /**
     * Ends the footer load-more of the my-questions refresh view; posted from MyAskCallback.
     */
    @Override
    public void run() {
        MyAskActivity.getRefreshView(owner.activity).onFooterRefreshComplete();
    }
}
