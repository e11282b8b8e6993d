/*
 * Builds the swipe menu for each row of the class message list according to its view type. Type 0
 * gets a red delete item followed by a green item titled 已读, type 1 gets only the delete item, and
 * other types get an empty menu. Every button has the width ClassMessageFragment.dpToPx(fragment,
 * 90).
 */
package app.listener;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.valrira.hpcalligraphy.R;

public class MessageSwipeMenuCreator implements SwipeMenuCreator {
    public final ClassMessageFragment fragment;

    public MessageSwipeMenuCreator(ClassMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        switch (menu.getViewType()) {
            case 0:
                buildReadMenu(menu);
                break;
            case 1:
                buildUnreadMenu(menu);
                break;
        }
    }

    /**
     * Delete is added before read, so in this menu the delete item comes first and the read item
     * second.
     */
    public final void buildReadMenu(SwipeMenu menu) {
        // The read item is created here but filled in and added only after the delete item.
        SwipeMenuItem readItem = new SwipeMenuItem(fragment.getActivity());
        SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.getActivity());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xDD, 0x52, 0x4D)));
        deleteItem.setWidth(ClassMessageFragment.dpToPx(fragment, 90));
        deleteItem.setIcon(R.mipmap.ic_delete);
        menu.addMenuItem(deleteItem);

        readItem.setBackground(new ColorDrawable(Color.rgb(0x4C, 0xD9, 0x64)));
        readItem.setWidth(ClassMessageFragment.dpToPx(fragment, 90));
        // A text-only button with a white title of size 18 and no icon.
        readItem.setTitle("已读");
        readItem.setTitleSize(18);
        readItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(readItem);
    }

    /**
     * Used for view type 1; it offers deletion only.
     */
    public final void buildUnreadMenu(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.getActivity());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xDD, 0x52, 0x4D)));
        deleteItem.setWidth(ClassMessageFragment.dpToPx(fragment, 90));
        deleteItem.setIcon(R.mipmap.ic_delete);
        menu.addMenuItem(deleteItem);
    }
}
