package app.listener;

// 递延隐藏刷新View钩子
public class DelayedHideTask implements Runnable {

    public final ListResponseListener listener;

    public DelayedHideTask(ListResponseListener listResponseListener) {
        this.listener = listResponseListener;
    }

    @Override
    public void run() {
        ClassMessageFragment.stopRefreshing(this.listener.fragment);
    }
}
