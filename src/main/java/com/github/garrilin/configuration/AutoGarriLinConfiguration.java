/*
 * Registers the beans that make @GarriLin logging work in a Spring Boot application on Java 8 or
 * newer. The advice supplies the interceptor, the proxy factory wraps beans with that advice, and
 * the bean post processor asks the factory to proxy every annotated bean after initialization.
 * SimpleLogProcessor is the default processor that the advice looks up by type at call time, and
 * the listener prints a banner on startup.
 */
package com.github.garrilin.configuration;

import com.github.garrilin.core.GarriLinStartListener;
import com.github.garrilin.core.IStrategyGarriLinAdvice;
import com.github.garrilin.core.SimpleGarriLinAdvice;
import com.github.garrilin.core.SimpleLogProcessor;
import com.github.garrilin.processor.GarriLinBeanPostProcessor;
import com.github.garrilin.proxy.GarriLinProxyFactory;
import com.github.garrilin.proxy.SpringProxyFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnJava;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.system.JavaVersion;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnJava(value = JavaVersion.EIGHT, range = ConditionalOnJava.Range.EQUAL_OR_NEWER)
public class AutoGarriLinConfiguration {

    @Bean
    public GarriLinStartListener logStartListener() {
        return new GarriLinStartListener();
    }

    /**
     * Backs off when the application defines its own IStrategyGarriLinAdvice, so a custom lookup
     * strategy replaces this one.
     */
    @Bean
    @ConditionalOnMissingBean(value = IStrategyGarriLinAdvice.class)
    public IStrategyGarriLinAdvice advice() {
        return new SimpleGarriLinAdvice();
    }

    /**
     * Backs off when the application supplies its own GarriLinProxyFactory; the advice bean it
     * receives may itself be a custom strategy.
     */
    @Bean
    @ConditionalOnMissingBean(value = GarriLinProxyFactory.class)
    public GarriLinProxyFactory garriLinProxyFactory(IStrategyGarriLinAdvice strategyGarriLinAdvice) {
        return new SpringProxyFactory(strategyGarriLinAdvice);
    }

    @Bean
    public SimpleLogProcessor simpleLogProcessor() {
        return new SimpleLogProcessor();
    }

    /**
     * Every bean initialized after this post processor is registered passes through it, so the
     * proxy factory it holds decides how annotated beans get wrapped.
     */
    @Bean
    public GarriLinBeanPostProcessor garriLinBeanPostProcessor(GarriLinProxyFactory garriLinProxyFactory) {
        return new GarriLinBeanPostProcessor(garriLinProxyFactory);
    }


}
