/*
 * Binds a listener to a view by reflection: it finds the view by id name, then builds a dynamic
 * proxy of the listener interface named by the annotation's EventBase. The proxy calls the target
 * method when the listener method named by EventBase is invoked, and the proxy is installed
 * through the setter named by EventBase.
 */
package com.galbeto.tinder.annotation.utils;

import android.view.View;

import com.galbeto.tinder.annotation.EventBase;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wires a method marked with an {@link EventBase} annotation to the view that the annotation
 * names: the listener that the annotation's setter takes calls the method with the view.
 */
public final class EventListenerManager {
    private EventListenerManager() {
    }

    public static void addEventMethod(ViewFinder finder, ViewInjectInfo info, Annotation annotation, Object target, Method method) throws Exception {
        // When no view has that id name, the method returns without binding anything and without
        // an error.
        View view = finder.findViewById((String) info.value, info.parentId);
        if (view == null) {
            return;
        }
        EventBase base = annotation.annotationType().getAnnotation(EventBase.class);
        Class<?> listenerType = base.listenerType();
        Object listener = Proxy.newProxyInstance(listenerType.getClassLoader(), new Class<?>[]{listenerType}, (proxy, called, args) -> {
            if (called.getName().equals(base.methodName())) {
                // A method with no parameters is called with nothing. Any other method gets the
                // listener's arguments unchanged, so its parameters must match that listener
                // method.
                return method.getParameterTypes().length == 0 ? method.invoke(target) : method.invoke(target, args);
            }
            // Object methods are answered here, so the proxy has identity-based hashCode and
            // equals and can be compared or stored in collections.
            if (called.getDeclaringClass() == Object.class) {
                switch (called.getName()) {
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    default:
                        return listenerType.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                }
            }
            // Any other listener method does nothing and returns null.
            return null;
        });
        // The setter is found by name with exactly the listener type as its parameter. If no such
        // public method exists, the reflection exception reaches the caller.
        view.getClass().getMethod(base.listenerSetter(), listenerType).invoke(view, listener);
    }
}
