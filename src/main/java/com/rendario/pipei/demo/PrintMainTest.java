/*
 * Starts ten threads that each add 2 to one shared static counter per pass and print it, repeating
 * while the value is even.
 */
package com.rendario.pipei.demo;

public class PrintMainTest implements Runnable {

    private static int val = 0;

    @Override
    public void run() {
        do {
            val++;
            val++;
            System.out.println(val);
        } while (val % 2 == 0);
        System.out.println(val + "not event!");
    }

    public static void main(String[] args) {
        for (int i = 0; i < 10; i++) {
            new Thread(new PrintMainTest()).start();
        }
    }
}
