/*
 * Builds two wrapper chains around the same kind of component and calls dosomething on each
 * outermost object.
 */
package com.rendario.decorator;

public class ClientMain {
	/**
	 * 装饰器模式(Decorator),
	 * 
	 *  装饰器测试方法
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		//被装饰的组件外面包了两层装饰器
		Component component = new ConcreteDecorator(new Decorator(new ConcreteComponent()));
		component.dosomething();
		//只包一层装饰器
		Component component2 = new ConcreteDecorator(new ConcreteComponent());
		component2.dosomething();
		
	}
}
