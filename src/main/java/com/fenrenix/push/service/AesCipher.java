/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, using a key built
 * from a password string. encrypt draws a fresh random IV from the shared SecureRandom and puts it
 * in front of the ciphertext. decrypt splits that layout apart again, so its input must be exactly
 * what encrypt returned for the same password.
 */
package com.fenrenix.push.service;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.fenrenix.push.util.CommonUtils;

public class AesCipher {
	/**
	 * Only this array's length, 16 bytes, is used: it sizes the IV in both methods and sets
	 * decrypt's minimum input length.
	 */
	private static final byte[] ivBytes = new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };

	private static final SecureRandom random = new SecureRandom();

	/**
	 * The key bytes are the password with a fixed suffix appended, as returned by
	 * CommonUtils.toBytes, with no hashing; cipher.init rejects the key unless those bytes come to
	 * 16, 24 or 32.
	 */
	private static SecretKeySpec deriveKey(String password) throws UnsupportedEncodingException {		
		String pwd = password + "KEY_SALT_PLACEHOLDER";
		byte[] salt = CommonUtils.toBytes(pwd);
		SecretKeySpec keySpec = new SecretKeySpec(salt, "AES");
		return keySpec;
	}

	public static byte[] encrypt(String key, byte[] cleartext) throws GeneralSecurityException {
		try {
			SecretKeySpec keySpec = deriveKey(key);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			byte[] iv = new byte[ivBytes.length];
			random.nextBytes(iv);
			IvParameterSpec ivSpec = new IvParameterSpec(iv);
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
			// Example: 20 bytes of cleartext pad to 32, so the returned array is 16 + 32 = 48
			// bytes.
			byte[] result = cipher.doFinal(cleartext);
			// 将IV写入到最前
			byte[] all = new byte[iv.length + result.length];
			System.arraycopy(iv, 0, all, 0, iv.length);
			System.arraycopy(result, 0, all, iv.length, result.length);
			return all;
		} catch (UnsupportedEncodingException e) {
			throw new GeneralSecurityException(e);
		}
	}

	public static byte[] decrypt(String key, byte[] rawKey) throws GeneralSecurityException {
		try {
			SecretKeySpec skeySpec = deriveKey(key);
			// Input of 16 bytes or fewer holds no ciphertext after the IV and fails here with an
			// unchecked RuntimeException, not a GeneralSecurityException.
			if (rawKey.length <= ivBytes.length) {
				throw new RuntimeException("bad data to decryption");
			}
			byte[] iv = new byte[ivBytes.length];
			System.arraycopy(rawKey, 0, iv, 0, iv.length);
			byte[] enc = new byte[rawKey.length - ivBytes.length];
			System.arraycopy(rawKey, iv.length, enc, 0, enc.length);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			IvParameterSpec ivSpec = new IvParameterSpec(iv);
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
			byte[] decrypted = cipher.doFinal(enc);
			return decrypted;
		} catch (UnsupportedEncodingException e) {
			throw new GeneralSecurityException(e);
		}
	}

}
