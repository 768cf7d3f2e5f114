package com.rendario.pipei.demo;

/**
 * A fighter waiting to be matched: its user id, its rank and the time in ms at which it was made.
 */
public class FishFighter {

    private long userId;

    private int rank;

    /**
     * Set when the object is built, not when the fighter joins any queue.
     */
    private long enterTime = System.currentTimeMillis();

    public FishFighter() {
    }

    public FishFighter(int fighterId, int rank) {
        // The int id widens to long; the no-argument constructor leaves id and rank at 0.
        this.userId = fighterId;
        this.rank = rank;
    }

    public long getUserId() {
        return userId;
    }

    public int getRank() {
        return rank;
    }

    public long getEnterTime() {
        return enterTime;
    }

    @Override
    public String toString() {
        return "玩家:" + userId + "段位:" + rank;
    }
}
