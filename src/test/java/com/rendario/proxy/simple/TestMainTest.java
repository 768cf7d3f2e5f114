/*
 * Checks that each of two greetings from TestMain sits right after a line ending " : start!" and
 * right before one ending " : end!".
 */
package com.rendario.proxy.simple;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.rendario.CapturedOutput;

public class TestMainTest {

    @Test
    public void eachGreetingStandsBetweenStartAndEnd() throws Exception {
        List<String> lines = CapturedOutput.lines(() -> TestMain.main(new String[0]));
        for (String greeting : new String[]{"hello 残酷な天使！", "あたしは二番です！"}) {
            // at > 0 also rejects a missing greeting, for which indexOf returns -1.
            int at = lines.indexOf(greeting);
            assertTrue(at > 0 && lines.get(at - 1).endsWith(" : start!") && lines.get(at + 1).endsWith(" : end!"), lines.toString());
        }
    }
}
