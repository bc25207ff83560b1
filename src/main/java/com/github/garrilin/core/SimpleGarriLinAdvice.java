package com.github.garrilin.core;

import com.github.garrilin.annotation.GarriLin;
import com.github.garrilin.util.GarriLinAnnotationUtils;

import org.aopalliance.intercept.MethodInvocation;
import org.springframework.util.ObjectUtils;

public class SimpleGarriLinAdvice extends AbstractGarriLinAdvice {

    @Override
    public GarriLin strategyGarriLin(MethodInvocation invocation) {
        // A class-level @GarriLin takes precedence. The method annotation is consulted only when
        // the declaring class has none.
        Class<?> beanType = invocation.getMethod().getDeclaringClass();
        GarriLin garriLinBeanType = GarriLinAnnotationUtils.getGarriLinByClass(beanType);
        if (ObjectUtils.isEmpty(garriLinBeanType)) {
            return GarriLinAnnotationUtils.getGarriLinByMethod(invocation.getMethod());
        }
        return garriLinBeanType;
    }


}
