/*
 * Changes two bytes of NioTest8.txt in place through a read-write memory mapping of part of the
 * file.
 */
package com.rendario.nio;

import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class NioTest8 {

    /**
     * MappedByteBuffer 内存映射模式
     * 对超大文件的读写操作,通过操作系统的PageCache,直接在内存操作,不用在内核和用户直接进行copy,提高性能
     * map() 是将当前channel的一段区域(起始点和长度),直接映射到内存中,但是map操作是比较耗时的一个操作
     *
     */
    public static void main(String[] args) throws Exception{
        RandomAccessFile randomAccessFile = new RandomAccessFile("NioTest8.txt", "rw");
        FileChannel channel = randomAccessFile.getChannel();
        // The mapping covers file offsets 2 to 7, so buffer index 0 is file byte 2 and index 4 is
        // file byte 6.
        MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_WRITE, 2, 6);
        buffer.put(0,(byte)99);
        buffer.put(4,(byte)103);
        randomAccessFile.close();
    }
}
