/*
 * Verifies that VLFunctions packs integers big-endian, most significant byte first, into one to
 * eight bytes, and that each reader at offset zero restores the value written.
 */
package com.evteza.lotterygame.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VLFunctionsTest {

	@Test
	public void packsBigEndianAndBack() {
		// The eight-bit reader restores -100, so it reads signed, while the 16- and 24-bit readers
		// below must return 0xFEDC and 0xFEDCBA, high bit set, as positive values.
		assertEquals(-100, VLFunctions.byteToInt8(VLFunctions.int8ToByte(-100), 0));
		assertArrayEquals(new byte[] { 0x12, 0x34 }, VLFunctions.int16ToByte(0x1234));
		assertEquals(0xFEDC, VLFunctions.byteToInt16(VLFunctions.int16ToByte(0xFEDC), 0));
		assertArrayEquals(new byte[] { 0x12, 0x34, 0x56 }, VLFunctions.int24ToByte(0x123456));
		assertEquals(0xFEDCBA, VLFunctions.byteToInt24(VLFunctions.int24ToByte(0xFEDCBA), 0));
		assertArrayEquals(new byte[] { 0x12, 0x34, 0x56, 0x78 }, VLFunctions.int32ToByte(0x12345678));
		assertEquals(0xFEDCBA98, VLFunctions.byteToInt32(VLFunctions.int32ToByte(0xFEDCBA98), 0));
		assertArrayEquals(new byte[] { 0x01, 0x23, 0x45, 0x67, (byte) 0x89, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF },
				VLFunctions.longToByte(0x0123456789ABCDEFL));
		assertEquals(0xFEDCBA9876543210L, VLFunctions.byteToLong(VLFunctions.longToByte(0xFEDCBA9876543210L), 0));
	}
}
