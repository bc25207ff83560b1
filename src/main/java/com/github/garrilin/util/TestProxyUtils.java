package com.github.garrilin.util;

import com.github.garrilin.core.SimpleGarriLinAdvice;
import com.github.garrilin.proxy.SpringProxyFactory;

public class TestProxyUtils {

    /**
     * Returns the proxy only when its runtime class equals beanType exactly. Any other class,
     * including a subclass, raises ClassCastException.
     */
    public static <T> T createProxy(Object bean, Class<T> beanType) {
        SpringProxyFactory springProxyFactory = new SpringProxyFactory(new SimpleGarriLinAdvice());
        Object proxy = springProxyFactory.createProxy(bean);
        if (proxy.getClass().equals(beanType)) {
            return (T) proxy;
        }
        throw new ClassCastException();
    }

}
