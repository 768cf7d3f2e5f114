/*
 * Holds the two fighters paired by one match, with plain accessors, and prints their user ids and
 * ranks.
 */
package com.rendario.pipei.demo;

public class FishFightCouple {
    
    private FishFighter fighterOne;
    
    private FishFighter fighterTwo;

    public FishFightCouple(FishFighter fighterOne, FishFighter fighterTwo) {
        this.fighterOne = fighterOne;
        this.fighterTwo = fighterTwo;
    }

    public FishFighter getFighterOne() {
        return fighterOne;
    }

    public void setFighterOne(FishFighter fighterOne) {
        this.fighterOne = fighterOne;
    }

    public FishFighter getFighterTwo() {
        return fighterTwo;
    }

    public void setFighterTwo(FishFighter fighterTwo) {
        this.fighterTwo = fighterTwo;
    }

    @Override
    public String toString() {
        // Both fighters must be set, since a null one makes this throw NullPointerException.
        return "玩家1:"+fighterOne.getUserId()+"段位:"+fighterOne.getRank()+"  " +
                "玩家2:"+fighterTwo.getUserId()+"段位:"+fighterTwo.getRank();
    }
}
