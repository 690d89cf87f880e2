/*
 * Provides big-endian integer/byte conversions and a reversible in-place cipher over byte arrays.
 * Encrypt walks the array in whole 4-byte words: it rotates each left by shift bits, adds 5 to
 * every byte mod 256, XORs with key and swaps the 16-bit halves. Decrypt undoes those steps in
 * reverse order. Any 1 to 3 trailing bytes are XORed with the leading bytes of shortBlock, which
 * is its own inverse. Both directions overwrite and return the caller's array, and they return
 * null for null or empty input.
 */
package com.evteza.lotterygame.io;

public class VLFunctions {

	private static byte[] keyBytes = { 0x00, 0x00, 0x00, 0x00 };
	private static byte[] shortBlock = { 0x00, 0x00, 0x00, 0x00 };

	/**
	 * Set by the static block below, which sees keyBytes filled in only because static
	 * initializers run in textual order. Moving that block above keyBytes would make it read null.
	 */
	private static int key;

	static {
		key = byteToInt32(keyBytes, 0);
	}

	/**
	 * Rotation distance in bits. Encrypt rotates left and Decrypt rotates right, so both must use
	 * this same value.
	 */
	private static int shift = 3;

	public static byte[] int8ToByte(int i) {
		byte[] b = new byte[1];
		b[0] = (byte) i;
		return b;
	}

	public static byte[] int16ToByte(int i) {
		byte[] b = new byte[2];
		// Keeps the low 16 bits with the high byte first, so 0x1234 becomes {0x12, 0x34}.
		b[0] = (byte) ((i >> 8) & 0x0FF);
		b[1] = (byte) (i & 0x0FF);
		return b;
	}

	public static byte[] int24ToByte(int i) {
		byte[] b = new byte[3];
		b[0] = (byte) ((i >> 16) & 0x0FF);
		b[1] = (byte) ((i >> 8) & 0x0FF);
		b[2] = (byte) (i & 0x0FF);
		return b;
	}

	public static byte[] int32ToByte(int i) {
		byte[] b = new byte[4];
		b[0] = (byte) ((i >>> 24) & 0x0FF);
		b[1] = (byte) ((i >>> 16) & 0x0FF);
		b[2] = (byte) ((i >>> 8) & 0x0FF);
		b[3] = (byte) (i & 0x0FF);
		return b;
	}

	public static byte[] longToByte(long i) {
		byte[] b = new byte[8];
		b[0] = (byte) ((i >>> 56) & 0x0FF);
		b[1] = (byte) ((i >>> 48) & 0x0FF);
		b[2] = (byte) ((i >>> 40) & 0x0FF);
		b[3] = (byte) ((i >>> 32) & 0x0FF);
		b[4] = (byte) ((i >>> 24) & 0x0FF);
		b[5] = (byte) ((i >>> 16) & 0x0FF);
		b[6] = (byte) ((i >>> 8) & 0x0FF);
		b[7] = (byte) (i & 0x0FF);
		return b;
	}

	public static int byteToInt8(byte[] b, int begin) {
		// Sign-extends, so the byte 0xFF reads as -1, unlike the wider readers, which mask each
		// byte to unsigned.
		int i = b[begin];
		return i;
	}

	public static int byteToInt16(byte[] b, int begin) {
		int i = ((b[begin] & 0x0ff) << 8) + (b[begin + 1] & 0x0ff);
		return i;
	}

	public static int byteToInt24(byte[] b, int begin) {
		int i = ((b[begin] & 0x0ff) << 16) + ((b[begin + 1] & 0x0ff) << 8)
				+ (b[begin + 2] & 0x0ff);
		return i;
	}

	public static int byteToInt32(byte[] b, int begin) {
		int i = ((b[begin] & 0x0ff) << 24) + ((b[begin + 1] & 0x0ff) << 16)
				+ ((b[begin + 2] & 0x0ff) << 8) + (b[begin + 3] & 0x0ff);
		return i;
	}

	public static long byteToLong(byte[] b, int begin) {
		// The top byte is left unmasked because the 56-bit shift discards its sign bits. The fifth
		// byte is cast to long before its 24-bit shift, so values of 0x80 or more do not become a
		// negative int.
		long i = ((long) b[begin] << 56)
				+ ((long) (b[begin + 1] & 0x0ff) << 48)
				+ ((long) (b[begin + 2] & 0x0ff) << 40)
				+ ((long) (b[begin + 3] & 0x0ff) << 32)
				+ ((long) (b[begin + 4] & 0x0ff) << 24)
				+ ((b[begin + 5] & 0x0ff) << 16) + ((b[begin + 6] & 0x0ff) << 8)
				+ (b[begin + 7] & 0x0ff);
		return i;
	}

	public static byte[] Decrypt(byte[] src) {
		if (src == null || src.length == 0)
			return null;

		int length = src.length;
		int remainder = length % 4;
		// Visits only whole words. For length 10, i takes 0 and 4, and the last two bytes are left
		// for shortBlockDecrypt.
		for (int i = 0; length > 3 && i < length - 3; i += 4) {

			byte[] temp = new byte[4];
			// Swaps the 16-bit halves back first, reversing the last step of intEncrypt.
			temp[0] = src[i + 2];
			temp[1] = src[i + 3];
			temp[2] = src[i];
			temp[3] = src[i + 1];

			int word = byteToInt32(temp, 0);
			int unmasked = word ^ key;

			byte[] tempBytes = int32ToByte(unmasked);
			// Subtracts 5 from each byte mod 256, undoing the addition in intEncrypt. For example,
			// 0x02 becomes 0xFD, since 0xFD + 5 wraps to 0x02.
			int value = ((0xff & tempBytes[0]) - 5 + 256) % 256 << 24
					| ((0xff & tempBytes[1]) - 5 + 256) % 256 << 16
					| ((0xff & tempBytes[2]) - 5 + 256) % 256 << 8
					| ((0xff & tempBytes[3]) - 5 + 256) % 256;

			// Rotates right by shift, reversing the left rotation that encryption applies first.
			value = value >>> shift | (value << (32 - shift));

			temp = int32ToByte(value);
			src[i] = temp[0];
			src[i + 1] = temp[1];
			src[i + 2] = temp[2];
			src[i + 3] = temp[3];
		}

		// Tail bytes are only XOR-masked, never rotated or offset.
		if (remainder > 0)
			src = shortBlockDecrypt(src, shortBlock);
		return src;
	}

	public static byte[] Encrypt(byte[] src) {
		if (src == null || src.length == 0)
			return null;

		int length = src.length;
		int remainder = length % 4;
		// Same whole-word walk as Decrypt. Each word is read big-endian and written back in place.
		for (int i = 0; length > 3 && i < length - 3; i += 4) {
			int value = byteToInt32(src, i);
			byte[] temp = intEncrypt(value, key, shift);
			src[i] = temp[0];
			src[i + 1] = temp[1];
			src[i + 2] = temp[2];
			src[i + 3] = temp[3];
		}

		if (remainder > 0)
			src = shortBlockEncrypt(src, shortBlock);

		return src;
	}

	private static byte[] intEncrypt(int value, int key, int shift) {
		// Rotates left by shift, so 0x00000001 with shift 3 gives 0x00000008.
		int rotated = value << shift | (value >>> (32 - shift));

		byte[] tempBytes = int32ToByte(rotated);
		// Adds 5 to each byte on its own, and the mask drops any carry. So 0x00000008 becomes
		// 0x0505050D, and a byte 0xFB wraps to 0x00.
		int added = (0xff & (tempBytes[0] + 5)) << 24
				| (0xff & (tempBytes[1] + 5)) << 16
				| (0xff & (tempBytes[2] + 5)) << 8
				| (0xff & (tempBytes[3] + 5));

		// Decrypt removes this mask before subtracting 5, so adding before masking here must keep
		// this order.
		int masked = added ^ key;
		byte[] temp = int32ToByte(masked);

		// swap the two 16-bit halves
		byte[] enByte = new byte[4];
		enByte[0] = temp[2];
		enByte[1] = temp[3];

		enByte[2] = temp[0];
		enByte[3] = temp[1];
		return enByte;
	}

	/**
	 * XORs the last length % 4 bytes with the first bytes of shortBlock, aligned so that
	 * shortBlock[0] meets the first tail byte. When there is no tail, the array is returned
	 * unchanged.
	 */
	public static byte[] shortBlockEncrypt(byte[] b, byte[] shortBlock) {
		int i;
		byte[] b2;
		byte[] b3;
		int length = b.length;
		int remainder = length % 4;
		if (remainder == 1) {
			i = b[length - 1] ^ shortBlock[0];
			b3 = int8ToByte(i);
			b[length - 1] = b3[0];
		} else if (remainder == 2) {
			int message = ((b[length - 2] & 0xff) << 8)
					| (b[length - 1] & 0xff);
			int mask = ((shortBlock[0] & 0xff) << 8) | (shortBlock[1] & 0xff);
			i = message ^ mask;
			b2 = int16ToByte(i);
			b[length - 2] = b2[0];
			b[length - 1] = b2[1];
		} else if (remainder == 3) {
			int message = ((b[length - 3] & 0xff) << 16)
					| ((b[length - 2] & 0xff) << 8) | (b[length - 1] & 0xff);
			int mask = ((shortBlock[0] & 0xff) << 16)
					| ((shortBlock[1] & 0xff) << 8) | (shortBlock[2] & 0xff);
			i = message ^ mask;
			b3 = int24ToByte(i);
			b[length - 3] = b3[0];
			b[length - 2] = b3[1];
			b[length - 1] = b3[2];
		}
		return b;
	}

	/**
	 * Applies the same XOR as shortBlockEncrypt, and applying it twice restores the bytes. The two
	 * methods must therefore keep the same byte alignment.
	 */
	public static byte[] shortBlockDecrypt(byte[] b, byte[] shortBlock) {
		byte[] b2;
		byte[] b3;
		int length = b.length;
		int remainder = length % 4;
		if (remainder == 1) {
			int i = shortBlock[0] ^ b[length - 1];
			byte[] temp = int8ToByte(i);
			b[length - 1] = temp[0];
		} else if (remainder == 2) {
			int encryptedPacket = ((b[length - 2] & 0xff) << 8)
					| (b[length - 1] & 0xff);
			int mask = ((shortBlock[0] & 0xff) << 8) | (shortBlock[1] & 0xff);
			int i = encryptedPacket ^ mask;
			b2 = int16ToByte(i);
			b[length - 2] = b2[0];
			b[length - 1] = b2[1];
		} else if (remainder == 3) {
			int encryptedPacket = ((b[length - 3] & 0xff) << 16)
					| ((b[length - 2] & 0xff) << 8) | (b[length - 1] & 0xff);
			int mask = ((shortBlock[0] & 0xff) << 16)
					| ((shortBlock[1] & 0xff) << 8) | (shortBlock[2] & 0xff);
			int i = encryptedPacket ^ mask;
			b3 = int24ToByte(i);
			b[length - 3] = b3[0];
			b[length - 2] = b3[1];
			b[length - 1] = b3[2];
		}
		return b;
	}

	/**
	 * Prints uppercase two-digit hex separated by spaces, breaking the line after every 16th byte
	 * and ending with a newline.
	 */
	public static void printHexString(byte[] b) {
		for (int i = 0; i < b.length; i++) {
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			System.out.print(hex.toUpperCase() + " ");
			if ((i % 16) == 15) {
				System.out.println("");
			}
		}
		System.out.println("");
	}

	public static void main(String[] args) {

	}
}
