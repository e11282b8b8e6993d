// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, libammsdk, not served by any registry): WXAppExtendObject.
package com.tencent.mm.sdk.modelmsg;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
    public String filePath;
    public byte[] fileData;

    @Override
    public int type() {
        return 7;
    }
}
