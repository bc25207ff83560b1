/*
 * Prints the GarriLin banner once the Spring Boot application has started. It receives every
 * application event and keeps the context captured by setApplicationContext so it can look up the
 * advice bean.
 */
package com.github.garrilin.core;

import com.github.garrilin.util.Banner;

import org.springframework.beans.BeansException;
import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;

public class GarriLinStartListener implements ApplicationListener<ApplicationEvent>, ApplicationContextAware {

    private ApplicationContext applicationContext;


    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Set by Spring before the bean serves events; onApplicationEvent reads it.
        this.applicationContext = applicationContext;
    }

    /**
     * Only ApplicationStartedEvent triggers the banner, and only when an IStrategyGarriLinAdvice
     * bean resolves. Every other event is ignored.
     */
    @Override
    public void onApplicationEvent(ApplicationEvent applicationEvent) {
        if (applicationEvent instanceof ApplicationStartedEvent && applicationContext.getBean(IStrategyGarriLinAdvice.class) != null) {
            Banner.print();
        }
    }
}
