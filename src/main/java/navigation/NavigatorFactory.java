/*
 * Turns annotated navigator interfaces into working objects through a dynamic proxy: create wraps
 * the interface, and RouteHandler.invoke runs on each call, reading the method's annotations,
 * gathering arguments into a Bundle with putExtra and starting the target activity. RouteHandler
 * has no fields, so one navigator can be reused for any number of calls.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import annotation.ParamName;
import annotation.RouteCode;
import annotation.RouteTarget;

/**
 * Builds navigators: create(SomeNavigator.class) returns an implementation of the interface in
 * which each method opens the activity named by @RouteTarget, with each @ParamName argument as an
 * Intent extra. The first Context argument starts it; with @RouteCode and an Activity it is started
 * for a result with that code.
 */
public class NavigatorFactory {

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> navigator) {
        // Proxy.newProxyInstance accepts only interfaces, so navigator must be an interface or
        // this call throws IllegalArgumentException.
        return (T) Proxy.newProxyInstance(navigator.getClassLoader(), new Class<?>[]{navigator}, new RouteHandler());
    }

    public static class RouteHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Methods inherited from Object, such as toString or hashCode, are answered by the
            // handler itself rather than routed.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            RouteTarget target = method.getAnnotation(RouteTarget.class);
            if (target == null) {
                // A method without @RouteTarget fails only when it is called, not when create
                // builds the proxy.
                throw new IllegalStateException("no @RouteTarget on " + method.getName());
            }
            Context context = null;
            Bundle extras = new Bundle();
            Annotation[][] annotations = method.getParameterAnnotations();
            // args is null for a method with no parameters; the loop is then skipped, context
            // stays null and the check below throws.
            for (int i = 0; args != null && i < args.length; i++) {
                // Only the first Context argument becomes the starting context; any later Context
                // is treated like any other argument.
                if (context == null && args[i] instanceof Context) {
                    context = (Context) args[i];
                    continue;
                }
                // Parameters without @ParamName add nothing; for example open(Context c,
                // @ParamName("id") int id) called with (activity, 7) yields a single int extra id
                // = 7.
                for (Annotation a : annotations[i]) {
                    if (a instanceof ParamName) {
                        putExtra(extras, ((ParamName) a).value(), args[i]);
                    }
                }
            }
            if (context == null) {
                throw new IllegalArgumentException(method.getName() + " needs a Context argument");
            }
            Intent intent = new Intent(context, target.value());
            intent.putExtras(extras);
            RouteCode code = method.getAnnotation(RouteCode.class);
            // Both conditions must hold for a result request; a @RouteCode with a non-Activity
            // context falls through to a plain start and the code is dropped.
            if (code != null && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, code.value());
            } else {
                if (!(context instanceof Activity)) {
                    // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                    // context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
            // The result is always null, so navigator methods must return void or a reference
            // type; a primitive return type would fail when unboxed.
            return null;
        }

        /**
         * Order matters: boxed numbers and Boolean are Serializable, so they must be matched
         * before the Parcelable and Serializable branches; a Long of 5 goes through putLong, not
         * putSerializable.
         */
        public static void putExtra(Bundle extras, String key, Object value) {
            // A null value is stored as a null String under the key, so reading it back with
            // getInt or getBoolean gives their default.
            if (value == null || value instanceof String) {
                extras.putString(key, (String) value);
            } else if (value instanceof Integer) {
                extras.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                extras.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                extras.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                extras.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                extras.putFloat(key, (Float) value);
            } else if (value instanceof Parcelable) {
                extras.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                extras.putSerializable(key, (Serializable) value);
            } else {
                // Values of any other type are stored as their toString text.
                extras.putString(key, value.toString());
            }
        }
    }
}
