// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview, not served by any registry): SwipeMenuCreator.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
