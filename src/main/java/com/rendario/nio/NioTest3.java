/*
 * Writes the bytes of a fixed string to test2.txt through a FileChannel.
 */
package com.rendario.nio;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class NioTest3 {

    public static void main(String[] args) throws Exception {
        FileOutputStream outputStream = new FileOutputStream(new File("test2.txt"));
        FileChannel channel = outputStream.getChannel();
        byte[] message = "someone shi shabi!someone".getBytes();
        ByteBuffer byteBuffer = ByteBuffer.allocate(512);
        byteBuffer.put(message);
        // Flip moves the limit to the end of the message and the position to 0; without it the
        // write would send the buffer's unused tail instead.
        byteBuffer.flip();
        channel.write(byteBuffer);
        outputStream.close();
    }
}
