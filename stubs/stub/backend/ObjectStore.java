// Stand-in for the object store utils/oss uploads to: put object, multipart upload, and GET of the stored bytes at /key or /bucket/key.
package stub.backend;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.Response.Status;

import java.io.ByteArrayInputStream;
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

    /** The SDK sends "//key" to an IP endpoint (the bucket goes in its Host header); path style "/bucket/key"; reads also at "/key". */
    synchronized boolean owns(String method, String path) {
        return path.startsWith("//") || path.startsWith("/" + bucket + "/")
                || (method.equals("GET") || method.equals("HEAD")) && objects.containsKey(key(path));
    }

    private String key(String path) {
        return path.startsWith("//") ? path.substring(2) : path.startsWith("/" + bucket + "/") ? path.substring(bucket.length() + 2) : path.substring(1);
    }

    /**
     * No request signature is checked here, whereas OSS rejects a request whose Authorization
     * signature does not match with SignatureDoesNotMatch.
     */
    synchronized Response handle(String method, String path, Map<String, String> q, byte[] body) throws IOException {
        String key = key(path), uploadId = q.get("uploadId");
        Response r;
        if (method.equals("POST") && q.containsKey("uploads")) {
            uploadId = UUID.randomUUID().toString().replace("-", "");
            uploads.put(uploadId, new TreeMap<>());
            r = xml(Status.OK, "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key + "</Key><UploadId>"
                    + uploadId + "</UploadId></InitiateMultipartUploadResult>");
        } else if (uploadId != null && !uploads.containsKey(uploadId)) {
            r = error(Status.NOT_FOUND, "NoSuchUpload", "The specified upload does not exist.");
        } else if (method.equals("PUT") && uploadId != null) {
            uploads.get(uploadId).put(Integer.parseInt(q.get("partNumber")), body);
            r = empty(Status.OK, body);
        } else if (method.equals("POST") && uploadId != null) {
            TreeMap<Integer, byte[]> parts = uploads.get(uploadId);
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            // Only part numbers are matched here, while OSS also checks each listed part's ETag
            // and the minimum part size before joining the parts.
            Matcher m = Pattern.compile("<PartNumber>(\\d+)</PartNumber>").matcher(new String(body, StandardCharsets.UTF_8));
            while (m.find()) {
                byte[] part = parts.get(Integer.parseInt(m.group(1)));
                if (part == null) return error(Status.BAD_REQUEST, "InvalidPart", "Part " + m.group(1) + " was not uploaded.");
                all.write(part);
            }
            uploads.remove(uploadId);
            objects.put(key, all.toByteArray());
            // This ETag is the MD5 of the joined bytes, unlike OSS, whose ETag for a multipart
            // object is not the MD5 of its content.
            r = xml(Status.OK, "<CompleteMultipartUploadResult><Location>" + path + "</Location><Bucket>" + bucket + "</Bucket><Key>" + key
                    + "</Key><ETag>" + etag(all.toByteArray()) + "</ETag></CompleteMultipartUploadResult>");
        } else if (method.equals("DELETE")) {
            if (uploadId != null) uploads.remove(uploadId); else objects.remove(key);
            r = empty(Status.NO_CONTENT, null);
        } else if (method.equals("PUT")) {
            objects.put(key, body);
            r = empty(Status.OK, body);
        } else if (objects.containsKey(key)) {
            byte[] data = objects.get(key);
            // The type is guessed from the key's extension because the Content-Type sent with the
            // upload is not kept, as OSS keeps it.
            String type = URLConnection.guessContentTypeFromName(key);
            r = NanoHTTPD.newFixedLengthResponse(Status.OK, type == null ? "application/octet-stream" : type, new ByteArrayInputStream(data), data.length);
            r.addHeader("ETag", etag(data));
        } else {
            r = error(Status.NOT_FOUND, "NoSuchKey", "The specified key does not exist.");
        }
        r.addHeader("x-oss-request-id", UUID.randomUUID().toString());
        return r;
    }

    private static Response empty(Status status, byte[] stored) {
        Response r = NanoHTTPD.newFixedLengthResponse(status, null, "");
        if (stored != null) r.addHeader("ETag", etag(stored));
        return r;
    }

    private static String etag(byte[] data) {
        try {
            return "\"" + String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data))) + "\"";
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static Response xml(Status status, String xml) {
        return NanoHTTPD.newFixedLengthResponse(status, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml);
    }

    private static Response error(Status status, String code, String message) {
        return xml(status, "<Error><Code>" + code + "</Code><Message>" + message + "</Message><RequestId>" + UUID.randomUUID()
                + "</RequestId><HostId>127.0.0.1</HostId></Error>");
    }
}
