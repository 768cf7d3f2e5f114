/*
 * Drives four lock-package demos with System.out captured: Capacity's printed figures and
 * getCriti, a reader that must see a writer's value, ShiYueDi's command constants, and TwinsLock's
 * limit of two holders.
 */
package com.rendario.lock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import org.junit.jupiter.api.Test;

import com.rendario.CapturedOutput;

public class LockTest {
	
	@Test
	public void capacityPrintsItsPowerFigures() throws Exception {
		List<String> lines = CapturedOutput.lines(() -> Capacity.main(new String[0]));
		// The figures are parsed as doubles and compared within 0.001, so small rounding in the
		// printed text does not matter.
		assertEquals(1105.057, Double.parseDouble(lines.get(0)), 0.001);
		assertEquals(226.518, Double.parseDouble(lines.get(1)), 0.001);
		assertEquals(30596.798, Double.parseDouble(lines.get(2)), 0.001);
		assertEquals("15378", lines.get(3));
		assertEquals(1.0 / 31, new Capacity().getCriti(1, 1));
	}
	
	@Test
	public void readerWaitsForTheWriterAndSeesItsValue() throws Exception {
		List<String> lines = CapturedOutput.lines(() -> {
			Thread writer = new Thread(new ReadAndWrite.writeClass(7));
			writer.start();
			// the writer sleeps only while it holds the write lock
			while (writer.getState() != Thread.State.TIMED_WAITING) {
				Thread.sleep(10);
			}
			// The reader starts only after the writer holds the lock, so its final printed line
			// must carry the writer's 7.
			Thread reader = new Thread(new ReadAndWrite.readClass());
			reader.start();
			writer.join();
			reader.join();
		});
		assertEquals("读数据：7", lines.get(lines.size() - 1));
	}
	
	@Test
	public void shiYueDiListsTheCommandConstants() throws Exception {
		List<String> lines = CapturedOutput.lines(() -> ShiYueDi.main(new String[0]));
		for (int i = 1; i <= 4; i++) {
			// Each name line must be followed by its value and its number, for example handle1 and
			// then 1.
			int at = lines.indexOf("CMD_handle" + i);
			assertEquals(Arrays.asList("handle" + i, String.valueOf(i)), lines.subList(at + 1, at + 3));
		}
		assertEquals("false", lines.get(lines.size() - 1));
	}
	
	@Test
	public void twinsLockLetsTwoThreadsInAndKeepsTheThirdOut() throws Exception {
		final Lock lock = new TwinsLock();
		CountDownLatch held = new CountDownLatch(1);
		CountDownLatch release = new CountDownLatch(1);
		Thread first = new Thread(() -> {
			lock.lock();
			held.countDown();
			try {
				release.await();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} finally {
				lock.unlock();
			}
		});
		first.start();
		held.await();
		// The first thread holds one permit, so this acquire gets the second permit within the
		// timeout.
		assertTrue(lock.tryLock(1, TimeUnit.SECONDS));
		// With both permits taken, a third thread's tryLock returns false at once.
		assertFalse(tryLockInAnotherThread(lock));
		release.countDown();
		first.join();
		// Once the first thread has unlocked, a permit is free again.
		assertTrue(tryLockInAnotherThread(lock));
	}
	
	private static boolean tryLockInAnotherThread(Lock lock) throws Exception {
		// The FutureTask carries the boolean back, and get blocks until the other thread has
		// tried.
		FutureTask<Boolean> task = new FutureTask<>(lock::tryLock);
		new Thread(task).start();
		return task.get();
	}
}
