/*
 * Static timing hooks that print the current epoch milliseconds tagged start or end.
 */
package com.rendario.proxy.simple;

/***
 * 切面对象
 */
public class Aop {

    public static void start() {
        System.out.println(System.currentTimeMillis()+" : start!");
    }

    public static void end() {
        System.out.println(System.currentTimeMillis()+" : end!");
    }

}
