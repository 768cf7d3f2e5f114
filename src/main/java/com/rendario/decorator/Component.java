package com.rendario.decorator;

/**
 *	装饰器 组件
 */
public interface Component {
	/**
	 * 组件和装饰器都要干的事情
	 */
	public void dosomething();
	
}
