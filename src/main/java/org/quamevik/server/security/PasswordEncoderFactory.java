package org.quamevik.server.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * Hashes passwords. What is hashed is the user's salt followed by his lower-cased login and his
 * password; the user's hash algorithm says how: 1 (also when none is stored) SHA-256, 2 SHA-512.
 */
public final class PasswordEncoderFactory {

	/** The hash algorithm of new passwords. */
	public static final int DEFAULT_HASH_ALGORITHM = 2;

	private PasswordEncoderFactory() {
	}

	/**
	 * The hash, as hex, of the lower-cased login followed by the password.
	 */
	public static String encode(Integer hashAlgorithm, String salt, String loginAndPassword) {
		// A null salt counts as empty, so only the login and password are hashed.
		String input = (salt == null ? "" : salt) + loginAndPassword;
		// Any algorithm other than 2, null included, gives SHA-256; both give lower-case hex.
		return hashAlgorithm != null && hashAlgorithm == 2 ? DigestUtils.sha512Hex(input) : DigestUtils.sha256Hex(input);
	}

	/**
	 * Whether the lower-cased login followed by the password gives the user's hash.
	 */
	public static boolean testUserDetails(UserDetails userDetails, String loginAndPassword) {
		QuamevikUserDetails user = (QuamevikUserDetails) userDetails;
		String hash = encode(user.getHashAlgorithm(), user.getSalt(), loginAndPassword);
		// The comparison takes constant time, so its timing does not reveal how many leading
		// characters match.
		return MessageDigest.isEqual(hash.getBytes(StandardCharsets.UTF_8), user.getPassword().getBytes(StandardCharsets.UTF_8));
	}
}
