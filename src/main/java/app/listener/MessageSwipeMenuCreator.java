package app.listener;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import app.swipe.SlideMenu;
import app.swipe.SlideMenuCreator;
import app.swipe.SlideMenuItem;

/**
 * Builds the swipe menu by row view type: type 0 gets delete plus read, type 1 gets only delete,
 * and other types get an empty menu.
 */
public class MessageSwipeMenuCreator implements SlideMenuCreator {
    public final ClassMessageFragment fragment;

    public MessageSwipeMenuCreator(ClassMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(SlideMenu menu) {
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
     * Delete is added before read. Keep this order in step with ItemSwipeListener, whose case 0
     * deletes and case 1 marks read.
     */
    public final void buildReadMenu(SlideMenu menu) {
        SlideMenuItem readItem = new SlideMenuItem(fragment.getActivity());
        SlideMenuItem deleteItem = new SlideMenuItem(fragment.getActivity());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xDD, 0x52, 0x4D)));
        // Each button is 90 dp wide, converted to pixels for the current screen.
        deleteItem.setWidth(ClassMessageFragment.dpToPx(fragment, 90));
        deleteItem.setIcon(2131493019);
        menu.addItem(deleteItem);

        readItem.setBackground(new ColorDrawable(Color.rgb(0x4C, 0xD9, 0x64)));
        readItem.setWidth(ClassMessageFragment.dpToPx(fragment, 90));
        readItem.setTitle("已读");
        readItem.setTitleSize(18);
        readItem.setTitleColor(Color.WHITE);
        menu.addItem(readItem);
    }

    public final void buildUnreadMenu(SlideMenu menu) {
        SlideMenuItem deleteItem = new SlideMenuItem(fragment.getActivity());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xDD, 0x52, 0x4D)));
        deleteItem.setWidth(ClassMessageFragment.dpToPx(fragment, 90));
        deleteItem.setIcon(2131493019);
        menu.addItem(deleteItem);
    }
}
