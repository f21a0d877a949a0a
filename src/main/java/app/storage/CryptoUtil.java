/*
 * Encrypts and decrypts strings with DES in CBC mode and produces MD5 hex digests. Encrypted
 * output is Base64-encoded twice, and the decrypt helpers undo both layers before calling
 * decryptBytes, so text only round-trips when it came from encryptWithKey or encryptDefault with
 * the same key. Decryption failures surface as an empty string, while encryption failures are
 * rethrown wrapped in Exception.
 */
package app.storage;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Utility for DES/CBC encryption and decryption helpers, plus MD5 hashing.
 */
public class CryptoUtil {
    private static final char[] HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    //以下为加密和解密
    public static final String DEFAULT_KEY = "DES_KEY_PLACEHOLDER";//默认
    public static final String CIPHER_TRANSFORMATION = "DES/CBC/PKCS5Padding";

    public static String encryptDefault(String plainText) throws Exception {
        return encryptWithKey(DEFAULT_KEY, plainText);
    }

    public static String encryptWithKey(String key, String data) throws Exception {
        // The text bytes come from the platform default charset, which matches new String on the
        // decrypt side.
        return encryptBytes(key, data.getBytes());
    }

    public static String encryptBytes(String key, byte[] data) throws Exception {
        try {
            // The key string's bytes serve twice: DESKeySpec takes its first eight bytes as key
            // material and fails on fewer, and the same bytes become the CBC IV, so both sides
            // must use the identical string.
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            IvParameterSpec iv = new IvParameterSpec(key.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            byte[] encryptedData = cipher.doFinal(data);
            byte[] e = Base64.encode(encryptedData, Base64.DEFAULT);
            // A second Base64 pass runs over the already encoded bytes; decryptDefault and
            // decryptWithKey decode twice to match.
            byte[] r = Base64.encode(e, Base64.DEFAULT);
            return new String(r);
        } catch (Exception e) {
            // Any failure is rewrapped, so callers see a plain Exception with the original cause
            // attached.
            throw new Exception(e);
        }
    }

    public static String decryptDefault(String data) {
        String ret = "";
        try {
            // Null data, bad Base64, a wrong key or bad padding all land in the empty catch and
            // leave the empty string as the result.
            ret = new String(decryptBytes(DEFAULT_KEY, Base64.decode(Base64.decode(data.getBytes(), Base64.DEFAULT), Base64.DEFAULT)));
        } catch (Exception e) {
        }
        return ret;
    }

    public static String decryptWithKey(String key, String data) {
        String ret = "";
        try {
            ret = new String(decryptBytes(key, Base64.decode(Base64.decode(data.getBytes(), Base64.DEFAULT), Base64.DEFAULT)));
        } catch (Exception e) {
        }
        return ret;
    }

    public static byte[] decryptBytes(String key, byte[] data) throws Exception {
        try {
            SecureRandom sr = new SecureRandom();
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            IvParameterSpec iv = new IvParameterSpec(key.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            // doFinal strips the PKCS5 padding and returns the raw plaintext bytes.
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    public static String md5(String string) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Hashes bytes in the platform default charset; the two-argument overload lets callers
            // fix the charset so digests agree across devices.
            digest.update(string.getBytes());
            byte[] bytes = digest.digest();
            // MD5 gives 16 bytes, so the result is always 32 lowercase hex characters.
            return bytesToHex(bytes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String md5(String string, String charsetName) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // An unknown charset name throws UnsupportedEncodingException, which is caught below,
            // so the method returns an empty string.
            digest.update(string.getBytes(charsetName));
            byte[] bytes = digest.digest();
            return bytesToHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xf0 before the unsigned shift keeps negative bytes in range: 0xAF
            // (-81) yields index 10 and then 15, giving "af".
            sb.append(HEX_CHARS[(bytes[i] & 0xf0) >>> 4]);
            sb.append(HEX_CHARS[bytes[i] & 0x0f]);
        }
        return sb.toString();
    }
}
