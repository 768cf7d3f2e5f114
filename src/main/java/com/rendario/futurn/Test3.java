/*
 * Fills the first 500 slots of an 8192-slot array with one value and prints them comma-separated.
 */
package com.rendario.futurn;

public class Test3 {
	public static void main(String[] args) {
		int[] xx = new int[8192];
		//设定默认值
		for(int i = 0;i < 500;i++) {
			xx[i] = 21199;
		}
		for(int j = 0;j < 500;j++) {
			System.out.print(xx[j]+",");
		}
	}
}
