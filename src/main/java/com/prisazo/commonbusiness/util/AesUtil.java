/*
 * Encrypts and decrypts strings with AES under the fixed class key, and carries ciphertext as
 * Base64 text. Both methods log any exception and return an empty string instead of throwing, so
 * an empty result means either a failure or an empty plaintext.
 */
package com.prisazo.commonbusiness.util;

import android.util.Base64;

import com.prisazo.libweb.util.LogUtil;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    private static final String KEY = "YOUR_AES_KEY_16B"; // 16字节密钥
    private static final String ALGORITHM = "AES";

    /**
     * AES 解密
     */
    public static String decrypt(String encryptedData) {
        try {
            // AES accepts only 16-, 24- or 32-byte keys, so if KEY's default-charset bytes have
            // any other length, init throws and the caller gets "".
            SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(), ALGORITHM);
            // The bare "AES" transformation uses the provider's default mode and padding, so
            // encrypt and decrypt stay compatible only while both use the same default.
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
            // Decodes with the platform default charset, the same one encrypt uses when it calls
            // getBytes().
            return new String(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error("mainnMember:", e.getLocalizedMessage());
            return "";
        }
    }

    /**
     * AES 加密
     */
    public static String encrypt(String data) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(), ALGORITHM);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encrypted = cipher.doFinal(data.getBytes());
            // Base64.DEFAULT wraps long output in lines and ends it with a newline. decrypt's
            // Base64.decode accepts this form.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error("mainnMember:", e.getLocalizedMessage());
            return "";
        }
    }
}
