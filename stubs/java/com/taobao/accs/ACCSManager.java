// Stand-in for the push channel manager that the served Umeng push SDK brings
// (com.taobao.accs.ACCSManager; it reaches outside servers): only the application context that
// Umeng's start (UMConfigure.init) hands it.
package com.taobao.accs;

import android.content.Context;

public class ACCSManager {
    public static Context mContext;
}
