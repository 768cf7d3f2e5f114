/*
 * Opens an image file at a fixed absolute path and prints its contents one byte per line.
 */
package com.rendario.fileio;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileTest {
	/**
	 * 逐字节读取图片并打印
	 * 
	 * @param args
	 * @throws IOException 
	 */
	public static void main(String[] args) throws IOException {
		File imgFile = new File("C:/Users/alex/Desktop/xuexi/IOPJ/src/com/alex/fileio/yuki.jpg");
		InputStream inputStream = new FileInputStream(imgFile);
		int x ;
		// read returns each byte as an int from 0 to 255 and returns -1 only at end of file, so -1
		// can end the loop safely.
		while((x = inputStream.read())!=-1) {
			System.out.println(x);
		}
		inputStream.close();
	}
	
}
