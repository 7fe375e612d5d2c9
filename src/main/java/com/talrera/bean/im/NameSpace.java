/*
 * Runtime-visible type annotation whose desc holds the namespace; desc and to fall back to
 * placeholder text when not set.
 */
package com.talrera.bean.im;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NameSpace {

    String desc() default "no description";

    String to() default "no to";
}
