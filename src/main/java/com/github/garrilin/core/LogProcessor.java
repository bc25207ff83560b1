package com.github.garrilin.core;

/**
 * 日志处理器接口
 */
public interface LogProcessor extends MethodLogProcessor, WebLogProcessor {

}
