/*
 * Shows a read-write lock guarding one shared static int. Reader tasks print it and writer tasks
 * set it to a random value, and all tasks run on a cached thread pool.
 */
package com.rendario.lock;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 
 * ReentrantReadWriteLock 是ReadWriteLock接口的一个实现类 
 * 简单的说：读写锁代表两个锁，读锁，写锁。 
 * 
 * 读和写互斥，写与写互斥,因为读读不需要互斥，所以可以大幅提高效率。
 * 
 *
 */
public class ReadAndWrite {
	
	/**
	 * Shared by every task, so each reader and writer must take a lock from this one instance.
	 */
	private static ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();
	
	//模拟我们的缓存
	private static int data = 0;
	
	static class readClass implements Runnable{

		@Override
		public void run() {
			
			// Several readers may hold the read lock at once, but none can get it while a writer
			// holds the write lock.
			rwl.readLock().lock();
			System.out.println("读数据："+ data);
			rwl.readLock().unlock();

		}
	}
	
	static class writeClass implements Runnable{
		private int i;
		
		public writeClass(int i) {
			this.i = i;
		}

		@Override
		public void run() {

			// Only one writer can hold this, and only when no reader holds the read lock.
			rwl.writeLock().lock();
			
			System.out.println("开始写入数据！");

			try {
				// The sleep happens while the write lock is held, so other readers and writers
				// wait at least one second.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			data = i;
			
			System.out.println("写入数据： "+ data);
			System.out.println("----------------------------------");
			rwl.writeLock().unlock();
		}
		
	}
	
	public static void main(String[] args) throws InterruptedException {
		
		ExecutorService pool = Executors.newCachedThreadPool();
		
		// Each round submits one reader and two writers with values 0 to 9, then pauses one
		// second.
		for (int i = 0; i < 10; i++) {			
			pool.submit(new readClass());
			pool.submit(new writeClass(new Random().nextInt(10)));
			pool.submit(new writeClass(new Random().nextInt(10)));
			Thread.sleep(1000);
		}
		// shutdown stops new submissions but lets the queued tasks finish.
		pool.shutdown();
	}
}
