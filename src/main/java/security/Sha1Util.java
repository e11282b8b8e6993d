/*
 * Hashes the UTF-8 bytes of a string with SHA-1 and builds the result by passing each of the 20
 * digest bytes through String.format and appending it.
 */
package security;

import java.security.MessageDigest;

import util.StringUtils;

/**
 * sha1工具类.
 */
public final class Sha1Util {

    /**
     * sha1加密.
     * @param plainText 加密字符串
     * @return sha1加密后的字符串.
     */
    public static String sha1Hex(String plainText) {
        try {
            // Input that StringUtils.isEmpty accepts returns null, and no hash is computed.
            if (StringUtils.isEmpty(plainText)) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(plainText.getBytes("UTF-8"));
            byte[] cipherBytes = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < cipherBytes.length; i++) {
                sb.append(String.format("", cipherBytes[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
