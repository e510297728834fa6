/*
 * Checks that the first GetUniqueInstance call on an empty directory writes RegisterInfo.xml,
 * reports unpaid, and stamps a start time taken during the call. A second call on the same
 * directory must read that same time back rather than take a new one.
 */
package com.gardanex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterInfoTest {

	@Test
	public void firstInstanceWritesFileThatReadsBackUnpaid() throws Exception {
		File dir = Files.createTempDirectory("reginfo").toFile();
		long before = System.currentTimeMillis();
		RegisterInfo info = RegisterInfo.GetUniqueInstance(dir.getPath());
		assertTrue(new File(dir, "RegisterInfo.xml").exists());
		assertFalse(info.GetPayMentState());
		long start = info.GetStartTime();
		assertTrue(start >= before && start <= System.currentTimeMillis());
		// The pause moves the clock forward, so a start time taken afresh on the second call would
		// fail the equality check.
		Thread.sleep(5);
		assertEquals(start, RegisterInfo.GetUniqueInstance(dir.getPath()).GetStartTime());
	}
}
