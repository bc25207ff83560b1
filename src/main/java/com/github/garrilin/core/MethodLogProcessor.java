/*
 * Receives the intercepted method's argument array.
 */
package com.github.garrilin.core;

/**
 * 方法级别的日志处理器
 */
public interface MethodLogProcessor {

    void logProcessor(Object[] args);

}
