/*
 * Writes a startup banner between two blank lines to standard output.
 */
package com.github.garrilin.util;

public class Banner {

    public static void print() {
        System.out.println();
        System.out.println("  ===  GarriLin  ===  日志代理已启动");
        System.out.println();
    }

}
