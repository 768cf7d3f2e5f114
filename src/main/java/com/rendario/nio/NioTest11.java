/*
 * Copies a file through a UTF-8 decode and re-encode: the input is mapped read-only, decoded into
 * characters, encoded into a new byte buffer and written out. It then prints the whole days
 * elapsed since a fixed timestamp.
 */
package com.rendario.nio;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.concurrent.TimeUnit;

public class NioTest11 {

    public static void main(String[] args) throws IOException {
        String inputFile = "NioTest11_input.txt";
        String outputFile = "NioTest11_output.txt";
        // Mode "rw" creates a missing input file, which gives length 0 and an empty output.
        RandomAccessFile inputAccessFile = new RandomAccessFile(inputFile, "rw");
        RandomAccessFile outputAccessFile = new RandomAccessFile(outputFile, "rw");
        long length = inputAccessFile.length();
        FileChannel inputChannel = inputAccessFile.getChannel();
        FileChannel outputChannel = outputAccessFile.getChannel();
        MappedByteBuffer mappedByteBuffer = inputChannel.map(FileChannel.MapMode.READ_ONLY,0,length);
        //解码
        Charset charset = Charset.forName("utf-8");
        CharsetDecoder decoder = charset.newDecoder();
        CharsetEncoder encoder = charset.newEncoder();
        CharBuffer buffer = decoder.decode(mappedByteBuffer);
        //重新编码
        ByteBuffer data = encoder.encode(buffer);
        outputChannel.write(data);
        // Cutting the file at the end of what was just written drops any bytes left over from an
        // earlier, longer output.
        outputChannel.truncate(outputChannel.position());
        inputAccessFile.close();
        outputAccessFile.close();
        long openTime = 1540155600163L;
       long now = System.currentTimeMillis();
       // Integer division by 86,400,000 ms floors the elapsed time, so 2.5 days prints 2.
       System.out.println((now - openTime)/TimeUnit.DAYS.toMillis(1));
    }
}
