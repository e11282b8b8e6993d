// Stand-in for Umeng push's alias tracker (com.umeng.message.UTrack; the served SDK reaches
// Umeng's servers): only its callback type, through which PushAgent answers alias changes.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
