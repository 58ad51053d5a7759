package com.crypt;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding, a random 16-byte IV in front of the ciphertext) for the API bodies, and the
 * same encryption as Base64 text for the bundled asset files. The key is the SHA-256 of the setting
 * {@code crypt.key} (a system property, default {@link #DEFAULT_KEY}); the API server must use the same.
 * Empty data stays empty both ways.
 */
public final class CryptUtils {
	public static final String KEY_PROPERTY = "crypt.key";
	public static final String DEFAULT_KEY = "local-api-key";

	/**
	 * Set by init or on first use; both read the same property.
	 */
	private static SecretKeySpec key;

	private CryptUtils() {
	}

	public static void init(Context context) {
		// Reading the property again replaces any key made earlier.
		key = makeKey(System.getProperty(KEY_PROPERTY, DEFAULT_KEY));
	}

	public static byte[] encryptAESData(byte[] data) {
		if (data == null || data.length == 0) {
			return new byte[0];
		}
		try {
			// A fresh random IV per message, so equal data encrypts differently each time.
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(data);
			// Layout is IV then ciphertext: 20 bytes of data give 16 + 32 = 48 bytes.
			byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
			System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
			return out;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public static byte[] decryptAESData(byte[] data) {
		if (data == null || data.length == 0) {
			return new byte[0];
		}
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			// Input shorter than 16 bytes makes IvParameterSpec throw IllegalArgumentException,
			// caught below.
			cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(data, 0, 16));
			return cipher.doFinal(data, 16, data.length - 16);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			// Short, damaged or other-key data all end as this one exception type.
			throw new IllegalArgumentException("not data of this key", e);
		}
	}

	/**
	 * Decrypts a bundled asset file: Base64 text of {@link #encryptAESData}'s output.
	 */
	public static byte[] decryptData(byte[] data) {
		// Base64.DEFAULT also accepts text broken into lines.
		return decryptAESData(Base64.decode(data, Base64.DEFAULT));
	}

	private static SecretKeySpec key() {
		if (key == null) {
			key = makeKey(System.getProperty(KEY_PROPERTY, DEFAULT_KEY));
		}
		return key;
	}

	private static SecretKeySpec makeKey(String setting) {
		try {
			// SHA-256 gives 32 bytes, so the key is AES-256.
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(setting.getBytes(StandardCharsets.UTF_8));
			return new SecretKeySpec(digest, "AES");
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
