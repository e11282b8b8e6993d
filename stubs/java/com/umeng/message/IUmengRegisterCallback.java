// Stand-in for Umeng push's registration callback (com.umeng.message; the served SDK reaches
// Umeng's servers): PushAgent.register answers through it.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
