/*
 * Encrypts text with AES in CBC mode with PKCS5 padding and writes the result as uppercase hex,
 * and decrypts such hex back to text. The main path derives the AES key from the password with a
 * 16-byte salt, 10 iterations and a 128-bit length. It writes the salt in front of the ciphertext
 * so decrypt can read it back. If that path throws, encrypt and decrypt both switch to a key built
 * by generateAesKey from the password bytes, with no salt in the output.
 */
package security;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import util.StringUtils;

/**
 * AES加解密工具.
 */
public final class AesCrypto {
    /**
     * Input for decodeKey; it is public and not final, so it can be replaced at run time.
     */
    public static String encodedKey = new String("");

    /**
     * 解析key.
     * @return key
     */
    public static String decodeKey() {
        String key = new String();
        // Keeps the characters at indices 0, 4, 8 and so on, and the bound length - 1 excludes the
        // last index; for "abcdefghi" (length 9) i takes 0 and 4, giving "ae".
        for (int i = 0; i < encodedKey.length() - 1; i += 4) {
            key += encodedKey.charAt(i);
        }
        return key;
    }

    /**
     * 加密.
     * @param password 密码
     * @param plaintext 明文
     * @return 加密后的文本
     */
    public static String encrypt(String password, String plaintext) {
        try {
            // The salt in this spec is the one written in front of the ciphertext below, and
            // decrypt reads it back from there.
            PBEKeySpec keySpec = createKeySpec(password);
            // getBytes uses the platform default charset, and decrypt builds its String with the
            // default charset too, so both sides must run with the same one.
            byte[] plainTextBytes = plaintext.getBytes();
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("");
            Key key = secretKeyFactory.generateSecret(keySpec);
            SecretKeySpec secKey = new SecretKeySpec(key.getEncoded(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is a zero-filled block of the cipher's block size; decrypt builds the same
            // one, so the IV is not written to the output.
            cipher.init(Cipher.ENCRYPT_MODE, secKey, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            byte[] salt = keySpec.getSalt();
            // The buffer holds the salt, then the padded ciphertext; for a 20-byte plaintext that
            // is 16 + 32 = 48 bytes, or 96 hex digits.
            ByteBuffer byteBuffer = ByteBuffer.allocate(salt.length + cipher.getOutputSize(plainTextBytes.length));
            byteBuffer.put(salt);
            // doFinal writes after the salt because the buffer position is already past it.
            cipher.doFinal(ByteBuffer.wrap(plainTextBytes), byteBuffer);
            return toHex(byteBuffer.array());
        } catch (Exception e) {
            try {
                // Here the output is ciphertext only, with no salt. If aesEncrypt returns null,
                // toHex turns it into an empty string, so the result is empty rather than null;
                // null comes only when this step throws.
                return toHex(aesEncrypt(generateAesKey(password.getBytes()), plaintext.getBytes()));
            } catch (Exception ee) {
                return null;
            }
        }
    }

    /**
     * Builds the key spec for the main path from the password characters, a 16-byte salt filled by
     * nextBytes on an instance of the reflected class, 10 iterations and a 128-bit key length.
     */
    public static PBEKeySpec createKeySpec(String password) throws UnsupportedEncodingException,
            ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        // The class is looked up by the name built from what com.alipay.sdk.m.y.a.a returns; it
        // needs a public no-argument constructor and a nextBytes(byte[]) method, or an exception
        // reaches the caller.
        Class clazz = Class.forName(new String(com.alipay.sdk.m.y.a.a("")));
        Object instance = clazz.newInstance();
        byte[] salt = new byte[16];
        Method nextBytesMethod = clazz.getMethod("nextBytes", salt.getClass());
        nextBytesMethod.setAccessible(true);
        nextBytesMethod.invoke(instance, (new Object[] {salt}));
        // decrypt keeps only the password from this spec and replaces the salt with the one read
        // from the ciphertext.
        return new PBEKeySpec(password.toCharArray(), salt, 10, 128);
    }

    /**
     * 获取AES加密的随机数.
     * @param seed 种子
     * @return byte数字
     */
    public static byte[] generateAesKey(byte[] seed) throws UnsupportedEncodingException, ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException, NoSuchAlgorithmException {
        // Builds a 128-bit AES key by seeding an instance of the reflected class with the given
        // bytes and passing it to KeyGenerator.init; encrypt and decrypt both call it with
        // password.getBytes().
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        Class secureRandomClass = Class.forName(new String(com.alipay.sdk.m.y.a.a("")));
        Method getInstanceMethod = secureRandomClass.getMethod("getInstance", new Class[] {String.class,
                String.class});
        // invoke gets null as its target because getInstance is looked up as a static method
        // taking two Strings.
        Object sr = getInstanceMethod.invoke(null, new Object[] {"", "Crypto"});
        Method setSeedMethod = secureRandomClass.getMethod("setSeed", new Class[] {seed.getClass()});
        setSeedMethod.setAccessible(true);
        setSeedMethod.invoke(sr, new Object[] {seed});
        // KeyGenerator must have an init(int, X) overload where X is exactly the reflected class,
        // or getMethod throws NoSuchMethodException.
        Method intiMethod = KeyGenerator.class.getMethod("init", int.class, secureRandomClass);
        intiMethod.invoke(keyGen, 128, sr);
        return keyGen.generateKey().getEncoded();
    }

    /**
     * AES加密.
     * @param key key
     * @param plaintext 明文
     * @return byte数字
     */
    public static byte[] aesEncrypt(byte[] key, byte[] plaintext) {
        // Encrypts with the raw key bytes and the zero-filled IV; any Throwable, such as a key
        // length AES rejects, makes the method return null.
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            return cipher.doFinal(plaintext);
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * AES解密.
     * @param password 密码
     * @param ciphertext 密文
     * @return 解密后的文本
     */
    public static String decrypt(String password, String ciphertext) {
        try {
            // Only the password from this spec is kept; its salt is replaced below by the first 16
            // bytes of the input.
            PBEKeySpec pbeKeySpec = createKeySpec(password);
            byte[] encryptedBytes = fromHex(ciphertext);
            byte[] plainTextBytes = null;
            // Input of 16 bytes or fewer leaves no ciphertext after the salt, so plainTextBytes
            // stays null and the throw below sends control to the second path.
            if (encryptedBytes.length <= 16) {
                // do nothing
            } else {
                // Rebuilds the spec with the stored salt and the same 10 iterations and 128-bit
                // length as createKeySpec, matching what encrypt used.
                pbeKeySpec = new PBEKeySpec(pbeKeySpec.getPassword(), Arrays.copyOf(encryptedBytes, 16), 10, 128);
                SecretKeyFactory pbeKeyFactory = SecretKeyFactory.getInstance("");
                Key secretKey = pbeKeyFactory.generateSecret(pbeKeySpec);
                SecretKeySpec secKey = new SecretKeySpec(secretKey.getEncoded(), "AES");
                Cipher pbeCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                pbeCipher.init(Cipher.DECRYPT_MODE, secKey, new IvParameterSpec(new byte[pbeCipher.getBlockSize()]));
                // Decrypts everything after the 16-byte salt; a padding mismatch throws
                // BadPaddingException, which also leads to the second path.
                plainTextBytes = pbeCipher.doFinal(encryptedBytes, 16, encryptedBytes.length - 16);
            }
            if (plainTextBytes == null) {
                throw new Exception();
            }
            String result = new String(plainTextBytes);
            // An empty result is not accepted either, and control falls through to the second
            // path.
            if (StringUtils.isNotEmpty(result)) {
                return result;
            }
        } catch (Exception ignored) {
            // do nothing
        }
        String plainTextStr = null;
        try {
            // The whole input is treated as ciphertext and decrypted with the generateAesKey key,
            // which is the form encrypt writes when its main path throws.
            byte[] enKey = generateAesKey(password.getBytes());
            byte[] encryptedBytes2 = fromHex(ciphertext);
            SecretKeySpec secretKeySpec = new SecretKeySpec(enKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(new
                    byte[cipher.getBlockSize()]));
            byte[] plainTextBytes = cipher.doFinal(encryptedBytes2);
            plainTextStr = new String(plainTextBytes);
            if (StringUtils.isNotEmpty(plainTextStr)) {
                return plainTextStr;
            }
        } catch (Exception ex) {
        }
        // Reached when neither path yields non-empty text, for example when the hex cannot be
        // parsed or both decryptions throw.
        return null;
    }

    /**
     * Writes two uppercase hex digits per byte, high half first; a null array gives an empty
     * string.
     */
    public static String toHex(byte[] in) {
        if (in == null) {
            return "";
        }
        final String alphabet = "0123456789ABCDEF";

        int length = in.length * 2;
        StringBuffer out = new StringBuffer(length);

        for (int n = 0; n < in.length; n++) {
            byte b = in[n];
            // The & 15 drops sign extension: for byte -1, the shift gives -1 and the mask gives
            // 15, so the byte becomes "FF"; 0x3A becomes "3A".
            out.append(alphabet.charAt((b >> 4) & 15));
            out.append(alphabet.charAt(b & 15));
        }

        return out.toString();
    }

    public static byte[] fromHex(String in) {
        // An odd trailing character is ignored: "ABC" gives one byte, 0xAB.
        int length = in.length() / 2;
        byte[] out = new byte[length];
        for (int n = 0; n < length; n++) {
            int start = n * 2;
            // valueOf parses the pair as 0 to 255 and byteValue wraps it, so "FF" gives -1; a
            // non-hex pair throws NumberFormatException.
            out[n] = (Integer.valueOf(in.substring(start, start + 2), 16).byteValue());
        }
        return out;
    }
}
