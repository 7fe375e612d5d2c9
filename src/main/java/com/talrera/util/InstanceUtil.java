package com.talrera.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates an instance of one of the type arguments an MVP screen declares on its base class
 * (e.g. index 1 of BaseActivity&lt;Model, Presenter&gt; is the presenter).
 */
public class InstanceUtil {

    /**
     * @return a new instance of the index-th type argument of the nearest generic superclass of
     * instance, or null when there is none or it cannot be created
     */
    public static Object getInstance(Object instance, int index) {
        Class<?> cls = instance.getClass();
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > index && args[index] instanceof Class) {
                    try {
                        return ((Class<?>) args[index]).newInstance();
                    } catch (Exception e) {
                        LogUtil.e("InstanceUtil: " + e);
                        return null;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
