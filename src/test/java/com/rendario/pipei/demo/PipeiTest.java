package com.rendario.pipei.demo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.rendario.CapturedOutput;

public class PipeiTest {

    @Test
    public void matchPairsFightersOfOneRankOnly() throws Exception {
        // ranks outside generateFishFighter's 0 to 9, so no other fighter waits in them
        FishFighter first = new FishFighter(1000001, 100);
        FishFighter second = new FishFighter(1000002, 100);
        FishFighter alone = new FishFighter(1000003, 101);
        assertFalse(FishFightExtension.match(first));
        List<String> lines = CapturedOutput.lines(() -> assertTrue(FishFightExtension.match(second)));
        assertTrue(lines.contains("玩家1:1000002段位:100  玩家2:1000001段位:100"), lines.toString());
        assertTrue(FishFightExtension.overFight.containsAll(Arrays.asList(1000001L, 1000002L)));
        assertFalse(FishFightExtension.match(alone));
        assertFalse(FishFightExtension.match(alone));
    }

    @Test
    public void mainPrintsTheRatingChange() throws Exception {
        List<String> lines = CapturedOutput.lines(() -> MainTest.main(new String[0]));
        assertEquals(Arrays.asList("b - a + const*50: -50", "10 ^ xx /400 : 1.0", "12", "1.0"), lines);
    }

    @Test
    public void shuffleKeepsAPermutationAndEmptyRangeGivesBegin() {
        int[] cards = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        MainTest.shuffle(cards, cards.length);
        Arrays.sort(cards);
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, cards);
        assertEquals(5, MainTest.between(5, 5));
    }
}
