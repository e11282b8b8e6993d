package com.valrira.hpcalligraphy;

import android.opengl.GLES10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's OpenGL ES 1.0 library (native code) on a host without a GPU: with no current
 * context a query writes nothing, as GL does then.
 */
@Implements(GLES10.class)
public class ShadowGLES10 {
    @Implementation
    protected static void _nativeClassInit() {
    }

    @Implementation
    protected static void glGetIntegerv(int pname, int[] params, int offset) {
    }
}
