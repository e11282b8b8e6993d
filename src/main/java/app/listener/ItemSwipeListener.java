/*
 * Handles taps on swipe-menu items of the class message list. It looks up the message id at the
 * tapped row and passes it to ClassMessageFragment's static delete or mark-read helper, always
 * with false as the last argument.
 */
package app.listener;

import com.valrira.hpcalligraphy.view.xxlistview.XXListView;

import com.baoyz.swipemenulistview.SwipeMenu;

public class ItemSwipeListener implements XXListView.OnMenuItemClickListener {

    public final ClassMessageFragment fragment;

    public ItemSwipeListener(ClassMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int direction) {
        // Value 0 deletes and 1 marks as read; any other value does nothing.
        switch (direction) {
            case 0:
                String id = fragment.messages.get(position).get("id");
                ClassMessageFragment.deleteMessage(fragment, id, position, false);
                break;
            case 1:
                //当前item为已读
                String messageId = fragment.messages.get(position).get("id");
                ClassMessageFragment.readMessage(fragment, messageId, position, false);
                break;
        }
    }
}
