/*
 * Runnable that ends a ClassMessageFragment's load-more state, reaching the fragment through the
 * ListResponseListener it was built with.
 */
package app.listener;

// 递延刷新View钩子
public class ClassMessageStopLoadMoreTask implements Runnable {

    public final ListResponseListener listener;

    public ClassMessageStopLoadMoreTask(ListResponseListener listResponseListener) {
        this.listener = listResponseListener;
    }

    @Override
    public void run() {
        ClassMessageFragment.stopLoadingMore(this.listener.fragment);
    }
}
