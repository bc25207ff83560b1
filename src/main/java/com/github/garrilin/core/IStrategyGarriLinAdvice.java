/*
 * Strategy for choosing which @GarriLin, if any, governs an intercepted call.
 */
package com.github.garrilin.core;

import com.github.garrilin.annotation.GarriLin;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public interface IStrategyGarriLinAdvice extends MethodInterceptor {
    GarriLin strategyGarriLin(MethodInvocation invocation);
}
