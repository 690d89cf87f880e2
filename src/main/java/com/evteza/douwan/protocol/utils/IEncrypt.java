/*
 * Contract for a reversible byte-array transform, an encrypt with its matching decrypt.
 */
package com.evteza.douwan.protocol.utils;

public interface IEncrypt {
	byte[] encrypt(byte[] src);

	byte[] decrypt(byte[] src);
}
