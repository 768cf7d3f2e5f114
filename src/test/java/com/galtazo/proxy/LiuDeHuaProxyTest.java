/*
 * Checks that the proxy from getProxy prints a fee line before each forwarded call, 2000000 for
 * sing and 1000000 for dance, and that it returns the target's replies.
 */
package com.galtazo.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.rendario.CapturedOutput;

public class LiuDeHuaProxyTest {

    @Test
    public void proxyPaysTheFeeThenCallsTheSinger() throws Exception {
        Person person = new LiuDeHuaProxy().getProxy();
        // Array slots let the lambda hand its replies out.
        String[] reply = new String[2];
        assertEquals(Arrays.asList("give money 2000000", "liudehua  sing :x", "give money 1000000", "liudehua  dance :y"),
                CapturedOutput.lines(() -> {
                    reply[0] = person.sing("x");
                    reply[1] = person.dance("y");
                }));
        assertEquals("sing over thanks", reply[0]);
        assertEquals("dance over thanks", reply[1]);
    }
}
