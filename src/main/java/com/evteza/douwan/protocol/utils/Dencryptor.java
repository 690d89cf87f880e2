/*
 * Adapts the static VLFunctions word cipher to IEncrypt, passing each call straight through and
 * returning its result.
 */
package com.evteza.douwan.protocol.utils;

import com.evteza.lotterygame.io.VLFunctions;

public class Dencryptor implements IEncrypt {

	@Override
	public byte[] encrypt(byte[] src) {
		return VLFunctions.Encrypt(src);
	}

	@Override
	public byte[] decrypt(byte[] src) {
		return VLFunctions.Decrypt(src);
	}

}
