/*
 * Builds a Spring AOP proxy around a bean with the shared advice as its only interceptor.
 */
package com.github.garrilin.proxy;

import com.github.garrilin.core.IStrategyGarriLinAdvice;

import org.springframework.aop.framework.ProxyFactory;

public class SpringProxyFactory implements GarriLinProxyFactory {

    private IStrategyGarriLinAdvice iStrategyGarriLinAdvice;

    public SpringProxyFactory(IStrategyGarriLinAdvice iStrategyGarriLinAdvice) {
        this.iStrategyGarriLinAdvice = iStrategyGarriLinAdvice;
    }

    @Override
    public Object createProxy(Object bean) {
        ProxyFactory factory = new ProxyFactory();
        factory.setTarget(bean);
        factory.addAdvice(iStrategyGarriLinAdvice);
        // No interfaces are added, so Spring builds a class-based proxy that callers can cast to
        // the bean's class.
        return factory.getProxy();
    }
}
