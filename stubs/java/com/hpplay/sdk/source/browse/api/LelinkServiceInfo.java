// Stand-in for the HPPlay/Lebo cast SDK (com.hpplay.sdk.source, not served by any registry): a
// cast receiver on the network (see LelinkSourceSDK: one TV).
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    public String name;
    public String uid;
    public String ip;

    public LelinkServiceInfo(String name, String uid) {
        this.name = name;
        this.uid = uid;
    }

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
