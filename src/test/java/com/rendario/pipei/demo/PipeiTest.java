/*
 * Exercises fighter matching through shared static state: FishFightExtension.match, its overFight
 * set, and FightFishServer.instance's waiting list. Each test uses its own ranks between 100 and
 * 104, so fighters left by one test are never paired in another. It also checks that concurrent
 * adds lose nobody, that the inner check task drops expired fighters, and MainTest's rating output
 * and shuffle.
 */
package com.rendario.pipei.demo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

import com.rendario.CapturedOutput;

public class PipeiTest {

    @Test
    public void matchPairsFightersOfOneRankOnly() throws Exception {
        // ranks outside generateFishFighter's 0 to 9, so no other fighter waits in them
        FishFighter first = new FishFighter(1000001, 100);
        FishFighter second = new FishFighter(1000002, 100);
        FishFighter alone = new FishFighter(1000003, 101);
        // The first fighter finds nobody of rank 100, so it returns false and stays waiting for
        // the next one.
        assertFalse(FishFightExtension.match(first));
        List<String> lines = CapturedOutput.lines(() -> assertTrue(FishFightExtension.match(second)));
        // The printed pair names the arriving fighter first and the waiting one second.
        assertTrue(lines.contains("玩家1:1000002段位:100  玩家2:1000001段位:100"), lines.toString());
        assertTrue(FishFightExtension.overFight.containsAll(Arrays.asList(1000001L, 1000002L)));
        assertFalse(FishFightExtension.match(alone));
        // A repeated call for the same lone fighter still returns false, so it is never paired
        // with its own earlier entry.
        assertFalse(FishFightExtension.match(alone));
    }

    @Test
    public void aFighterMatchedOnARetryLeavesTheWaitingList() throws Exception {
        FishFighter earlier = new FishFighter(1000011, 104);
        Thread.sleep(5);
        FishFighter retrying = new FishFighter(1000012, 104);
        assertFalse(FishFightExtension.match(retrying));
        FightFishServer.instance.addFishFighter(earlier);
        assertTrue(CapturedOutput.lines(() -> assertTrue(FishFightExtension.match(retrying)))
                .contains("玩家1:1000012段位:104  玩家2:1000011段位:104"));
        // A fresh rank-104 fighter finds nobody, which shows the retried fighter did not stay in
        // the list once matched.
        assertEquals(null, FightFishServer.instance.match(new FishFighter(1000013, 104)));
    }

    @Test
    public void concurrentAddsKeepEveryFighter() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(8);
        CountDownLatch start = new CountDownLatch(1);
        List<Future<?>> adders = new ArrayList<>();
        for (int t = 0; t < 8; t++) {
            // Each of the 8 threads adds 500 ids starting at 2000000 + t*500, so all 4000 ids
            // differ.
            int first = 2000000 + t * 500;
            adders.add(pool.submit(() -> {
                start.await();
                for (int id = first; id < first + 500; id++) {
                    FightFishServer.instance.addFishFighter(new FishFighter(id, 103));
                }
                return null;
            }));
        }
        start.countDown();
        for (Future<?> adder : adders) {
            adder.get();
        }
        pool.shutdown();
        int waiting = 0;
        // Counting non-null matches until null relies on each match removing the fighter it
        // returns, which gives the number left waiting at rank 103.
        while (FightFishServer.instance.match(new FishFighter(1999999, 103)) != null) {
            waiting++;
        }
        assertEquals(4000, waiting);
    }

    @Test
    public void checkDropsEveryExpiredFighter() throws Exception {
        Field enterTime = FishFighter.class.getDeclaredField("enterTime");
        enterTime.setAccessible(true);
        for (int id = 1000021; id <= 1000022; id++) {
            FishFighter expired = new FishFighter(id, 102);
            // Setting enterTime to 0 through reflection makes both fighters as old as possible to
            // the check task.
            enterTime.setLong(expired, 0L);
            FightFishServer.instance.addFishFighter(expired);
        }
        // check is an inner class whose constructor takes the enclosing FightFishServer, so
        // reflection reaches it by its binary name.
        Constructor<?> check = Class.forName(FightFishServer.class.getName() + "$check")
                .getDeclaredConstructor(FightFishServer.class);
        check.setAccessible(true);
        ((Runnable) check.newInstance(FightFishServer.instance)).run();
        assertEquals(null, FightFishServer.instance.match(new FishFighter(1000023, 102)));
    }

    @Test
    public void mainPrintsTheRatingChange() throws Exception {
        List<String> lines = CapturedOutput.lines(() -> MainTest.main(new String[0]));
        assertEquals(Arrays.asList("b - a + const*50: -50", "10 ^ xx /400 : 0.7498942093324559", "10", "1.0"), lines);
    }

    @Test
    public void shuffleKeepsAPermutationAndEmptyRangeGivesBegin() {
        int[] cards = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        MainTest.shuffle(cards, cards.length);
        // Sorting the cards and comparing them with 1 to 10 shows that shuffle only reorders them,
        // adding or losing none.
        Arrays.sort(cards);
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, cards);
        assertEquals(5, MainTest.between(5, 5));
    }
}
