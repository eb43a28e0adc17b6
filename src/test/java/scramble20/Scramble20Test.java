/*
 * Runs Scramble20 in a child JVM inside a temporary folder of twenty marker files, each holding
 * its own name, and checks the result. With all twenty present, the exit code is zero and the
 * contents are a permutation of the names with at least one file moved; with one missing, the exit
 * code is non-zero and no file changes.
 */
package scramble20;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class Scramble20Test
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void shufflesTheTwentyMarkers() throws Exception
	{
		Set<String> names = new TreeSet<>();
		assertEquals(0, scramble(names, 0));
		assertEquals(names, new TreeSet<>(Arrays.asList(dir.getRoot().list())));
		Set<String> contents = new TreeSet<>();
		boolean moved = false;
		for(String name : names)
		{
			String content = read(name);
			contents.add(content);
			// Becomes true once any file holds a name other than its own.
			moved |= !content.equals(name);
		}
		assertEquals(names, contents);
		assertTrue(moved);
	}

	@Test
	public void leavesTheMarkersInPlaceWhenOneIsMissing() throws Exception
	{
		Set<String> names = new TreeSet<>();
		assertNotEquals(0, scramble(names, 5));
		assertEquals(names, new TreeSet<>(Arrays.asList(dir.getRoot().list())));
		for(String name : names)
		{
			assertEquals(name, read(name));
		}
	}

	private int scramble(Set<String> names, int missing) throws Exception
	{
		for(int i = 1; i <= 20; i++)
		{
			// For example, i = 7 gives marker0007.png.
			String name = String.format("marker%04d.png", i);
			if(i != missing)
			{
				names.add(name);
				Files.write(dir.newFile(name).toPath(), name.getBytes());
			}
		}
		// The child uses the folder as its working directory, and waitFor returns its exit code.
		return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "scramble20.Scramble20")
			.directory(dir.getRoot()).inheritIO().start().waitFor();
	}

	private String read(String name) throws Exception
	{
		return new String(Files.readAllBytes(new File(dir.getRoot(), name).toPath()));
	}
}
