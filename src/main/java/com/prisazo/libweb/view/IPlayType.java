package com.prisazo.libweb.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface IPlayType {
    /**
     * These are the int constants allowed for parameters marked with this annotation.
     */
    int MEDIA = 0;
    int IJK = 1;
}
