/*
 * IHello implementation that prints a fixed greeting to standard output.
 */
package com.rendario.proxy.simple;

public class Hello implements IHello {

    @Override
    public void sayHello() {
        System.out.println("hello 残酷な天使！");
    }
}
