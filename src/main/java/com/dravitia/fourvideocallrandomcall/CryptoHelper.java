package com.dravitia.fourvideocallrandomcall;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The splash's key steps with standard javax.crypto. It holds no key or secret of its own: every
 * key is made from the pass phrases, salts and counts the caller passes in. Text is AES-GCM
 * (random 12-byte IV in front of the cipher text, Base64); signatures are HMAC-SHA256 in hex.
 */
public final class CryptoHelper {

    private static final int IV_LENGTH = 12;

    private CryptoHelper() {
    }

    /** An AES-256 key: the SHA-256 of the pass phrase. */
    private static SecretKey key(String phrase) throws GeneralSecurityException {
        // SHA-256 gives 32 bytes, so every pass phrase yields an AES-256 key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(phrase.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    private static String phrase(String pass, String salt, int inc, int dec) {
        if (pass == null || salt == null) throw new IllegalArgumentException("no key material");
        // The counts are written as decimal text: pass "p", salt "s", inc 3, dec 7 give the phrase
        // "ps3:7". The Context parameters of the public methods do not take part in the key.
        return pass + salt + inc + ":" + dec;
    }

    /** The key of the primary step, made from the pass phrase, salt and the two counts. */
    public static SecretKey preparePrimary(String pass, String salt, Context context, int inc, int dec)
            throws GeneralSecurityException {
        return key(phrase(pass, salt, inc, dec));
    }

    /** The signing key of the secondary step, made from the pass phrase, salt and extra text. */
    public static SecretKey prepareSecondary(String pass, String salt, String extra, Context context)
            throws GeneralSecurityException {
        // The extra text is appended after the zero counts. With pass "p", salt "s", inc 3, dec 7,
        // encryptSecondary passes extra "37", so the hashed phrase is "ps0:037".
        return new SecretKeySpec(key(phrase(pass, salt, 0, 0) + extra).getEncoded(), "HmacSHA256");
    }

    /** Encrypts the text with the primary key of (pass, salt, inc, dec). */
    public static String encryptPrimary(String data, String salt, String pass, Context context, int inc, int dec)
            throws GeneralSecurityException {
        return encrypt(data, preparePrimary(pass, salt, context, inc, dec));
    }

    /** Signs the text with the secondary key of (pass, salt, inc, dec); hex. */
    public static String encryptSecondary(String data, String salt, String pass, Context context, int inc, int dec)
            throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(prepareSecondary(pass, salt, "" + inc + dec, context));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
            // Two lowercase hex digits per byte, so the 32-byte HMAC becomes 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String encrypt(String data, SecretKey key) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV on every call means the same text encrypts differently each time. An IV must
        // never repeat under one key with GCM.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] body = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // copyOf puts the IV first and leaves room for the body. Example: 5 bytes of text give 5 +
        // 16 tag bytes, 33 bytes in all, which is 44 Base64 characters.
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
        System.arraycopy(body, 0, out, IV_LENGTH, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** Decrypts Base64 text made by the AES step with the key of the given pass phrase. */
    public static String decrypt(String cipherText, String phrase) throws GeneralSecurityException {
        if (phrase == null) throw new IllegalArgumentException("no key material");
        byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The first 12 bytes are the IV. A wrong phrase or altered text fails the tag check and
        // throws AEADBadTagException.
        cipher.init(Cipher.DECRYPT_MODE, key(phrase), new GCMParameterSpec(128, in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    /** Joins two key parts around a separator; applyKey takes the second part and separator out again. */
    public static String mergeKeys(String first, String second, String separator) {
        return first + separator + second;
    }

    /** Keeps only the characters of Base64 text. */
    public static String cleanKey(String key) {
        return key.replaceAll("[^A-Za-z0-9+/=]", "");
    }

    /** Removes the key part and the separator that mergeKeys added. */
    public static String applyKey(String merged, String key, String separator) {
        // replace removes every occurrence of the cleaned key and separator, including any inside
        // the first part.
        return merged.replace(cleanKey(key), "").replace(cleanKey(separator), "");
    }
}
