/*
 * Starts 100 threads that contend forever for one TwinsLock. A ticker thread prints a separator
 * every 100 ms, so the output shows which threads hold the lock at the same time.
 */
package com.rendario.lock;

import java.util.concurrent.locks.Lock;

public class TwinsLockTest {
	public void test() {
		final Lock lock = new TwinsLock();
		
		//开启一百个线程
		for(int i = 0;i < 100;i++) {
			//局部内部类
			class Worker extends Thread {
				@Override
				public void run() {
	    			// Each worker holds the lock for about two seconds per pass, then tries to
	    			// take it again.
	    			while(true) {
	    				lock.lock();
						try {
							//睡眠1s	
							Thread.sleep(1000);
							System.out.println(Thread.currentThread());
							System.out.println("-------------------------");
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}finally {
							// The unlock is in finally, so it runs even when a sleep is
							// interrupted.
							lock.unlock();
						}
	    			}
	    		}
		    }
			
			Worker w = new Worker();
			
			w.start();
		}
		
		new Thread() {
			@Override
			public void run () {
				while(true) {
					try {
						Thread.sleep(100);
						System.out.println("-------------------");
					} catch (Exception e) {
					}
				}
			}
		}.start();
	    
	    try {
			// test returns after 20 seconds, but the non-daemon threads keep the JVM running.
			Thread.sleep(20000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void main(String[] args) {
		TwinsLockTest test = new TwinsLockTest();

		test.test();
	}
}
