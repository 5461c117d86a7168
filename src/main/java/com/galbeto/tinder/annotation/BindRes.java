/*
 * Runtime field annotation that BindResUtils reads to look up a resource by name and type and
 * store its int id in the field.
 */
package com.galbeto.tinder.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindRes {

    /**
     * An empty name makes BindResUtils build one from the field name.
     */
    String name() default "";
    String type() default "layout";
}
