/*
 * Turns a string into its MD5 digest in hex form; RegisterTest checks it against known digests.
 */
package com.gardanex.ocr.bizcard;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
	/** The MD5 digest of the string's bytes, as 32 lowercase hex digits. */
	public static String Encrypt(String str)
	{
		try {
			// getBytes uses the platform default charset, so non-ASCII input can hash differently
			// from one charset to another.
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
			StringBuilder hex = new StringBuilder();
			for (byte b : digest)
				hex.append(String.format("%02x", b & 0xff));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
