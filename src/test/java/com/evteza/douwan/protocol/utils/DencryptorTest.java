/*
 * Pins Dencryptor's behaviour through the IEncrypt interface: round trips must restore the input,
 * a four-byte input must not come out unchanged, and null or empty input on either side yields
 * null.
 */
package com.evteza.douwan.protocol.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class DencryptorTest {

	private final IEncrypt encryptor = new Dencryptor();

	@Test
	public void decryptGivesBackEveryTail() {
		// Lengths four through seven reuse one prefix with each of four trailing lengths.
		for (String text : new String[] { "abcd", "abcde", "abcdef", "abcdefg" }) {
			byte[] cipher = encryptor.encrypt(text.getBytes());
			assertArrayEquals(text, text.getBytes(), encryptor.decrypt(cipher));
		}
	}

	@Test
	public void wholeBlockChanges() {
		byte[] cipher = encryptor.encrypt("abcd".getBytes());
		assertFalse(Arrays.equals("abcd".getBytes(), cipher));
	}

	@Test
	public void nullAndEmptyGiveNull() {
		assertNull(encryptor.encrypt(null));
		assertNull(encryptor.encrypt(new byte[0]));
		assertNull(encryptor.decrypt(null));
		assertNull(encryptor.decrypt(new byte[0]));
	}
}
