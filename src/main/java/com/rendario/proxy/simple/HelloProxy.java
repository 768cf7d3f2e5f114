/*
 * Forwards sayHello to the wrapped target, calling Aop.start just before it and Aop.end just after
 * it.
 */
package com.rendario.proxy.simple;

/**
 * 静态代理：持有目标对象，在目标的sayHello前后调用切面Aop
 */
public class HelloProxy implements IHello {

    private IHello target;

    public HelloProxy(IHello target) {
        this.target = target;
    }

    @Override
    public void sayHello() {
        Aop.start();
        target.sayHello();
        Aop.end();
    }
}
