package com.github.garrilin.annotation;

import com.github.garrilin.core.LogProcessor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记需要记录日志的类或方法，也可作为其他注解的元注解
 *
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface GarriLin {

    /**
     * The processors to run, each resolved as a bean by type. None means no logging.
     */
    Class<? extends LogProcessor>[] processor() default {};

    /**
     * Method names to log. Empty includes every method.
     */
    String[] include() default {};

    /**
     * Method names never to log. Wins over include.
     */
    String[] exclude() default {};
}
