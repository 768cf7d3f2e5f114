/*
 * Checks that GetProperty prints this JVM's java.version line and ends its output with 0.
 */
package com.rendario.shiyiyue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.rendario.CapturedOutput;

public class GetPropertyTest {

    @Test
    public void printsThePropertiesThenZero() throws Exception {
        List<String> lines = CapturedOutput.lines(() -> GetProperty.main(new String[0]));
        // The expected text comes from the running JVM, so any Java version passes.
        assertTrue(lines.contains("java.version:" + System.getProperty("java.version")));
        assertEquals("0", lines.get(lines.size() - 1));
    }
}
