/*
 * Keeps fighters waiting to be matched, grouped by rank in a static map. addFishFighter adds a
 * fighter to its rank's list, and match pulls out the longest-waiting fighter of the same rank. A
 * scheduled task drops fighters that have waited expireTime or longer. Each rank list is locked
 * while it is read or changed, so callers and the timer thread don't interleave on one list.
 */
package com.rendario.pipei.demo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FightFishServer {

    public static final FightFishServer instance = new FightFishServer();

    /**
     * Milliseconds a fighter may wait: a fighter that entered at 1,000 is dropped by a check at
     * 11,000, since 10,000 >= 10,000.
     */
    private int expireTime = 10 * 1000;

    private static Map<Integer, List<FishFighter>> rank2FighterMap = new ConcurrentHashMap<>();

    public FightFishServer() {
        //定时任务
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        service.scheduleAtFixedRate(new check(), 1, 10, TimeUnit.SECONDS);
    }

    /**
     * The method-level lock keeps two first arrivals of the same rank from each creating and
     * putting their own list.
     */
    public synchronized void addFishFighter(FishFighter fishFighter) {
        List<FishFighter> fighters = rank2FighterMap.get(fishFighter.getRank());
        if (fighters == null) {
            fighters = new ArrayList();
            fighters.add(fishFighter);
            rank2FighterMap.put(fishFighter.getRank(), fighters);
        } else {
            synchronized (fighters) {
                fighters.add(fishFighter);
            }
        }
    }

    public void removeFishFighter(FishFighter fishFighter) {

        int rank = fishFighter.getRank();
        List<FishFighter> fighters = rank2FighterMap.get(rank);
        if (fighters == null) {
            return;
        }
        synchronized (fighters) {
            fighters.removeIf(fighter -> fighter.getUserId() == fishFighter.getUserId());
        }
    }

    private final class check implements Runnable {
        @Override
        public void run() {

            long nowTime = System.currentTimeMillis();
            for (List<FishFighter> fishFighters : rank2FighterMap.values()) {
                synchronized (fishFighters) {
                    for (int i = 0; i < fishFighters.size(); i++) {
                        FishFighter fishFighter = fishFighters.get(i);
                        if (nowTime - fishFighter.getEnterTime() >= expireTime) {
                            fishFighters.remove(fishFighter);
                            // Stepping i back keeps the element that shifts into slot i from being
                            // skipped.
                            i--;
                        }
                    }
                }
            }

        }
    }

    public FishFighter match(FishFighter fishFighter) {
        int rank = fishFighter.getRank();
        List<FishFighter> fighters = rank2FighterMap.get(rank);
        if (fighters == null) {
            return null;
        }
        synchronized (fighters) {
            // The earliest fighter is removed even when it is the caller itself, so a fighter's
            // own earlier entry is cleared and null is returned.
            FishFighter fighter = findFirstFighter(fighters);
            if (fighter != null && fighter.getUserId() != fishFighter.getUserId()) {
                System.out.println(fighter.toString() + "---匹配到对手被移除！！！");
                return fighter;
            } else {
                return null;
            }
        }
    }

    private FishFighter findFirstFighter(List<FishFighter> fighters) {
        FishFighter fighter = new FishFighter();
        if (fighters.isEmpty()) {
            return null;
        }
        for (int i = 0; i < fighters.size(); i++) {
            // Index 0 seeds the minimum; on equal enter times the earlier index wins, because only
            // a strictly smaller time replaces it.
            if (i == 0) {
                fighter = fighters.get(i);
            } else if (fighters.get(i).getEnterTime() < fighter.getEnterTime()) {
                fighter = fighters.get(i);
            }
        }
        fighters.remove(fighter);
        return fighter;
    }

}
