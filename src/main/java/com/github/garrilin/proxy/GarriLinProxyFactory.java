/*
 * Wraps a bean so its calls pass through GarriLin advice.
 */
package com.github.garrilin.proxy;

public interface GarriLinProxyFactory {

    Object createProxy(Object bean);

}
