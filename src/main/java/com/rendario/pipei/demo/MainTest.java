/*
 * Numeric helpers: a random pick from a range, a partial shuffle built on it, and a rating-change
 * formula.
 */
package com.rendario.pipei.demo;

import java.util.Random;

public class MainTest {

    public static  int between(int begin, int end){
        if(begin >= end){
            return begin;
        }
        // Returns a value in [begin, end), so between(2, 5) gives 2, 3 or 4.
        return begin+new Random().nextInt(end-begin);
    }

    /**
     * 洗牌算法
     * @param srcArr
     */
    public static void shuffle(int srcArr[],int count) {
        // Swaps slot i with a random slot in [i, length); once i reaches the length, between
        // returns i and no swap happens.
        for (int i = 0; count>i; i++) {
            int swapIndex = between(i,srcArr.length);
            if(i != swapIndex ){
                int swap = srcArr[swapIndex];
                srcArr[swapIndex] = srcArr[i];
                srcArr[i] = swap;
            }
        }
    }

    public boolean jiushini(){
        int x = 2;
        int y = 2;
        if(x >= y){
            return true;
        }
        return false;
    }

    private static int getChangeScore(int scoreA, int scoreB, int winTime) {
        final int constScore = 25;

        System.out.println("b - a + const*50: "+(scoreB - scoreA + winTime*50));
        System.out.println("10 ^ xx /400 : "+(Math.pow(10,(scoreB - scoreA + winTime*50)/400.0)));
        // Example getChangeScore(200, 100, 1): the exponent is (100 - 200 + 50) / 400 = -0.125,
        // 10^-0.125 ≈ 0.75, and 25 × (1 - 1/1.75) ≈ 10.7, which is truncated to 10.
        double changeScore = constScore * (1 - 1 / (1 + Math.pow(10,(scoreB - scoreA + winTime*50)/400.0)));
        return (int) changeScore;
    }



    public static void main(String[] args) {
        System.out.println(getChangeScore(200,100,1));
        System.out.println(Math.pow(10,0));
    }
}
