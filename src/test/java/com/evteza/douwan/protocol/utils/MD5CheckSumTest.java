/*
 * Checks MD5CheckSum against the standard MD5 digest of abc, the data-plus-keyed-trailer packet
 * that check accepts, and the self-test in main.
 */
package com.evteza.douwan.protocol.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class MD5CheckSumTest {

	private final MD5CheckSum checkSum = new MD5CheckSum();

	@Test
	public void standardMd5() {
		assertEquals("900150983CD24FB0D6963F7D28E17F72", checkSum.getMd5sumString("abc".getBytes()));
		// bytesToHexString writes lowercase pairs separated by spaces with an extra space after
		// the eighth byte, whereas getMd5sumString above gives unbroken uppercase.
		assertEquals("90 01 50 98 3c d2 4f b0  d6 96 3f 7d 28 e1 7f 72",
				StringUtils.bytesToHexString(checkSum.getChecksum("abc".getBytes())));
	}

	@Test
	public void checkAcceptsKeyedTrailerAndRejectsChange() {
		byte[] data = "Hello world!".getBytes();
		ByteArrayOutputStream packet = new ByteArrayOutputStream();
		packet.writeBytes(data);
		packet.writeBytes(checkSum.getMd5sumByPrivateKey(data));
		byte[] feed = packet.toByteArray();
		assertTrue(checkSum.check(feed));
		// Flipping the lowest bit of the first data byte leaves the trailer stale, so check must
		// now reject the packet.
		feed[0] ^= 1;
		assertFalse(checkSum.check(feed));
	}

	@Test
	public void mainReportsMatch() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is restored in finally even if main throws.
		System.setOut(new PrintStream(printed));
		try {
			MD5CheckSum.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(Arrays.asList(printed.toString().split("\\R")).contains("match"));
	}
}
