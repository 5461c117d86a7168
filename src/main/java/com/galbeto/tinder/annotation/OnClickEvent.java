/*
 * Runtime method annotation listing view ids; EventBase records setOnClickListener,
 * View.OnClickListener and onClick as its listener setter, listener type and method name.
 */
package com.galbeto.tinder.annotation;

import android.view.View;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@EventBase(
        listenerSetter = "setOnClickListener",
        listenerType = View.OnClickListener.class,
        methodName = "onClick"
)
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Keep
public @interface OnClickEvent {

    /**
     * The default is a one-element array holding an empty string, not an empty array.
     */
    String[] parentIds() default "";
    String[] ids();
}
