// Stand-in for CanRefresh (com.canyinghao.canrefresh, not served by any registry): the interface of
// a refresh header or footer, with the members its implementations in this app define.
package com.canyinghao.canrefresh;

public interface CanRefresh {
    void reset();

    void onPulling(float percent);

    void onReleasing(float percent);

    void startRefreshing();

    void onComplete();

    void onPrepare();

    void setIsHeaderOrFooter(boolean isHeader);
}
