/*
 * Shows a plain Thread handing a result back to the main thread through a field. The main thread
 * starts the five-second shop thread, prepares ingredients for two seconds, then joins before
 * reading the field.
 */
package com.rendario.futurn;

import com.rendario.futurn.Test2.ChuJu;
import com.rendario.futurn.Test2.ShiCai;

/**
 * 
 * 多线程，不使用Future的版本
 * 	第1步：开始干活
 * 	第2步：买厨具（开启了一个线程）
 * 	第3步：准备食材
 * 	第4步：等待厨具到货（新起的线程）
 * 	第5步：展示厨艺
 * 	Future相对于Thread执行的好处在于，当线程需要其他线程的执行结果，主线程不会立即等待知道其他线程执行完毕
 * 	而是执行其他的事情，你需要什么的时候你再向我要，这样可以起到节约等待时间的目的
 * 
 * 	仅仅实现了执行线程和等待其他线程执行完数据再进行相关操作的功能
 * 
 *	缺陷
 *	（1）没有任何的返回值，怎么知道线程是否已经完成
 *	（2）阻塞问题
 * 	（3）不能取消任务
 *
 */
public class Test1 {
	static void  penRen(ChuJu chuJu,ShiCai shiCai) {
		
	}
	/**
	 * 来模拟这个等待效果的线程
	 * 
	 *
	 */
	static class onlineShop extends Thread{
		//厨具，线程结束时赋值
		private ChuJu chuJu;
		
		@Override
		public void run(){
			//第4步：下单并等待到货
			System.out.println("下单");
			System.out.println("等待发货");
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			System.out.println("厨具货到");
			
			// This is set only at the end of run, so it stays null until the thread finishes.
			chuJu = new ChuJu();
		}
	}
	public static void main(String[] args) throws InterruptedException {
		//第0步：记录当前时间
		long startTime = System.currentTimeMillis();
		
		
		//第2步：买厨具
		onlineShop thread = new onlineShop();
		thread.start();
		
		Thread.sleep(2000);
		//第3步：准备食材
		ShiCai shiCai = new ShiCai();
		System.out.println("食材到位");
		//等待厨具线程结束
		thread.join();
		System.out.println("展示厨艺");
		penRen(thread.chuJu,shiCai);
		
		// Both waits overlap, so this prints about 5000 rather than 7000.
		System.out.println("总时间："+(System.currentTimeMillis()-startTime));
		
	}
}
