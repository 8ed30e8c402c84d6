// Stand-in for the object store utils/oss uploads to: path-style /bucket/key, put object, multipart upload, and GET of the stored bytes.
package stub.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ObjectStore {
    final String bucket;
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new HashMap<>();

    ObjectStore(String bucket) { this.bucket = bucket; }

    boolean owns(String path) { return path.startsWith("/" + bucket + "/"); }

    synchronized void handle(HttpExchange ex, String method, String path, Map<String, String> q, byte[] body) throws IOException {
        String key = path.substring(bucket.length() + 2);
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        String uploadId = q.get("uploadId");
        if (method.equals("POST") && q.containsKey("uploads")) {
            uploadId = UUID.randomUUID().toString().replace("-", "");
            uploads.put(uploadId, new TreeMap<>());
            xml(ex, 200, "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key + "</Key><UploadId>"
                    + uploadId + "</UploadId></InitiateMultipartUploadResult>");
        } else if (uploadId != null && !uploads.containsKey(uploadId)) {
            error(ex, 404, "NoSuchUpload", "The specified upload does not exist.");
        } else if (method.equals("PUT") && uploadId != null) {
            uploads.get(uploadId).put(Integer.parseInt(q.get("partNumber")), body);
            ex.getResponseHeaders().set("ETag", etag(body));
            ex.sendResponseHeaders(200, -1);
        } else if (method.equals("POST") && uploadId != null) {
            TreeMap<Integer, byte[]> parts = uploads.get(uploadId);
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            Matcher m = Pattern.compile("<PartNumber>(\\d+)</PartNumber>").matcher(new String(body, StandardCharsets.UTF_8));
            while (m.find()) {
                byte[] part = parts.get(Integer.parseInt(m.group(1)));
                if (part == null) { error(ex, 400, "InvalidPart", "Part " + m.group(1) + " was not uploaded."); return; }
                all.write(part);
            }
            uploads.remove(uploadId);
            objects.put(key, all.toByteArray());
            xml(ex, 200, "<CompleteMultipartUploadResult><Location>" + path + "</Location><Bucket>" + bucket + "</Bucket><Key>" + key
                    + "</Key><ETag>" + etag(all.toByteArray()) + "</ETag></CompleteMultipartUploadResult>");
        } else if (method.equals("DELETE") && uploadId != null) {
            uploads.remove(uploadId);
            ex.sendResponseHeaders(204, -1);
        } else if (method.equals("PUT")) {
            objects.put(key, body);
            ex.getResponseHeaders().set("ETag", etag(body));
            ex.sendResponseHeaders(200, -1);
        } else if (method.equals("DELETE")) {
            objects.remove(key);
            ex.sendResponseHeaders(204, -1);
        } else if ((method.equals("GET") || method.equals("HEAD")) && objects.containsKey(key)) {
            byte[] data = objects.get(key);
            String type = URLConnection.guessContentTypeFromName(key);
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.getResponseHeaders().set("ETag", etag(data));
            if (method.equals("HEAD")) { ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length)); ex.sendResponseHeaders(200, -1); }
            else { ex.sendResponseHeaders(200, data.length); ex.getResponseBody().write(data); }
        } else {
            error(ex, 404, "NoSuchKey", "The specified key does not exist.");
        }
        ex.close();
    }

    private static String etag(byte[] data) {
        try {
            return "\"" + String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data))) + "\"";
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static void xml(HttpExchange ex, int status, String xml) throws IOException {
        byte[] out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
    }

    private void error(HttpExchange ex, int status, String code, String message) throws IOException {
        xml(ex, status, "<Error><Code>" + code + "</Code><Message>" + message + "</Message><RequestId>"
                + ex.getResponseHeaders().getFirst("x-oss-request-id") + "</RequestId><HostId>127.0.0.1</HostId></Error>");
    }
}
