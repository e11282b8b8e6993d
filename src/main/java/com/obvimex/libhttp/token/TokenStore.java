/*
 * Holds the process-wide login token and CSRF value, mirrors them into the private "Login" shared
 * preferences, and announces login changes through LoginStateObservable. init must be called with
 * a Context before any other method, because every preference access and the observable come from
 * it. setRefreshTokenData writes the credentials, and forceLogout clears them and then calls
 * LogoutManager. The same preferences file also stores a hadBuy488 flag and a request timestamp.
 */
package com.obvimex.libhttp.token;

import config.LogoutManager;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.loginstate.LoginStateObservable;

/**
 * 全局存储token
 */

public class TokenStore {

    public Context context;

    public RefreshTokenData refreshTokenData;
    public LoginStateObservable loginStateObservable;

    public static class SingleTokenStore{
        public static final TokenStore INSTANCE = new TokenStore();
    }

    private TokenStore() {
    }

    public static TokenStore getTokenStore() {
        return SingleTokenStore.INSTANCE;
    }

    /**
     * Stored token and CSRF value are loaded only on the first call; later calls keep the
     * in-memory copy and only replace the context.
     */
    public void init(Context context){
        this.context = context;
        if (null == refreshTokenData){
            refreshTokenData = new RefreshTokenData(
                    context.getSharedPreferences("Login", Context.MODE_PRIVATE).getString("token",null),
                    context.getSharedPreferences("Login", Context.MODE_PRIVATE).getString("csrf_code_value", null));
        }
        loginStateObservable = LoginStateObservable.getInstance();
    }

    //提醒该次登录被顶掉，或者登录信息过期
    public void forceLogout(boolean isOtherLogin) {
        // Credentials are cleared and observers told of the logout before LogoutManager is called
        // with the reason flag.
        setRefreshTokenData(null);
        LogoutManager.getInstance().logout(this.context,isOtherLogin);
    }

    public RefreshTokenData getRefreshTokenData() {
        return refreshTokenData;
    }

    /**
     * Passing null wipes both values and reports logged-out. Otherwise each non-null field is
     * updated on its own, so a refresh carrying only a new CSRF value keeps the old token and
     * sends no state change. Only a non-null token reports logged-in. commit writes synchronously,
     * unlike the apply used by the other savers.
     */
    public void setRefreshTokenData(RefreshTokenData refreshTokenData) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Login", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (null == refreshTokenData){
            this.refreshTokenData.setToken(null);
            this.refreshTokenData.setCsrf_code_value(null);
            edit.putString("csrf_code_value",null);
            edit.putString("token",null);
            loginStateObservable.LoginStateChange(false);
        }else {
            String csrf_code_value = refreshTokenData.getCsrf_code_value();
            String token = refreshTokenData.getToken();
            if (null != csrf_code_value){
                this.refreshTokenData.setCsrf_code_value(csrf_code_value);
                edit.putString("csrf_code_value",csrf_code_value);
            }
            if (null != token){
                this.refreshTokenData.setToken(token);
                edit.putString("token",token);
                loginStateObservable.LoginStateChange(true);
            }
        }
        edit.commit();
    }

    public void saveHadBuy488(boolean hadBuy488) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Login", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("hadBuy488",hadBuy488);
        edit.apply();
    }

    public boolean getHadBuy488(){
        return context.getSharedPreferences("Login", Context.MODE_PRIVATE).getBoolean("hadBuy488",false);
    }

    public void saveRequestTime(long currentTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Login", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong("request_time",currentTime);
        edit.apply();
    }

    public long getRequestTime(){
        // Returns 0 when no time has been saved.
        return context.getSharedPreferences("Login", Context.MODE_PRIVATE).getLong("request_time",0L);
    }

    public String getCsrfToken() {
        return refreshTokenData.getCsrf_code_value();
    }

    public String getToken() {
        return refreshTokenData.getToken();
    }
}
