/*
 * Default body does nothing, so processors may skip web logging.
 */
package com.github.garrilin.core;

import javax.servlet.http.HttpServletRequest;

public interface WebLogProcessor {

    default void webLogProcessor(HttpServletRequest request) {

    }

}
