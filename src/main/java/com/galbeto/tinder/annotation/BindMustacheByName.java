/*
 * Runtime type annotation holding a data path string; it is not @Inherited, so subclasses of an
 * annotated class don't report it.
 */
package com.galbeto.tinder.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BindMustacheByName {

    String dataPath();
}
