/*
 * Small text helpers: emptiness and format tests for digit strings, WxH sizes and lowercase hex, a
 * spaced hex dump of byte arrays, joining, and version truncation.
 */
package com.evteza.douwan.protocol.utils;

public class StringUtils {
	public static boolean isEmpty(String textValue) {
		if (textValue == null || textValue.length() == 0) {
			return true;
		}
		return false;
	}

	public static boolean notNumber(String textValue) {
		if (isEmpty(textValue)) {
			return true;
		}
		// matches requires the whole string to be digits, so "12a" and "-1" both count as not a
		// number.
		if (!textValue.matches("\\d+")) {
			return true;
		}
		return false;
	}

	public static boolean notLcdSize(String textValue) {
		if (isEmpty(textValue)) {
			return true;
		}
		// Only a lowercase x is accepted, so "800x600" passes and "800X600" does not.
		if (!textValue.matches("\\d+x\\d+")) {
			return true;
		}
		return false;
	}

	public static boolean notHexNumber(String textValue) {
		if (isEmpty(textValue)) {
			return true;
		}
		// Uppercase hex such as "FF" is reported as not hex.
		if (!textValue.matches("[a-f0-9]+")) {
			return true;
		}
		return false;
	}

	public static String bytesToHexString(byte[] data) {
		StringBuffer stringBuffer = new StringBuffer();
		// Puts sixteen bytes on each line with a wider gap after the eighth. trim drops the
		// trailing separator, so {1,2,3} gives "01 02 03".
		for (int i = 0; i < data.length; ++i) {
			stringBuffer.append(String.format("%02x", data[i]));
			if ((i + 1) % 16 == 0) {
				stringBuffer.append('\n');
			} else if ((i + 1) % 8 == 0) {
				stringBuffer.append("  ");
			} else {
				stringBuffer.append(' ');
			}
		}
		return stringBuffer.toString().trim();
	}

	public static String join(Object[] objects, String glue) {
		StringBuffer buffer = new StringBuffer();
		boolean start = true;
		// The glue goes only between items. An empty array gives an empty string, and null items
		// are appended as "null".
		for (Object object : objects) {
			if (start==false) {
				buffer.append(glue);	
			}else {
				start = false;
			}
			buffer.append(object);
		}

		return buffer.toString();
	}

	/**
	 * 1.2.3.4.5 -> 1.2
	 */
	public static String getMainKDEVer(String ver) {
		if (isEmpty(ver))
			return null;

		int firstDotPos = ver.indexOf('.');
		int secondDotPos = -1;
		if (firstDotPos == -1)
			return ver;

		// With only one dot, as in "1.2", the version is returned whole.
		secondDotPos = ver.indexOf('.', firstDotPos + 1);
		if (secondDotPos == -1) {
			return ver;
		}
		
		return ver.substring(0, secondDotPos);
	}
}
