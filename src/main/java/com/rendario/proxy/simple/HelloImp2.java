/*
 * Second IHello implementation, printing a different fixed line on sayHello.
 */
package com.rendario.proxy.simple;

public class HelloImp2 implements IHello{

    @Override
    public void sayHello() {
        System.out.println("あたしは二番です！");
    }
}
