/*
 * Turns a request timestamp into a 32-character hex signature and AES-encrypts text under a key
 * made from it. buildSign hashes four MD5 strings with the timestamp spliced in at a digit-chosen
 * offset, then MD5s that SHA-256 hex, while md5Hex and toHex turn digests into lowercase hex.
 * AesCipher builds a fresh Cipher per call, so its methods share no state apart from the constant
 * charset.
 */
package com.fn.adsdk.network;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    static {
        try {
            new DesCipher(DesKeyProvider.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class DesCipher {
        private Cipher decrypt;
        private Key key;

        DesCipher(String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
            setKey(key);
            initCiphers();
        }

        private void initCiphers() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
            Cipher.getInstance("DES").init(Cipher.ENCRYPT_MODE, key);

            decrypt = Cipher.getInstance("DES");
            decrypt.init(Cipher.DECRYPT_MODE, key);
        }

        // Uses the first 8 bytes of the string as the DES key, zero-padded if shorter.
        void setKey(String keyString) {
            byte[] keBytes = keyString.getBytes();
            byte[] temp = new byte[8];

            for (int i = 0; i < 8 && i < keBytes.length; i++) {
                temp[i] = keBytes[i];
            }

            key = new SecretKeySpec(temp, "DES");
        }
    }


    public static class AesCipher {
        static Charset charset = Charset.forName("UTF-8");

        /**
         * Each byte becomes two lowercase hex digits, masked with 0xff so negative bytes map to
         * 128–255; for example -1 gives "ff" and 5 gives "05" after the zero pad.
         */
        public static String toHex(byte[] buf) {
            StringBuilder sb = new StringBuilder();
            for (byte b : buf) {
                int h = b & 0xff;
                String hex = Integer.toHexString(h);
                if (hex.length() < 2) {
                    sb.append(0);
                }
                sb.append(hex);
            }
            return sb.toString();
        }


        public static byte[] encrypt(String content, SecretKey key)
                throws InvalidKeyException, NoSuchAlgorithmException,
                BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            return cipher(content.getBytes(charset), Cipher.ENCRYPT_MODE, key);
        }


        private static byte[] cipher(byte[] input, int opmode, final SecretKey key)
                throws InvalidKeyException, NoSuchAlgorithmException,
                IllegalBlockSizeException, BadPaddingException, NoSuchPaddingException {
            // A new Cipher per call keeps calls independent across threads; the AES key size
            // follows the length of the key bytes.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(opmode, key);
            return cipher.doFinal(input);
        }

    }

    // Derives the request signature (also used as the AES key) from the timestamp.
    public static String buildSign(long timestamp) throws NoSuchAlgorithmException {

        String str = String.valueOf(timestamp);
        // Keeps the last eight decimal digits, so the timestamp needs at least eight digits or
        // substring throws; 1700000012345 gives "00012345".
        str = str.substring(str.length() - 8);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        StringBuilder result = new StringBuilder();
        // Each of the four passes derives one character code from i and appends the 32-character
        // MD5 hex of that character, so result holds 128 characters when MD5 is available.
        for (int i = 4; i > 0; --i) {
            int tempLeft = i <= 2 ? ((2 >> (i - 1)) + 4) : 4;
            int tempright = 3;
            if (i == 3) tempright = i + 2;
            else if (i == 2) tempright = i;
            int tempMinus = 5 - i;
            if (i == 4) tempMinus = i - 2;
            int temp = (i << tempLeft) + (1 << tempright);
            temp -= tempMinus;
            result.append(md5Hex(String.valueOf((char) temp)));
        }
        // The last two digits give an index from 0 to 99, which always falls inside the
        // 128-character builder; with "00012345" the full timestamp is inserted at index 45.
        String position = str.substring(str.length() - 2);
        result.insert(Integer.parseInt(position), timestamp);
        byte[] bytes = result.toString().getBytes(Charset.forName("UTF-8"));
        digest.update(bytes);

        String hash = toHex(digest.digest());
        // MD5 of the SHA-256 hex, so sign is always 32 lowercase hex characters.
        String sign = md5Hex(hash);
        return sign;
    }

    private static String md5Hex(String string) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(string.getBytes(Charset.forName("UTF8")));
            byte[] bytes = digest.digest();
            StringBuilder ret = new StringBuilder();
            for (byte b : bytes) {
                // OR-ing with 0xffffff00 forces an eight-digit string such as "ffffff0a", and
                // substring(6) keeps "0a", a zero-padded pair.
                ret.append(Integer.toHexString(b & 0xff | 0xffffff00).substring(6));
            }
            return ret.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives the same lowercase, zero-padded hex as AesCipher.toHex.
     */
    private static String toHex(byte[] buf) {
        StringBuilder sb = new StringBuilder();
        for (byte b : buf) {
            int h = b & 0xff;
            String hex = Integer.toHexString(h);
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString();
    }

}
