/*
 * Runs three futurn demos with output captured. Both cooking demos must print their steps in order
 * and end with a total time of at least 5000 and under 7000 ms. The third must print one line of
 * 500 repeats of "21199,".
 */
package com.rendario.futurn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.rendario.CapturedOutput;

public class CookingTest {
	
	private static void checkTotalTime(List<String> lines) {
		String last = lines.get(lines.size() - 1);
		assertTrue(last.startsWith("总时间："), last);
		// The digits after the prefix are parsed as milliseconds, and a non-numeric tail throws
		// NumberFormatException, which fails the test.
		long total = Long.parseLong(last.substring("总时间：".length()));
		assertTrue(total >= 5000 && total < 7000, last);
	}
	
	@Test
	public void threadWithJoinPreparesWhileTheShopDelivers() throws Exception {
		List<String> lines = CapturedOutput.lines(() -> Test1.main(new String[0]));
		assertTrue(lines.indexOf("食材到位") < lines.indexOf("厨具货到"), lines.toString());
		assertTrue(lines.indexOf("厨具货到") < lines.indexOf("展示厨艺"), lines.toString());
		checkTotalTime(lines);
	}
	
	@Test
	public void futureTaskIsNotDoneAfterTwoSecondsAndGetWaitsForIt() throws Exception {
		List<String> lines = CapturedOutput.lines(() -> Test2.main(new String[0]));
		assertTrue(lines.contains("第三步：厨具还没到，心情好就等着（心情不好就调用cancel方法取消订单）"), lines.toString());
		// The first check makes sure the arrival line exists, since indexOf returns -1 when it is
		// missing.
		assertTrue(lines.indexOf("厨具货到") >= 0 && lines.indexOf("厨具货到") < lines.indexOf("厨具到位"), lines.toString());
		checkTotalTime(lines);
	}
	
	@Test
	public void arrayFillPrintsFiveHundredValues() throws Exception {
		assertEquals(Collections.singletonList(String.join("", Collections.nCopies(500, "21199,"))),
				CapturedOutput.lines(() -> Test3.main(new String[0])));
	}
}
