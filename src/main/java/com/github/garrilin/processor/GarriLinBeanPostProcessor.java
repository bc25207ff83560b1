/*
 * Replaces each initialized bean with a proxy when its class or any declared method carries
 * @GarriLin. Beans without the annotation are returned unchanged.
 */
package com.github.garrilin.processor;

import com.github.garrilin.proxy.GarriLinProxyFactory;
import com.github.garrilin.util.GarriLinAnnotationUtils;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;

public class GarriLinBeanPostProcessor implements BeanPostProcessor {

    private GarriLinProxyFactory garriLinProxyFactory;

    public GarriLinBeanPostProcessor(GarriLinProxyFactory garriLinProxyFactory) {
        this.garriLinProxyFactory = garriLinProxyFactory;
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
        // 类或其方法上存在EasyLog注解的，全部进行代理
        if (GarriLinAnnotationUtils.isGarriLinProxy(bean.getClass())) {
            // The proxy replaces the original bean in the container, so injection points receive
            // the wrapped instance.
            return garriLinProxyFactory.createProxy(bean);
        }
        return bean;
    }

}
