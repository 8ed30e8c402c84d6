/*
 * Serves the app's bundled web files from a local NanoHTTPD server, mapping request paths to
 * entries under the www asset folder. serve picks a handler by path. The root returns index.html,
 * read as text through getIndex. Paths containing a known extension stream the asset with a fixed
 * MIME type. Both readers reject paths with a .. segment through isInsideBase. The asset field
 * starts null and must be assigned before start is called, since every file read goes through it.
 */
package com.belrerel.chain_tree;

import android.content.res.AssetManager;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class HttpService extends NanoHTTPD {
    AssetManager asset = null;

    public HttpService(int port) {
        super(port);
    }

    @Override
    public Response serve(IHTTPSession session) {
        // The query string is cut off before extension matching. The root check below compares the
        // raw URI, so only an exact "/" reaches index.html.
        String url = session.getUri();
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }
        if (session.getUri().equals("/")) {
            return index("/index.html");
        }
        // Extensions are matched with contains in this order, and the first hit wins; for example
        // /data.json contains .js and is sent as text/javascript.
        if (url.contains(".js")) {
            return index(url, "text/javascript");
        }
        if (url.contains(".css")) {
            return index(url, "text/css");
        }
        if (url.contains(".png")) {
            return index(url, "image/png");
        }
        if (url.contains(".mp3")) {
            return index(url, "audio/x-mpeg");
        }
        if (url.contains(".wav")) {
            return index(url, "audio/x-wav");
        }
        Log.d("日志", url);
        // Any other path gets the text "500" as its body through the library's single-argument
        // response.
        return newFixedLengthResponse("500");
    }

    private Response index(String url) {
        return newFixedLengthResponse(getIndex(url));
    }

    private Response index(String url, String type) {
        if (!isInsideBase(url)) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, type, "");
        }
        try {
            // available() is used as the content length, so the response declares however many
            // bytes the stream reports as readable without blocking.
            InputStream bundle = asset.open("www" + url);
            return newFixedLengthResponse(Response.Status.OK, type, bundle, bundle.available());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, type, "");
    }

    public String getIndex(String url) {
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        InputStream in = null;
        StringBuffer result = new StringBuffer();
        if (!isInsideBase(url)) {
            return result.toString();
        }
        try {
            in = asset.open("www" + url);
            inputStreamReader = new InputStreamReader(in);
            reader = new BufferedReader(inputStreamReader);
            // The first line is appended bare and later ones get a leading newline, so line breaks
            // are rebuilt without a trailing one. An empty asset makes readLine return null, which
            // StringBuffer appends as the text null.
            result.append(reader.readLine());
            String line;
            while ((line = reader.readLine()) != null) {
                result.append("\n" + line);
            }
            reader.close();
            inputStreamReader.close();
            in.close();
        } catch (IOException exception) {
            exception.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return result.toString();
    }

    /**
     * Splits on both slash and backslash and refuses any segment equal to ..; for example /a/../b
     * yields segments "", a, .., b and is rejected, while /..a passes because only an exact match
     * counts.
     */
    private static boolean isInsideBase(String url) {
        if (url == null) {
            return false;
        }
        for (String part : url.split("[/\\\\]")) {
            if (part.equals("..")) {
                return false;
            }
        }
        return true;
    }
}
