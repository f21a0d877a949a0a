/*
 * RSA helpers that work on Base64 text. They parse X.509 public keys and PKCS#8 private keys,
 * encrypt and decrypt with PKCS#1 v1.5 padding, and sign and verify with SHA1withRSA. Encrypt,
 * decrypt and the parsers return null on any exception, while signing and verification wrap
 * failures in RuntimeException. verifySignature and signWithBase64Key only parse their key string
 * and then delegate to verify and sign. Text is converted as UTF-8 everywhere except verify, which
 * uses the given charset or the platform default.
 */
package com.prisazo.commonbusiness.util;

import android.util.Base64;

import java.io.FileInputStream;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Enumeration;

import javax.crypto.Cipher;

public class RsaUtil {

    private static final String ALGORITHM = "RSA";

    // 加密（公钥加密）
    public static String encrypt(String plainText, PublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 padding limits the plaintext to the key size in bytes minus 11. A 2048-bit
            // key allows 245 UTF-8 bytes, and longer input makes doFinal throw, so the method
            // returns null.
            byte[] encrypted = cipher.doFinal(plainText.getBytes("utf-8"));
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 解密（私钥解密）
    public static String decrypt(String encryptedText, PrivateKey privateKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // The input must be the Base64 form of one ciphertext block made with the matching
            // public key, as encrypt produces.
            byte[] decrypted = cipher.doFinal(Base64.decode(encryptedText, Base64.DEFAULT));
            return new String(decrypted, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 将 Base64 编码的公钥转为 PublicKey 对象
    public static PublicKey parsePublicKey(String base64Key) {
        try {
            byte[] keyBytes = Base64.decode(base64Key, Base64.DEFAULT);
            // Expects DER SubjectPublicKeyInfo bytes, the format PublicKey.getEncoded() yields for
            // RSA.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM); // "RSA"
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 将 Base64 编码的私钥转为 PrivateKey 对象
    public static PrivateKey parsePrivateKey(String base64Key) {
        try {
            byte[] keyBytes = Base64.decode(base64Key, Base64.DEFAULT);
            // Expects DER PKCS#8 bytes, the format PrivateKey.getEncoded() yields for RSA.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM); // "RSA"
            return keyFactory.generatePrivate(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 从 PKCS12 证书文件加载私钥
    private static PrivateKey loadPrivateKeyFromPkcs12(String certPath, String password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream fis = new FileInputStream(certPath)) {
            ks.load(fis, password.toCharArray());
        }
        // Takes the first alias the keystore lists and reuses the store password as the key
        // password, then casts the entry to PrivateKey.
        Enumeration<String> aliases = ks.aliases();
        String alias = aliases.hasMoreElements() ? aliases.nextElement() : null;
        return (PrivateKey) ks.getKey(alias, password.toCharArray());
    }

    // 使用私钥对数据进行签名
    public static String sign(String plainText, PrivateKey privateKey) {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(privateKey);
            signature.update(plainText.getBytes("utf-8"));
            byte[] signedBytes = signature.sign();
            return Base64.encodeToString(signedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            // Any failure, including a null or unsuitable key, reaches the caller as an unchecked
            // exception.
            throw new RuntimeException(e);
        }
    }

    // 使用公钥验证签名（字符串版本）
    public static boolean verifySignature(String plainText, String base64PublicKey, String base64Signature, String charset) {
        try {
            // 解析 Base64 公钥
            byte[] encodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            // 执行验证
            return verify(plainText, publicKey, base64Signature, charset);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 使用公钥对象验证签名
    public static boolean verify(String plainText, PublicKey publicKey, String base64Signature, String charset) {
        try {
            // A null or blank charset falls back to the platform default encoding.
            byte[] data = (charset != null && !charset.trim().isEmpty()) ?
                    plainText.getBytes(charset) :
                    plainText.getBytes();

            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(publicKey);
            signature.update(data);
            // Returns false when the signature does not match. Malformed Base64 or key errors are
            // thrown, wrapped in RuntimeException.
            return signature.verify(Base64.decode(base64Signature, Base64.DEFAULT));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 使用私钥字符串进行签名的便捷方法
    public static String signWithBase64Key(String plainText, String base64PrivateKey) {
        // If the key string cannot be parsed, parsePrivateKey returns null, and sign then throws
        // RuntimeException instead of returning a value.
        PrivateKey privateKey = parsePrivateKey(base64PrivateKey);
        return sign(plainText, privateKey);
    }

}
