/*
 * Checks that FileTest reads a fixed image path and prints each byte as an unsigned number, one
 * per line. The test first writes a three-byte file at that path.
 */
package com.rendario.fileio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.rendario.CapturedOutput;

public class FileTestTest {
	
	@AfterEach
	public void removeImage() throws Exception {
		Path root = Paths.get("C:");
		if (Files.exists(root)) {
			// Reverse order puts each child path before its parent, so files and inner folders are
			// deleted before the folders that hold them.
			Files.walk(root).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
	}
	
	@Test
	public void printsOneNumberPerByte() throws Exception {
		Path image = Paths.get("C:/Users/alex/Desktop/xuexi/IOPJ/src/com/alex/fileio/yuki.jpg");
		Files.createDirectories(image.getParent());
		Files.write(image, new byte[] {0, 127, (byte) 255});
		assertEquals(Arrays.asList("0", "127", "255"), CapturedOutput.lines(() -> FileTest.main(new String[0])));
	}
}
