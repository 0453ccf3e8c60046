package com.dating.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The signature of a verification-code request: the MD5 of phone, random string, time and key.
 */
public class SignUtils {
    public static String buildSign(String phone, String randStr, long time, int key) {
        return "phone=" + phone + "&randStr=" + randStr + "&time=" + time + "&key=" + key;
    }

    public static String digest(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
