package com.rendario;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Runs an action with System.out sent to a buffer and returns the lines it printed, read as UTF-8.
 */
public final class CapturedOutput {

    public interface Action {
        void run() throws Exception;
    }

    public static List<String> lines(Action action) throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush writes each println to the buffer straight away.
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            action.run();
        } finally {
            // Restored in finally so a failing action leaves later output uncaptured.
            System.setOut(original);
        }
        // \R splits on any line break. Trailing empty strings are dropped, and no output gives one
        // empty string.
        return Arrays.asList(new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("\\R"));
    }
}
