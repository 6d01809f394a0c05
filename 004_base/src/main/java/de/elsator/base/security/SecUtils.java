package de.elsator.base.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The credential encoding that the application server checks: the password as the lowercase hex
 * SHA-256 of its UTF-8 text (64 characters, the size of EFCPassword), the user name joined with
 * the company.
 */
public class SecUtils {

	public static final String COMPANY_SEPARATOR = "@";

	public static String encodePassword(String password) {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : hash) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Without a company the user name stands alone; otherwise "user@company".
	 */
	public static String encodeUserAndCompany(String user, String company) {
		if (company == null || company.isEmpty()) {
			return user;
		}
		return user + COMPANY_SEPARATOR + company;
	}
}
