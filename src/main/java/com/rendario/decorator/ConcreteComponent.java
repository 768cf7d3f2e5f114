/*
 * The innermost component in the chains; it only prints a fixed line.
 */
package com.rendario.decorator;

/**
 *	装饰器模式，具体的组件
 */
public class ConcreteComponent implements Component{
	
	@Override
	public void dosomething() {
		System.out.println("\ufffd\ufffd\ufffd\ufffdA!");
	}
}
