package com.talrera.testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * On a device (ART) a public method can be invoked by reflection whatever the access of its class, so EventBus calls
 * the onEvent methods of the app's anonymous subscribers; the JVM refuses that. As the host, this shadow of EventBus's
 * method finder (robolectric.properties instruments de.greenrobot.event for it) marks the methods it finds accessible,
 * so they are called as on a device. EventBus's own lookup is unchanged.
 */
@Implements(className = "de.greenrobot.event.SubscriberMethodFinder", isInAndroidSdk = false)
public class ArtSubscriberMethodFinder {
    @RealObject
    private Object realFinder;

    @Implementation
    protected List<?> findSubscriberMethods(Class<?> subscriberClass) throws ReflectiveOperationException {
        List<?> found = reflector(FinderReflector.class, realFinder).findSubscriberMethods(subscriberClass);
        for (Object subscriberMethod : found) {
            Field method = subscriberMethod.getClass().getDeclaredField("method");
            method.setAccessible(true);
            ((Method) method.get(subscriberMethod)).setAccessible(true);
        }
        return found;
    }

    @ForType(className = "de.greenrobot.event.SubscriberMethodFinder")
    interface FinderReflector {
        @Direct
        List<?> findSubscriberMethods(Class<?> subscriberClass);
    }
}
