/*
 * Marks a type, not a method, with one string kept for reflection at run time; the string defaults
 * to empty.
 */
package com.garvitia.jbatison.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Mapper {
    String value() default "";
}
