/*
 * Runs NioTest demos against files in the working directory and against a local echo server, and
 * deletes the files after each test. The checks cover what a channel write puts in a file and
 * edits made through a memory mapping. They also cover a mapped copy that keeps valid UTF-8 and
 * rejects invalid bytes, and a server on port 8899 that answers in nine-byte groups.
 */
package com.rendario.nio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class NioTest {

    private static SocketChannel echoClient;

    @AfterEach
    public void removeFiles() throws IOException {
        for (String name : new String[]{"test2.txt", "NioTest8.txt", "NioTest11_input.txt", "NioTest11_output.txt"}) {
            Files.deleteIfExists(Paths.get(name));
        }
    }

    @Test
    public void channelWritesOnlyTheMessage() throws Exception {
        NioTest3.main(new String[0]);
        assertEquals("someone shi shabi!someone", new String(Files.readAllBytes(Paths.get("test2.txt")), StandardCharsets.UTF_8));
    }

    @Test
    public void mappingChangesBytesTwoAndSix() throws Exception {
        Path file = Files.write(Paths.get("NioTest8.txt"), "........".getBytes(StandardCharsets.UTF_8));
        NioTest8.main(new String[0]);
        // Of the eight dots, only the bytes at indices 2 and 6 change, to c and g.
        assertEquals("..c...g.", new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    @Test
    public void mappedCopyKeepsUtf8AndRefusesOtherBytes() throws Exception {
        byte[] text = "数据：你好，世界\n".getBytes(StandardCharsets.UTF_8);
        Path input = Files.write(Paths.get("NioTest11_input.txt"), text);
        // The old output is longer than the input, so matching bytes shows that the copy leaves no
        // old tail.
        Files.write(Paths.get("NioTest11_output.txt"), "an older and longer output file\n".getBytes(StandardCharsets.UTF_8));
        NioTest11.main(new String[0]);
        assertArrayEquals(text, Files.readAllBytes(Paths.get("NioTest11_output.txt")));

        // 0xC3 needs a continuation byte but 0x28 is not one, and 0xFF never occurs in UTF-8, so
        // decoding must fail.
        Files.write(input, new byte[]{(byte) 0xC3, (byte) 0x28, (byte) 0xFF});
        assertThrows(CharacterCodingException.class, () -> NioTest11.main(new String[0]));
    }

    @Test
    public void serverEchoesEachNineBytes() throws Exception {
        Thread server = new Thread(() -> {
            try {
                NioTest9.main(new String[0]);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        // As a daemon, a server that never returns cannot keep the JVM running.
        server.setDaemon(true);
        server.start();
        // Retries the connection every 100 ms while the server starts, and rethrows the error
        // after 51 failed tries.
        for (int tries = 0; echoClient == null; tries++) {
            try {
                echoClient = SocketChannel.open(new InetSocketAddress("localhost", 8899));
            } catch (IOException e) {
                if (tries == 50) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
        echoClient.write(ByteBuffer.wrap("abcd".getBytes(StandardCharsets.UTF_8)));
        // The pause sends four bytes and then five bytes apart, yet the echo still arrives as one
        // nine-byte reply.
        Thread.sleep(100);
        echoClient.write(ByteBuffer.wrap("efghi".getBytes(StandardCharsets.UTF_8)));
        assertEquals("abcdefghi", readNine());
        echoClient.write(ByteBuffer.wrap("123456789".getBytes(StandardCharsets.UTF_8)));
        assertEquals("123456789", readNine());
        // Four bytes are fewer than one group; after close, the server must end within five
        // seconds.
        echoClient.write(ByteBuffer.wrap("1234".getBytes(StandardCharsets.UTF_8)));
        echoClient.close();
        server.join(5000);
        assertFalse(server.isAlive());
    }

    private static String readNine() throws IOException {
        ByteBuffer reply = ByteBuffer.allocate(9);
        // Reads until nine bytes arrive or the peer closes, and returns whatever came so far.
        while (reply.hasRemaining() && echoClient.read(reply) >= 0) {
        }
        return new String(reply.array(), 0, reply.position(), StandardCharsets.UTF_8);
    }
}
