/*
 * Lets subclasses implement package-private hooks while the public LogProcessor methods simply
 * forward each call to them.
 */
package com.github.garrilin.core;

import javax.servlet.http.HttpServletRequest;

public abstract class AbstractLogProcessor implements LogProcessor{

    @Override
    public void logProcessor(Object[] args){
        doLogProcessor(args);
    }

    abstract void doLogProcessor(Object[] args);

    abstract void doWebLogProcessor(HttpServletRequest request);

    @Override
    public void webLogProcessor(HttpServletRequest request) {
        doWebLogProcessor(request);
    }
}
