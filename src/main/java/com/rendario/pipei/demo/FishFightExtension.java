package com.rendario.pipei.demo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class FishFightExtension {

    static AtomicInteger pipeiNum = new AtomicInteger(0);

    /**
     * User ids of fighters that have been matched, so a waiting fighter's task can see it was
     * taken by someone else.
     */
    static List<Long> overFight = Collections.synchronizedList(new ArrayList());

    public static boolean match(FishFighter fishFighter) {

        // On a match the opponent has already been taken off the server's waiting list, and this
        // fighter's own entry from an earlier try is taken off too. Otherwise this fighter is added
        // to wait for its rank.
        FishFighter otherFighter = FightFishServer.instance.match(fishFighter);

        if (otherFighter != null && otherFighter.getUserId() != fishFighter.getUserId()) {

            FishFightCouple fightCouple = new FishFightCouple(fishFighter, otherFighter);
            System.out.println(fightCouple);
            FightFishServer.instance.removeFishFighter(fishFighter);
            overFight.add(Long.valueOf(fishFighter.getUserId()));
            overFight.add(Long.valueOf(otherFighter.getUserId()));
            return true;
        } else {
            FightFishServer.instance.addFishFighter(fishFighter);
        }

        return false;
    }


    static AtomicInteger userId = new AtomicInteger(0);

    public static FishFighter generateFishFighter() {
        // Ids start at 0 and are never reused.
        int fighterId = userId.getAndIncrement();
        // Rank is in 0 to 9 and selects the waiting list.
        int rank = new Random().nextInt(10);
        return new FishFighter(fighterId, rank);
    }


    public static void main(String[] args) {

        //加入玩家
        // 1000 tasks share 100 threads. Each task starts after 1 s and repeats every 5 s, and
        // every run creates a new fighter.
        ScheduledExecutorService service = Executors.newScheduledThreadPool(100);
        for (int i = 0; i < 1000; i++) {
            service.scheduleAtFixedRate(new Runnable() {
                AtomicInteger userTimes = new AtomicInteger(0);

                @Override
                public void run() {
                    FishFighter fighter1 = FishFightExtension.generateFishFighter();
                    // Retries once per second until this fighter is matched or is found in
                    // overFight.
                    while (true) {
                        if (overFight.contains(fighter1.getUserId())){
                            overFight.remove(Long.valueOf(fighter1.getUserId()));
                            break;
                        }
                        boolean finish = FishFightExtension.match(fighter1);
                        if (finish) {
                            return;
                        }
                         try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                    }

                }
            }, 1, 5, TimeUnit.SECONDS);
        }
    }
}
