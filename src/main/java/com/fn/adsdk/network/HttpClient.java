/*
 * Posts a body to a URL after AES-encrypting it under a key derived from the timestamp,
 * hex-encoding and gzipping it, then returns the response text. post merges the default and caller
 * headers, adds the timestamp, calls CryptoUtil for the key and cipher text, and calls gzip for
 * the bytes sent. The response is gunzipped when marked so and kept only for HTTP 200, while other
 * statuses and I/O errors give null.
 */
package com.fn.adsdk.network;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class HttpClient {

    /**
     * Shared by all requests; post copies it, so per-call headers never change it.
     */
    private static final Map<String, Object> defaultHeaders = new HashMap<>();

    static {
        defaultHeaders.put("Content-Type", "application/json;charset=UTF-8");
        defaultHeaders.put("User-Agent", "acmeadsdk");
        defaultHeaders.put("Power-By", "acmead");
        defaultHeaders.put("Accept", "*/*");
        defaultHeaders.put("Accept-Encoding", "gzip");

    }


    // Sends the AES-encrypted, gzipped content; returns the response body, or null on failure.
    public static String post(String url, Map<String, String> headers, String content, long timestamp) {

        HttpURLConnection con = null;
        InputStream in = null;
        OutputStream out = null;
        BufferedReader reader = null;
        String result = null;

        // Caller headers go in after the defaults, so a caller value replaces a default with the
        // same name.
        Map<String, Object> httpHeaders = new HashMap<>(defaultHeaders);
        if (headers != null && headers.size() > 0) {
            httpHeaders.putAll(headers);
        }
        // Put last, so it overrides any caller "timestamp" header; the same value seeds buildSign
        // below.
        httpHeaders.put("timestamp", timestamp);


        try {
            try {
                String sign = CryptoUtil.buildSign(timestamp);
                // The 32 hex characters of sign become a 32-byte key, which selects AES-256.
                SecretKey secretKey = new SecretKeySpec(sign.getBytes(), "AES");
                byte[] res = CryptoUtil.AesCipher.encrypt(content, secretKey);
                // The body sent is the hex text of the cipher bytes, two characters per byte.
                content = CryptoUtil.AesCipher.toHex(res);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            }

            DebugLog.logDebug("send reqeust", "URL:" + url);

            URL target = new URL(url);
            con = (HttpURLConnection) target.openConnection();
            con.setRequestMethod("POST");
            con.setConnectTimeout(5 * 1000);
            con.setReadTimeout(5 * 1000);
            con.setDoOutput(true);
            con.setDoInput(true);

            Iterator<String> keys = httpHeaders.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                con.setRequestProperty(key, String.valueOf(httpHeaders.get(key)));
            }

            // Set after the loop, so a caller header cannot replace it.
            con.setRequestProperty("Content-Encoding", "gzip");

            // Every request property must be set before getOutputStream connects, as
            // HttpURLConnection rejects header changes once connected.
            out = con.getOutputStream();
            out.write(gzip(content));
            // Reading the content encoding sends the request and reads the response headers, so
            // the body must be fully written first.
            String encoding = con.getContentEncoding();
            if (encoding != null && encoding.contains("gzip")) {
                DebugLog.logDebug("decompress", "get http response,decompress gzip ...");
                in = new GZIPInputStream(con.getInputStream());
            } else {
                in = con.getInputStream();
            }
            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

            StringBuilder str = new StringBuilder();

            String line = null;


            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so each line is re-ended with CRLF; a body "a\nb"
                // becomes "a\r\nb\r\n".
                str.append(line).append("\r\n");
            }

            result = str.toString();

            // Statuses of 400 and above make getInputStream throw before this point; any other
            // status but 200, such as 204, discards the body read.
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {

            } else {
                DebugLog.logDebug("HTTP request fail", "url:" + url, "result:" + result);
                result = null;
            }

        } catch (MalformedURLException e) {
            // Errors only go to DebugLog, and result keeps its null.
            DebugLog.logDebug("HTTP MalformedURLException", e.getLocalizedMessage());
        } catch (IOException e) {
            DebugLog.logDebug("HTTP IOException", e.getLocalizedMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (con != null) {
                con.disconnect();
            }

        }
        return result;
    }


    /**
     * Null or empty input gives an empty array, so the request body is empty.
     */
    public static byte[] gzip(String primStr) {
        if (primStr == null || primStr.length() == 0) {
            return new byte[0];
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;


        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(primStr.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    // Closing finishes the stream and writes the gzip trailer into out, so
                    // toByteArray must come after it.
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return out.toByteArray();
    }

}
