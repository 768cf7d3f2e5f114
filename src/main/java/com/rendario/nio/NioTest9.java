/*
 * Echo server on port 8899 that serves one client. It scatters each 9-byte message across three
 * small buffers, gathers the same buffers back to the client, and resets them for the next
 * message, until the client closes.
 */
package com.rendario.nio;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Arrays;

public class NioTest9 {

    public static void main(String[] args) throws IOException {
        ServerSocketChannel serverSocketChannel = ServerSocketChannel.open();
        InetSocketAddress address = new InetSocketAddress(8899);
        serverSocketChannel.socket().bind(address);
        //buffer数组
        int messageLength = 9;
        // The capacities 2 + 3 + 4 equal messageLength, so reads stop at exactly 9 bytes and one
        // message fills every buffer.
        ByteBuffer[] buffers = new ByteBuffer[3];
        buffers[0] = ByteBuffer.allocate(2);
        buffers[1] = ByteBuffer.allocate(3);
        buffers[2] = ByteBuffer.allocate(4);

        SocketChannel socketChannel = serverSocketChannel.accept();
        while (true){
            int bytesRead = 0;
            while(bytesRead<messageLength){
                long r =  socketChannel.read(buffers);
                // A return of -1 means the client closed its end, so the channel is closed and the
                // server exits.
                if (r == -1) {
                    socketChannel.close();
                    return;
                }
                bytesRead += r;
                System.out.println("bytesRead: "+bytesRead);
                Arrays.asList(buffers).stream().map(buffer -> "position:"+buffer.position()+", limit"+ buffer.limit()).forEach(System.out::println);
            }

            //将所有的buffer进行flip
            Arrays.asList(buffers).forEach(byteBuffer -> byteBuffer.flip());

            //将数据读出显示到客户端
            long bytesWritten = 0;
            while(bytesWritten < messageLength){
                long r = socketChannel.write(buffers);
                bytesWritten += r;
            }
            //将所有的buffer clear
            Arrays.asList(buffers).forEach(byteBuffer -> byteBuffer.clear());
            System.out.println("read:"+bytesRead+",written:"+bytesWritten+",message:"+messageLength);

        }
    }
}
