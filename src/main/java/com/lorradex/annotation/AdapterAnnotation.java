package com.lorradex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an ad adapter class with the ids it is registered under; the files give them as value,
 * values or ids.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AdapterAnnotation {
    int[] value() default {};

    int[] values() default {};

    int[] ids() default {};
}
