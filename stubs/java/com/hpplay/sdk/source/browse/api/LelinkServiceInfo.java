// Stand-in for the HPPlay/Lebo cast SDK (com.hpplay.sdk.source, not served by any registry): a
// found cast receiver. None is ever found here (no device).
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    public String name;
    public String uid;
    public String ip;

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getIp() {
        return ip;
    }
}
