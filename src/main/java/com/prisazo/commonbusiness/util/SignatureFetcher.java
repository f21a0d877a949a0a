/*
 * Reads the app's signing certificates from PackageManager. It either logs MD5, SHA-1 and SHA-256
 * digests of the first certificate as lowercase hex, or returns the raw array. The two hex helpers
 * differ only in case: bytesToUpperHex gives uppercase and bytesToHex gives lowercase.
 */
package com.prisazo.commonbusiness.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import com.prisazo.commonbusiness.base.BaseApp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureFetcher {

    public static String TAG = "SignatureFetcher";
    public static synchronized String bytesToUpperHex(final byte[] bytes) {
        final StringBuilder sb = new StringBuilder();
        for (final byte aByte : bytes) {
            // %02X pads each byte to two digits: bytes 0x0A and 0xFF give "0AFF".
            sb.append(String.format("%02X", aByte)); // 大写并补齐前导零
        }

        return sb.toString();
    }


    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF maps a negative byte to 0..255, so (byte) -1 becomes "ff" rather
            // than a sign-extended value.
            String hex = Integer.toHexString(0xFF & b);
            // Single-digit values get a leading zero, so 0x0A prints as "0a" and every byte takes
            // two characters.
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public static void logSignatureHashes(Context context) {
        try {
            // 获取包管理器和包信息
            PackageManager pm = context.getPackageManager();
            // GET_SIGNATURES fills packageInfo.signatures, which is read next.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
                PackageManager.GET_SIGNATURES);

            // 获取签名数组
            Signature[] signatures = packageInfo.signatures;

            // 检查签名数组是否为空
            if (signatures.length == 0) {
                Log.e(TAG, "No signatures found for the package " + context.getPackageName());
                return;
            }

            // 处理第一个签名
            Signature signature = signatures[0];
            // 获取MD5签名
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Only the first certificate is hashed; each algorithm gets its own MessageDigest over
            // the same certificate bytes.
            md5.update(signature.toByteArray());
            byte[] md5Hash = md5.digest();
            Log.e(TAG, "MD5 Signature: " + bytesToHex(md5Hash));

            // 获取SHA-1签名
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(signature.toByteArray());
            byte[] sha1Hash = sha1.digest();
            Log.e(TAG, "SHA-1 Signature: " + bytesToHex(sha1Hash));

            // 获取SHA-256签名
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(signature.toByteArray());
            byte[] sha256Hash = sha256.digest();
            Log.e(TAG, "SHA-256 Signature: " + bytesToHex(sha256Hash));

        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // 记录异常信息
            Log.e(TAG, "Failed to get app signatures", e);
        }
    }
    public static Signature[] getSignatures() {
        PackageInfo pi = null;
        try {
            pi = BaseApp.getApp().getPackageManager().getPackageInfo(BaseApp.getApp().getPackageName(),
                PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns null when the package lookup fails.
            return null;
        }
        return pi.signatures;
    }
}
