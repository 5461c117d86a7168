package com.galbeto.tinder.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an event annotation (such as {@link OnClickEvent}): the view setter, the listener
 * interface and the listener method through which the annotated method is called.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface EventBase {
    String listenerSetter();

    Class<?> listenerType();

    String methodName();
}
