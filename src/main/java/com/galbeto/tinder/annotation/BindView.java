/*
 * Runtime field annotation holding a view id and an optional parent id as strings; @Keep asks the
 * AndroidX shrinking tools to keep it.
 */
package com.galbeto.tinder.annotation;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Keep
public @interface BindView {

    String id()default "";

    String parentId() default "";
}
