/*
 * Extends ListView with pull-down refresh, load-more and per-row swipe menus, all driven by one
 * touch stream. setAdapter wraps the caller's adapter in MenuAdapter, which puts each item view in
 * a SwipeRow and rebuilds its menu buttons from menuCreator on every bind. A down event records
 * the start point and the touched row, and the first move past the touch slop then picks either
 * swiping that row (touchMode 1) or vertical scrolling and header pulling (touchMode 2). Refresh
 * and load-more run through the refreshing and loadingMore flags, which stay set until the caller
 * calls stopRefresh or stopLoadMore.
 */
package com.valrira.hpcalligraphy.view.xxlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

/**
 * ListView with pull-down refresh (a header that grows while pulled and calls onRefresh when let
 * go far enough), load-more at the end (onLoadMore when the last row shows) and a swipe menu per
 * row: swiping a row left uncovers the buttons the menu creator made for its view type; a tap on a
 * button reports (adapter position, menu, button index). Item click positions count the header, as
 * in XListView.
 */
public class XXListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * onRefresh is called from a release with the header pulled past refreshHeight, and onLoadMore
     * from startLoadMore. The receiver must later call stopRefresh or stopLoadMore, or the
     * matching flag stays set.
     */
    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * position is the position in the caller's adapter, captured when the row was bound. index is
     * the button's index in menu.getMenuItems().
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public XListViewListener listViewListener;
    public SwipeMenuCreator menuCreator;
    public OnMenuItemClickListener menuItemClickListener;
    /**
     * The header's height is the current pull distance; setHeaderHeight never lets it drop below 1
     * px, and the touch code reads a height of 1 as collapsed.
     */
    public final LinearLayout header;
    public final TextView headerHint;
    public final TextView headerTime;
    public final TextView footer;
    /**
     * The header height in pixels (60dp) past which a release starts a refresh, and the height the
     * header is held at while refreshing; at density 2 it is 120 px.
     */
    public final int refreshHeight;
    public final int touchSlop;
    public boolean pullLoadEnable;
    /**
     * Cleared only by stopRefresh. While it is set, moves no longer grow the header and
     * startLoadMore returns at once.
     */
    public boolean refreshing;
    /**
     * Cleared only by stopLoadMore, so repeated onScroll calls while the footer is in view trigger
     * onLoadMore once per load.
     */
    public boolean loadingMore;
    public float downX;
    public float downY;
    /**
     * Unlike downX and downY, which are view coordinates, lastY is a raw screen Y that is updated
     * on each move, so deltaY is the change since the previous event.
     */
    public float lastY;
    /** 0 undecided, 1 swiping a row, 2 scrolling/pulling. */
    public int touchMode;
    /**
     * The row under the down point, or null when the finger lands on the header, the footer or
     * empty space. rowStartScroll keeps its scrollX at that moment, so an already open row can be
     * dragged shut.
     */
    public SwipeRow touchedRow;
    public int rowStartScroll;

    public XXListView(Context context) {
        this(context, null);
    }

    public XXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        refreshHeight = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER);
        headerHint = new TextView(context);
        headerHint.setText("下拉刷新");
        headerTime = new TextView(context);
        headerTime.setTextSize(12);
        header.addView(headerHint);
        header.addView(headerTime);
        // The header starts at 1 px, the same minimum that setHeaderHeight enforces.
        header.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        // Header and footer are added as non-selectable views. The one header row shifts item
        // click positions by one.
        addHeaderView(header, null, false);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        // Each padding is a quarter of refreshHeight, 15dp above and 15dp below.
        footer.setPadding(0, refreshHeight / 4, 0, refreshHeight / 4);
        footer.setText("查看更多");
        footer.setVisibility(GONE);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listViewListener = listener;
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        this.menuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Rows are wrapped only when an adapter is given; null clears it. menuCreator and the menu
        // listener are read at bind time, so rows already shown keep their buttons until they are
        // rebound.
        super.setAdapter(adapter == null ? null : new MenuAdapter(this, adapter));
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footer.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setRefreshTime(String time) {
        headerTime.setText(time);
    }

    public void stopRefresh() {
        refreshing = false;
        headerHint.setText("下拉刷新");
        // Collapses the header to its 1 px minimum.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
        // Resets only the flag and label; the footer's visibility stays as setPullLoadEnable left
        // it.
        footer.setText("查看更多");
    }

    public void startLoadMore() {
        // Does nothing when load-more is disabled, a load is already running, or a refresh is
        // running.
        if (!pullLoadEnable || loadingMore || refreshing) {
            return;
        }
        // The flag is set before the listener runs, so any onScroll call made during onLoadMore
        // returns early.
        loadingMore = true;
        footer.setText("正在加载...");
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    public void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // Clamps to at least 1: setHeaderHeight(0) or a negative height gives 1 px. The
        // constructor's LayoutParams are reused, and setting them again triggers a new layout.
        params.height = Math.max(1, height);
        header.setLayoutParams(params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down is recorded here as well because a child such as a row or button may consume
        // it, and then onTouchEvent would never see it. If no child takes it, onTouchDown runs
        // again there with the same values.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onTouchDown(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void onTouchDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        lastY = ev.getRawY();
        touchMode = 0;
        // pointToPosition counts the header row, and subtracting the first visible position gives
        // the child index: position 7 with position 5 first visible is child 2.
        int position = pointToPosition((int) downX, (int) downY);
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        SwipeRow row = child instanceof SwipeRow ? (SwipeRow) child : null;
        // Every other visible open row is closed. The touched row stays as it is so it can be
        // dragged back.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof SwipeRow && getChildAt(i) != row) {
                getChildAt(i).scrollTo(0, 0);
            }
        }
        touchedRow = row;
        rowStartScroll = row == null ? 0 : row.getScrollX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(ev);
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // The mode is decided once per gesture. A swipe needs |dx| above the slop and
                // above |dy|, plus a touched row whose menu has width. With a slop of 16, dx -30
                // and dy 5 selects the swipe. Otherwise |dy| above the slop selects the vertical
                // mode.
                if (touchMode == 0) {
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && touchedRow != null && touchedRow.menuWidth() > 0) {
                        touchMode = 1;
                        // A cancel copy sent to ListView's own handling makes it drop the pending
                        // press, click or scroll for this gesture.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    } else if (Math.abs(dy) > touchSlop) {
                        touchMode = 2;
                    }
                }
                if (touchMode == 1) {
                    // The scroll is rowStartScroll - dx, clamped to the range 0 to menuWidth. For
                    // a 200 px menu, a closed row dragged 80 px left gives 80, and an open row
                    // dragged 150 px right gives 50.
                    int scroll = (int) Math.max(0, Math.min(touchedRow.menuWidth(), rowStartScroll - dx));
                    touchedRow.scrollTo(scroll, 0);
                    return true;
                }
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header changes only when the header row is in view and no refresh is
                // running. It also needs to be already pulled, or the finger must be moving down.
                // An upward move can therefore shrink an open header, while on a collapsed header
                // it scrolls the list as usual.
                if (getFirstVisiblePosition() == 0 && !refreshing && (header.getHeight() > 1 || deltaY > 0)) {
                    // Finger travel is damped by 1.8, so 90 px of movement adds 50 px of header.
                    setHeaderHeight((int) (header.getHeight() + deltaY / 1.8f));
                    headerHint.setText(header.getHeight() > refreshHeight ? "松开刷新数据" : "下拉刷新");
                    // Keeps the list pinned at the top, so the growing header pushes the rows down
                    // instead of scrolling them.
                    setSelection(0);
                    // In vertical mode ListView's own scrolling is cancelled so it does not move
                    // alongside the header. A still-undecided move is consumed without the cancel.
                    if (touchMode == 2) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchMode == 1) {
                    // The row snaps open when more than half its menu shows. For a 200 px menu, a
                    // scrollX of 120 opens it fully and 90 closes it. Returning true keeps the
                    // release from becoming a click.
                    touchedRow.scrollTo(touchedRow.getScrollX() > touchedRow.menuWidth() / 2 ? touchedRow.menuWidth() : 0, 0);
                    touchMode = 0;
                    return true;
                }
                // A release with the header pulled either starts a refresh or collapses it. With
                // refreshHeight 120, a 150 px header starts a refresh held at 120, and a 100 px
                // header collapses. The event then still reaches ListView so it can finish the
                // gesture.
                if (!refreshing && header.getHeight() > 1) {
                    if (header.getHeight() > refreshHeight) {
                        refreshing = true;
                        headerHint.setText("正在加载...");
                        setHeaderHeight(refreshHeight);
                        if (listViewListener != null) {
                            listViewListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the header and the footer, which is counted even while GONE.
        // With 10 rows the total is 12, and the footer is in view once first plus visible reaches
        // 12. The rows > 0 check keeps an empty list from requesting more.
        int rows = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
        if (rows > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            startLoadMore();
        }
    }

    /** One row: the adapter's view, and the menu buttons to its right, shown by scrolling. */
    public static class SwipeRow extends ViewGroup {
        public View content;
        public final LinearLayout menuLayout;

        public SwipeRow(Context context, View content) {
            super(context);
            this.content = content;
            menuLayout = new LinearLayout(context);
            addView(content);
            addView(menuLayout);
        }

        public int menuWidth() {
            // This is 0 before the first measure or when the menu has no buttons, and a zero width
            // keeps the touch code from starting a swipe.
            return menuLayout.getMeasuredWidth();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            LayoutParams lp = content.getLayoutParams();
            // A positive fixed lp.height is kept exactly. MATCH_PARENT, WRAP_CONTENT or no params
            // let the content take its natural height. The menu is then measured at its natural
            // width and exactly the content's height, so its buttons span the row.
            int heightSpec = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            int height = content.getMeasuredHeight();
            menuLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            content.layout(0, 0, width, content.getMeasuredHeight());
            menuLayout.layout(width, 0, width + menuLayout.getMeasuredWidth(), menuLayout.getMeasuredHeight());
        }
    }

    /** Wraps the caller's adapter so that each row is a SwipeRow with its menu. */
    public static class MenuAdapter extends BaseAdapter {
        public final XXListView listView;
        public final ListAdapter inner;

        public MenuAdapter(XXListView listView, ListAdapter inner) {
            this.listView = listView;
            this.inner = inner;
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return inner.getViewTypeCount();
        }

        @Override
        public boolean hasStableIds() {
            return inner.hasStableIds();
        }

        @Override
        public boolean isEnabled(int position) {
            return inner.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            inner.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            inner.unregisterDataSetObserver(observer);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            SwipeRow row = convertView instanceof SwipeRow ? (SwipeRow) convertView : null;
            // The recycled row's content is offered to the inner adapter as its convertView. The
            // row is reused only if the adapter returns that same view.
            View content = inner.getView(position, row != null ? row.content : null, parent);
            if (row == null || row.content != content) {
                // A returned view may still sit in another SwipeRow, and addView would throw while
                // it has a parent, so it is detached first.
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                row = new SwipeRow(parent.getContext(), content);
            }
            // A recycled row may have been left open, and its old buttons belong to a different
            // position.
            row.scrollTo(0, 0);
            row.menuLayout.removeAllViews();
            // A fresh menu is built on every bind, typed by the inner view type so the creator can
            // vary buttons per type. Without a creator the row gets no buttons and cannot be
            // swiped.
            final SwipeMenu menu = new SwipeMenu(parent.getContext());
            menu.setViewType(inner.getItemViewType(position));
            if (listView.menuCreator != null) {
                listView.menuCreator.create(menu);
            }
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                row.menuLayout.addView(createButton(row, menu, i, position));
            }
            return row;
        }

        public View createButton(final SwipeRow row, final SwipeMenu menu, final int index, final int position) {
            SwipeMenuItem item = menu.getMenuItem(index);
            LinearLayout button = new LinearLayout(row.getContext());
            button.setOrientation(LinearLayout.VERTICAL);
            button.setGravity(Gravity.CENTER);
            button.setBackground(item.getBackground());
            // The button's width comes from the menu item, and its height fills the menu, which is
            // measured at the row's height.
            button.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
            if (item.getIcon() != null) {
                ImageView icon = new ImageView(row.getContext());
                icon.setImageDrawable(item.getIcon());
                button.addView(icon);
            }
            if (item.getTitle() != null) {
                TextView title = new TextView(row.getContext());
                title.setText(item.getTitle());
                // A color of 0 counts as unset and gives white, so fully transparent black cannot
                // be chosen.
                title.setTextColor(item.getTitleColor() != 0 ? item.getTitleColor() : Color.WHITE);
                if (item.getTitleSize() > 0) {
                    // The title size is applied only when positive; otherwise the TextView keeps
                    // its default size.
                    title.setTextSize(item.getTitleSize());
                }
                button.addView(title);
            }
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is closed before the listener runs.
                    row.scrollTo(0, 0);
                    if (listView.menuItemClickListener != null) {
                        listView.menuItemClickListener.onMenuItemClick(position, menu, index);
                    }
                }
            });
            return button;
        }
    }
}
