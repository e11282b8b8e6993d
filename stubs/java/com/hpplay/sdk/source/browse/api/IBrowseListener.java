// Stand-in for the HPPlay/Lebo cast SDK (com.hpplay.sdk.source, not served by any registry): told the
// receivers a search found.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    int BROWSE_SUCCESS = 1;

    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
