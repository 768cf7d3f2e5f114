/*
 * Contract for performers: each action takes a name and returns a message.
 */
package com.galtazo.proxy;

public interface Person {

    String sing(String name);

    String dance(String name);

}
