/*
 * Builds the swipe menu for each news list row by the row's view type. Type 0 rows get a red
 * delete button and a green "read" button, and type 1 rows get only the delete button. Any other
 * type gets an empty menu. Every button is 90 dp wide, converted to pixels through the activity.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.NewsActivity;

/**
 * ================================================
 * 侧滑菜单创建器
 * ================================================
 */
public class NewsMenuCreator implements SwipeMenuCreator {

    public final NewsActivity activity;

    public NewsMenuCreator(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        // View types other than 0 and 1 match no case, so those rows swipe open with no items.
        int viewType = menu.getViewType();

        switch (viewType) {

            case 0:
                addReadItems(menu);
                break;

            case 1:
                addDeleteItem(menu);
                break;
        }
    }

    /**
     * 添加“已读”+“删除”两个按钮
     */
    public final void addReadItems(SwipeMenu menu) {

        // 已读
        SwipeMenuItem readItem = new SwipeMenuItem(activity.getApplicationContext());
        // 删除
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());

        // ---------- 删除按钮 ----------
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xDD, 0x52, 0x4D)));
        // Delete is added before read, so in type 0 menus delete is item index 0 and read is index
        // 1. These are the positions a menu click handler receives.
        deleteItem.setWidth(NewsActivity.dpToPx(activity, 90));
        deleteItem.setIcon(R.drawable.icon_message_delete);
        menu.addMenuItem(deleteItem);

        // ---------- 已读按钮 ----------
        readItem.setBackground(new ColorDrawable(Color.rgb(0x4C, 0xD9, 0x64)));
        // Both buttons share the same width, so each takes half of the revealed area.
        readItem.setWidth(NewsActivity.dpToPx(activity, 90));
        readItem.setTitle("已读");
        readItem.setTitleSize(18);
        readItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(readItem);
    }

    /**
     * 仅添加删除按钮
     */
    public final void addDeleteItem(SwipeMenu menu) {

        // Same color, width and icon as the delete button in addReadItems, so deletion looks the
        // same in both menu kinds.
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());

        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xDD, 0x52, 0x4D)));
        deleteItem.setWidth(NewsActivity.dpToPx(activity, 90));
        deleteItem.setIcon(R.drawable.icon_message_delete);
        menu.addMenuItem(deleteItem);
    }
}
