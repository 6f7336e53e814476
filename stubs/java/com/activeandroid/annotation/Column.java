/*
 * Stand-in for ActiveAndroid's @Column (com.michaelpardo:activeandroid is not on Maven Central):
 * names the table column a Model field is kept in.
 */
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    String name();
}
