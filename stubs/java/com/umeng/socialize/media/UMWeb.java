// Stand-in for the Umeng share / social login SDK (com.umeng.socialize, not served by any registry): UMWeb, a link to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
