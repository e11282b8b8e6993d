/*
 * Runnable that ends a ClassMessageFragment's refresh state, reaching the fragment through the
 * ListResponseListener it was built with.
 */
package app.listener;

// 递延隐藏刷新View钩子
public class ClassMessageStopRefreshTask implements Runnable {

    public final ListResponseListener listener;

    public ClassMessageStopRefreshTask(ListResponseListener listResponseListener) {
        this.listener = listResponseListener;
    }

    @Override
    public void run() {
        ClassMessageFragment.stopRefreshing(this.listener.fragment);
    }
}
