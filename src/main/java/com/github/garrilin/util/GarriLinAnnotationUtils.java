/*
 * Finds @GarriLin on classes and methods through Spring's AnnotationUtils, so meta-annotations
 * also count. A class-level annotation takes precedence.
 */
package com.github.garrilin.util;

import com.github.garrilin.annotation.GarriLin;

import java.lang.reflect.Method;

import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.ObjectUtils;

public class GarriLinAnnotationUtils {

    /**
     * Falls back to the first declared method carrying the annotation. Inherited methods are not
     * searched, and method order follows getDeclaredMethods, which is unspecified.
     */
    public static GarriLin getGarriLin(Class beanType) {
        GarriLin garriLin = getGarriLinByClass(beanType);
        if (ObjectUtils.isEmpty(garriLin)) {
            for (Method declaredMethod : beanType.getDeclaredMethods()) {
                GarriLin garriLinByMethod = getGarriLinByMethod(declaredMethod);
                if (garriLinByMethod != null) {
                    return garriLinByMethod;
                }
            }
        }
        return garriLin;
    }

    public static GarriLin getGarriLinByClass(Class beanType) {
        return AnnotationUtils.findAnnotation(beanType, GarriLin.class);
    }


    /**
     * Searches the method twice, once in isGarriLin and again for the returned value.
     */
    public static GarriLin getGarriLinByMethod(Method method) {
        if (isGarriLin(method)) {
            return AnnotationUtils.findAnnotation(method, GarriLin.class);
        }
        return null;
    }


    public static boolean isGarriLinProxy(Class beanType) {
        return !ObjectUtils.isEmpty(getGarriLin(beanType));
    }

    private static boolean isGarriLin(Method method) {
        return !ObjectUtils.isEmpty(AnnotationUtils.findAnnotation(method, GarriLin.class));
    }


}
