package com.valrira.hpcalligraphy;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's part of android-gif-drawable's decoder handle (native code): it keeps the opened
 * source and decodes nothing; ShadowGifDrawable plays a blank drawable instead.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle")
public class ShadowGifInfoHandle {
    public AssetFileDescriptor source;

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) {
        source = afd;
    }
}
