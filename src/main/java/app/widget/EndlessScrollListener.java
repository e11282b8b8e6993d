package app.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener that asks for the next page when the list is scrolled near its end. A request
 * counts as answered once the list holds more items than before; until then no further page is
 * asked for. The first load-more call passes page 0, the next 1, and so on.
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public int visibleThreshold = 2;
    public int currentPage = 0;
    public int previousTotal = 0;
    public boolean loading = false;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && lastVisible + visibleThreshold >= totalItemCount - 1) {
            loading = true;
            previousTotal = totalItemCount;
            onLoadMore(currentPage);
            currentPage++;
        }
    }

    public void onLoadMore(int currentPage) {
        loadPage(currentPage);
    }

    public void loadPage(int page) {
    }
}
