/*
 * Builds a JDK dynamic proxy over a LiuDaHua instance that prints a fee line before forwarding
 * sing or dance to it.
 */
package com.galtazo.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class LiuDeHuaProxy {

    private Person target = new LiuDaHua();

    public Person getProxy() {
        // The proxy implements the interfaces that the target's class declares directly, so the
        // cast to Person holds because LiuDaHua implements Person.
        return (Person) Proxy.newProxyInstance(LiuDeHuaProxy.class.getClassLoader(), target.getClass().getInterfaces(), new InvocationHandler() {
            /**
             * 在这个方法里调用被代理对象的方法
             * @param o 代理对象  ****
             * @param method 正在被代理的方法  ****
             * @param args 被代理的方法的参数  ****
             * @return 返回被代理方法的返回原数据
             * @throws Throwable
             */
            @Override
            public Object invoke(Object o, Method method, Object[] args) throws Throwable {
                // Dispatch goes by method name alone, and each branch prints its fee before
                // forwarding with the original arguments.
                if (method.getName().equals("sing")){
                    System.out.println("give money 2000000");
                    /**
                     * method.invoke(obj, args);
                     * obj 受代定的对象  ****
                     * args  传递的参数  ****
                     */
                    return method.invoke(target,args);
                } else if(method.getName().equals("dance")){
                    System.out.println("give money 1000000");
                    return method.invoke(target,args);
                }
                // Other methods routed through the proxy, such as toString, return null and never
                // reach the target.
                return null;
            }
        });
    }

}
