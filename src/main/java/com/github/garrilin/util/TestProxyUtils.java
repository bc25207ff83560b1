package com.github.garrilin.util;

import com.github.garrilin.core.SimpleGarriLinAdvice;
import com.github.garrilin.proxy.SpringProxyFactory;

public class TestProxyUtils {

    /**
     * Returns the proxy when it is an instance of beanType, as the CGLIB subclass of the bean's
     * class is. Any other type raises ClassCastException.
     */
    public static <T> T createProxy(Object bean, Class<T> beanType) {
        SpringProxyFactory springProxyFactory = new SpringProxyFactory(new SimpleGarriLinAdvice());
        Object proxy = springProxyFactory.createProxy(bean);
        if (beanType.isInstance(proxy)) {
            return (T) proxy;
        }
        throw new ClassCastException();
    }

}
