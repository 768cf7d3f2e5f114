/*
 * Concrete Person whose methods print the given name with the action and return a fixed thank-you
 * string.
 */
package com.galtazo.proxy;

public class LiuDaHua implements Person {

    @Override
    public String sing(String name){
        System.out.println("liudehua  sing :"+name);
        return "sing over thanks";
    }

    @Override
    public String dance(String name){
        System.out.println("liudehua  dance :"+name);
        return "dance over thanks";
    }

}
