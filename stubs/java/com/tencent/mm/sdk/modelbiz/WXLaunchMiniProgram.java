// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, libammsdk, not served by any registry): a mini-program launch request. The old
// SDK has none; this follows the later SDK's WXLaunchMiniProgram.Req (userName, path,
// miniProgramType) so that it goes through the same IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbiz;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {
    public static class Req extends BaseReq {
        public String userName;
        public String path;
        public int miniProgramType;

        @Override
        public int getType() {
            return 19;
        }

        @Override
        public boolean checkArgs() {
            return userName != null && userName.length() > 0 && miniProgramType >= 0 && miniProgramType <= 2;
        }
    }
}
