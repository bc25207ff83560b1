package com.github.garrilin.util;

import com.github.garrilin.annotation.GarriLin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method for proxying through the meta-annotation @GarriLin, with no processors.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@GarriLin
public @interface TesterLog {
}
