/*
 * Intercepts calls on proxied beans and runs the logging processors named by the @GarriLin that
 * the subclass resolves for the call. Unannotated, unlisted or excluded methods simply proceed.
 * Otherwise each processor bean is fetched from the application context by type and given the web
 * request, if any, and the call arguments before the target method runs.
 */
package com.github.garrilin.core;

import com.github.garrilin.annotation.GarriLin;

import java.lang.reflect.Method;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

import org.aopalliance.intercept.MethodInvocation;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public abstract class AbstractGarriLinAdvice implements ApplicationContextAware, IStrategyGarriLinAdvice {

    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    /**
     * An empty or null name list matches every method, so an absent include lets all methods
     * through. The exclude check in invoke tests emptiness first, so an empty exclude skips
     * nothing.
     */
    private boolean isInclude(String[] include, String methodName) {
        if (ObjectUtils.isEmpty(include)) {
            return true;
        }
        return Arrays.asList(include).contains(methodName);
    }


    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        // 只对带有@EasyLog注解的生效
        GarriLin garriLin = strategyGarriLin(invocation);
        if (garriLin == null) {
            return invocation.proceed();
        }
        String methodName = invocation.getMethod().getName();
        // Example: include = {"save"} on method "update" gives isInclude false, so the call
        // proceeds unlogged; exclude = {"update"} on "update" also skips logging.
        Class<? extends LogProcessor>[] processorList = garriLin.processor();
        // 允许EasyLog注解没有一个值
        if (ObjectUtils.isEmpty(processorList) || !isInclude(garriLin.include(), methodName)
                || (!ObjectUtils.isEmpty(garriLin.exclude()) && isInclude(garriLin.exclude(), methodName))) {
            return invocation.proceed();
        }

        for (Class<? extends LogProcessor> logProcessorBeanType : processorList) {
            // Lookup by type happens on every call, so a processor class with no bean, or with
            // several, fails here with Spring's bean lookup exception before the target method
            // runs.
            LogProcessor logProcessorBean = applicationContext.getBean(logProcessorBeanType);
            if (!ObjectUtils.isEmpty(logProcessorBean)) {
                // Web logging runs only for methods carrying @RequestMapping, directly or as a
                // meta-annotation, called within a web request. Method logging always runs after it.
                if (isWebMethod(invocation.getMethod()) && RequestContextHolder.getRequestAttributes() != null) {
                    logProcessorBean.webLogProcessor(getServletRequest());
                }
                logProcessorBean.logProcessor(invocation.getArguments());
            }
        }
        // Processors run before proceed, so they see the arguments before the target method has
        // used them.
        return invocation.proceed();
    }

    @Override
    public abstract GarriLin strategyGarriLin(MethodInvocation invocation);

    /**
     * Called only after invoke has checked that request attributes are bound to the current
     * thread.
     */
    private HttpServletRequest getServletRequest() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        return attributes.getRequest();
    }

    private boolean isWebMethod(Method method) {
        RequestMapping requestMapping = AnnotationUtils.findAnnotation(method, RequestMapping.class);
        return !ObjectUtils.isEmpty(requestMapping);
    }


}
