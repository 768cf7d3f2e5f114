/*
 * Wraps another component's dosomething call, printing one line before it and one line after it.
 */
package com.rendario.decorator;

/**
 *	具体的装饰器，在被装饰的组件前后加上自己的行为
 */
public class ConcreteDecorator extends Decorator{
	
	public ConcreteDecorator(Component component) {
		super(component);
	}
	
	@Override
	public void dosomething() {
		System.out.println("ConcreteDecorator: before");
		super.dosomething();
		System.out.println("ConcreteDecorator: after");
	}
}
