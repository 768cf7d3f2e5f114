/*
 * Single-method contract implemented by Hello and HelloImp2 for the proxy demo.
 */
package com.rendario.proxy.simple;

public interface IHello {

    void sayHello();

}
