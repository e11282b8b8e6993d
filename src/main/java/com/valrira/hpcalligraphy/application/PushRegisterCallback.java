package com.valrira.hpcalligraphy.application;

import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;

/**
 * Result of the push registration at start; only logged.
 */
public class PushRegisterCallback implements IUmengRegisterCallback {

    @Override
    public void onSuccess(String deviceToken) {
        Log.i("TAG", "push register ok: " + deviceToken);
    }

    @Override
    public void onFailure(String s, String s1) {
        Log.i("TAG", "push register failed: " + s + " " + s1);
    }
}
