// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, libammsdk, not served by any registry): WXAPIFactory. WeChat is installed
// and supports the API. A valid request opens WeChat, which here prints what was asked to standard output and
// returns: a message is sent, a mini-program is opened, and a payment is cancelled by the user, so nothing is
// paid (the app has no WXPayEntryActivity to take WeChat's answer). An invalid request is not sent (false).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            public String registered;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req == null || !req.checkArgs()) {
                    Log.e("MicroMsg.SDK", "sendReq failed: the request is invalid");
                    return false;
                }
                if (req instanceof PayReq) {
                    System.out.println("WeChat pay: order " + ((PayReq) req).prepayId + " cancelled by the user, not paid");
                } else if (req instanceof WXLaunchMiniProgram.Req) {
                    WXLaunchMiniProgram.Req mini = (WXLaunchMiniProgram.Req) req;
                    System.out.println("WeChat opens mini-program " + mini.userName + ": " + mini.path);
                } else if (req instanceof SendMessageToWX.Req) {
                    System.out.println("share to WeChat: " + ((SendMessageToWX.Req) req).message.title);
                }
                return true;
            }

            @Override
            public void detach() {
            }
        };
    }
}
