/*
 * Computes MD5 digests over byte arrays, either plain or with a fixed private key appended. It
 * also checks buffers whose last 16 bytes carry the keyed digest of the bytes before them. Every
 * method shares one static MessageDigest created when the class loads, so each digest call resets
 * it first.
 */
package com.evteza.douwan.protocol.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5CheckSum implements ICheckSum {

	static {
		try {
			md5Digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}

	public boolean check(byte[] feed) {
		// Hashes everything except the trailing 16 bytes, plus the key. A feed shorter than 16
		// bytes gives a negative length, and the write throws.
		byte[] md5sum = getMd5sumByPrivateKey(feed, 0, feed.length - 16);
		byte[] theMd5sum = new byte[16];
		System.arraycopy(feed, feed.length - 16, theMd5sum, 0, 16);
		// Prints the computed and the received digest as hex on every call.
		System.out.println("计算出来的MD5\t " + StringUtils.bytesToHexString(md5sum));
		System.out.println("传输过来的MD5\t " + StringUtils.bytesToHexString(theMd5sum));
		return isSame(md5sum, theMd5sum);
	}

	private boolean isSame(byte[] md5sum, byte[] theMd5sum) {
		return MessageDigest.isEqual(md5sum, theMd5sum);
	}

	public byte[] getMd5sum(byte[] feed, int offset, int len) {
		byte[] md5sum = new byte[16];
		try {
			// Clears any partial state left by an earlier update, so the digest covers only this
			// slice. On DigestException the still all-zero buffer is returned.
			md5Digest.reset();
			md5Digest.update(feed, offset, len);
			md5Digest.digest(md5sum, 0, md5sum.length);
		} catch (DigestException e) {
			e.printStackTrace();
		}
		return md5sum;
	}

	public byte[] getMd5sum(byte[] feed) {
		return getMd5sum(feed, 0, feed.length);
	}

	public byte[] getMd5sumByPrivateKey(byte[] feed, int offset, int len) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		baos.write(feed, offset, len);
		// The key bytes go after the data, so the digest is MD5 of data followed by key.
		baos.write(privateKey, 0, privateKey.length);
		return getMd5sum(baos.toByteArray());
	}

	public byte[] getMd5sumByPrivateKey(byte[] feed) {
		return getMd5sumByPrivateKey(feed, 0, feed.length);
	}

	private final static byte[] privateKey = "PLACEHOLDER_PRIVATE_KEY".getBytes();

	/**
	 * Assigned by the static block above. Giving this declaration an initializer would overwrite
	 * that assignment, because static initializers run in textual order.
	 */
	private static MessageDigest md5Digest;

	/**
	 * Builds the data followed by its keyed digest, then runs check on the result, which should
	 * print match.
	 */
	public static void main(String[] args) throws DigestException, IOException {
		byte[] data = "Hello world!".getBytes();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		baos.write(data);
		md5Digest.update(data);
		md5Digest.update(privateKey);
		byte[] output = new byte[16];
		int len = md5Digest.digest(output, 0, output.length);
		System.out.println("md5sum len " + len);
		baos.write(output);
		MD5CheckSum checker = new MD5CheckSum();
		if (checker.check(baos.toByteArray()))
			System.out.println("match");
		else
			System.err.println("no match");
	}

	/**
	 * Gives uppercase hex, two digits per byte, which is 32 characters for a digest.
	 */
	public String getMd5sumString(byte[] feed) {
		byte[] md5sum = getMd5sum(feed);
		StringBuffer md5Str = new StringBuffer(32);
		for (byte b : md5sum) {
			md5Str.append(String.format("%02X", b));
		}
		return md5Str.toString();
	}

	@Override
	public byte[] getChecksum(byte[] beChecked) {
		return getMd5sum(beChecked);
	}
}
