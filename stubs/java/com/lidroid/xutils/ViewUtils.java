// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): ViewUtils.inject sets each
// @ViewInject field of the handler (and its superclasses) to the view found under that id.
package com.lidroid.xutils;

import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public class ViewUtils {
    public static void inject(Object handler, View view) {
        for (Class<?> c = handler.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                ViewInject vi = f.getAnnotation(ViewInject.class);
                if (vi == null) {
                    continue;
                }
                View root = view;
                if (vi.parentId() != 0) {
                    root = view.findViewById(vi.parentId());
                }
                View found = root == null ? null : root.findViewById(vi.value());
                if (found == null) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    f.set(handler, found);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
