/*
 * Contract for checking a byte buffer and for computing a checksum over one.
 */
package com.evteza.douwan.protocol.utils;

public interface ICheckSum {
	boolean check(byte[] feed);

	byte[] getChecksum(byte[] beChecked);
}
