/*
 * Covers the StringUtils validators, where the not-prefixed ones return true for an invalid value,
 * and its hex dump, join and version-shortening helpers.
 */
package com.evteza.douwan.protocol.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

	@Test
	public void validators() {
		assertTrue(StringUtils.isEmpty(""));
		assertFalse(StringUtils.isEmpty("a"));
		assertFalse(StringUtils.notNumber("123"));
		assertTrue(StringUtils.notNumber("12a"));
		assertFalse(StringUtils.notLcdSize("800x480"));
		assertTrue(StringUtils.notLcdSize("800*480"));
		assertFalse(StringUtils.notHexNumber("0af9"));
		assertTrue(StringUtils.notHexNumber("0g"));
	}

	@Test
	public void formatting() {
		byte[] data = new byte[17];
		for (int i = 0; i < data.length; ++i) {
			data[i] = (byte) i;
		}
		// Seventeen bytes show the layout: sixteen per line with a double space after the eighth,
		// then a newline and the remainder without padding.
		assertEquals("00 01 02 03 04 05 06 07  08 09 0a 0b 0c 0d 0e 0f\n10", StringUtils.bytesToHexString(data));
		assertEquals("a, 1, b", StringUtils.join(new Object[] { "a", 1, "b" }, ", "));
		// getMainKDEVer keeps the first two dot-separated parts and returns a one-part version as
		// is.
		assertEquals("1.2", StringUtils.getMainKDEVer("1.2.3.4.5"));
		assertEquals("1", StringUtils.getMainKDEVer("1"));
	}
}
