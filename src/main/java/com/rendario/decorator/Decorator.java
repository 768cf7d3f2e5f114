/*
 * Passes each dosomething call straight to the component given to its constructor and adds
 * nothing.
 */
package com.rendario.decorator;

/**
 *	装饰器，持有被装饰的组件并把调用交给它
 */
public class Decorator implements Component{
	
	private Component component;
	
	public Decorator(Component component) {
		this.component = component;
	}
	
	@Override
	public void dosomething() {
		component.dosomething();
	}
}
