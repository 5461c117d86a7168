/*
 * Runtime-visible type annotation holding a layout identifier string; @Inherited lets subclasses
 * of an annotated class report it too.
 */
package com.galbeto.tinder.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BindLayout {

    String layoutId();
}
