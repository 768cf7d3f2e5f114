/*
 * Does the same work as the plain-thread version, but the result is returned from a Callable. A
 * FutureTask holds the Callable and runs it on a new thread, and the main thread reads the result
 * with get.
 */
package com.rendario.futurn;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * 
 * 多线程，使用Future的版本
 * 	第1步：开始干活
 * 	第2步：买厨具（开启了一个线程）
 * 	第3步：准备食材
 * 	第4步：等待厨具到货（新起的线程）
 * 	第5步：展示厨艺
 * 
 *
 */
public class Test2 {
	
	/**
	 * 	厨具
	 */
	static class ChuJu{
		
	}

	/**
	 * 	食材
	 */
	static class ShiCai{
		
	}
	
	static void  penRen(ChuJu chuJu,ShiCai shiCai) {
			
	}
	
	public static void main(String[] args) throws InterruptedException, ExecutionException{
		
		long startTime = System.currentTimeMillis();	
		//第2步：模仿Call的后台实现
		Callable<ChuJu> onlineShop = new Callable<ChuJu>() {
			@Override
			public ChuJu call() throws Exception{
				System.out.println("下单");
				System.out.println("等待发货");
				try {
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				System.out.println("厨具货到");
				return new ChuJu();
			}
		};
		
		//包装成FutureTask
	    FutureTask<ChuJu> task = new FutureTask<ChuJu> (onlineShop);
	    
		//新建一个线程
		new Thread(task).start();
		
		//第3步：准备食材
		Thread.sleep(2000);
		
		ShiCai shiCai = new ShiCai();
		System.out.println("食材到位");
        
		/**
         *	判断是否已经有结果了
         */
		if(!task.isDone()) {
			System.out.println("第三步：厨具还没到，心情好就等着（心情不好就调用cancel方法取消订单）");
		}
		
		long waitStartTime = System.currentTimeMillis();
		//get会阻塞直到拿到厨具
		ChuJu chuJu = task.get();
		System.out.println(System.currentTimeMillis() - waitStartTime);
		System.out.println("厨具到位");
		penRen(chuJu,shiCai);
		
		System.out.println("总时间："+(System.currentTimeMillis()-startTime));
		
	}
}
