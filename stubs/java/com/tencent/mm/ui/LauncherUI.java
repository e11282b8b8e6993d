// Stand-in for the WeChat app's launcher screen (com.tencent.mm, an outside app): the app opens
// WeChat through it. WeChat opens, which is printed to standard output, and the user comes back.
package com.tencent.mm.ui;

import android.app.Activity;
import android.os.Bundle;

public class LauncherUI extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("WeChat opens");
        finish();
    }
}
