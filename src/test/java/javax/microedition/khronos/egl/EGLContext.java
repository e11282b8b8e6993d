package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * The device's EGL entry point on a host without a GPU. Robolectric loads javax.* classes outside
 * its sandbox, so android-all's EGLImpl (native code) can't be shadowed; this class comes first on
 * the test classpath. There is no display: every call fails and nothing is created, as EGL answers
 * for EGL_NO_DISPLAY.
 */
public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (proxy, m, args) -> {
                Class<?> t = m.getReturnType();
                return t == boolean.class ? Boolean.FALSE : t == int.class ? (Object) EGL10.EGL_BAD_DISPLAY
                        : t == EGLDisplay.class ? EGL10.EGL_NO_DISPLAY : t == EGLSurface.class ? EGL10.EGL_NO_SURFACE
                        : t == EGLContext.class ? EGL10.EGL_NO_CONTEXT : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
