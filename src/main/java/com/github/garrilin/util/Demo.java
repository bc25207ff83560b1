/*
 * Standalone check of annotation detection and proxying outside a Spring context.
 */
package com.github.garrilin.util;

import com.github.garrilin.annotation.GarriLin;

public class Demo {

    @TesterLog()
    public void age() {

    }

    public static void main(String[] args) {

        boolean garriLinProxy = GarriLinAnnotationUtils.isGarriLinProxy(Demo.class);
        System.out.println(garriLinProxy);
        GarriLin annotation = GarriLinAnnotationUtils.getGarriLin(Demo.class);
        System.out.println(annotation);

        Demo demo = new Demo();
        // Built without a container, so the advice has no application context.
        Demo proxy = TestProxyUtils.createProxy(demo, Demo.class);
        proxy.age();

    }

}
