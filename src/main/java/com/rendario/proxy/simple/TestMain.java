/*
 * Calls sayHello through a HelloProxy wrapping each IHello implementation in turn.
 */
package com.rendario.proxy.simple;

import java.util.Date;

public class TestMain {
    public static void main(String[] args) {
        HelloProxy proxy = new HelloProxy(new Hello());
        proxy.sayHello();
        System.out.println();
        HelloProxy proxy2 = new HelloProxy(new HelloImp2());
        proxy2.sayHello();
        Date date = new Date(1544130000000L);
        // Printed in the JVM's default time zone.
        System.out.println(date);
    }
}
