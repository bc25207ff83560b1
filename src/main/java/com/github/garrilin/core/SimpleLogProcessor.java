/*
 * Default processor that writes arguments and the request object to standard error.
 */
package com.github.garrilin.core;

import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

public class SimpleLogProcessor implements LogProcessor {

    @Override
    public void logProcessor(Object[] args) {
        System.err.println("请求参数:" + Arrays.toString(args));
    }

    @Override
    public void webLogProcessor(HttpServletRequest request) {
        System.err.println("Web请求:" + request);
    }
}
