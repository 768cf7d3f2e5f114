/*
 * Lets at most two threads hold this Lock at once by storing a permit count, starting at 2, as the
 * synchronizer's shared state. Each lock call takes one permit and waits while none is left.
 * tryLock fails instead of waiting, and unlock gives one permit back.
 */
package com.rendario.lock;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.AbstractQueuedSynchronizer;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * 同一时刻最多允许两个线程持有的锁，第三个线程要等到其中一个释放
 */
public class TwinsLock implements Lock {
	
	private final Sync sync = new Sync(2);
	
	/**
	 * 共享式同步器，state为剩余的许可数
	 */
	private static final class Sync extends AbstractQueuedSynchronizer {
		
		Sync(int count) {
			setState(count);
		}
		
		@Override
		protected int tryAcquireShared(int reduceCount) {
			for (;;) {
				int current = getState();
				int newCount = current - reduceCount;
				// A negative count means no permit is free: it is returned without touching state,
				// so AQS queues the caller. A lost CAS race rereads the state and tries again.
				if (newCount < 0 || compareAndSetState(current, newCount)) {
					return newCount;
				}
			}
		}
		
		@Override
		protected boolean tryReleaseShared(int returnCount) {
			for (;;) {
				int current = getState();
				if (compareAndSetState(current, current + returnCount)) {
					return true;
				}
			}
		}
	}
	
	@Override
	public void lock() {
		sync.acquireShared(1);
	}
	
	@Override
	public void lockInterruptibly() throws InterruptedException {
		sync.acquireSharedInterruptibly(1);
	}
	
	@Override
	public boolean tryLock() {
		return sync.tryAcquireShared(1) >= 0;
	}
	
	@Override
	public boolean tryLock(long time, TimeUnit unit) throws InterruptedException {
		return sync.tryAcquireSharedNanos(1, unit.toNanos(time));
	}
	
	@Override
	public void unlock() {
		sync.releaseShared(1);
	}
	
	//共享锁没有唯一的持有者，不支持Condition
	@Override
	public Condition newCondition() {
		throw new UnsupportedOperationException();
	}
}
