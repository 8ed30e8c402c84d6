/*
 * Starts an HttpService on a free loopback port, serving the application's assets, before each
 * test and stops it after. Each test requests paths over HTTP and checks status codes, bodies and
 * content types.
 */
package com.belrerel.chain_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class ServeTest {
    /**
     * Port 0 lets the system pick a free port, read back later with getListeningPort.
     */
    private final HttpService http = new HttpService(0);

    @Before
    public void start() throws IOException {
        // The assets and the loopback socket factory are set before start, which opens the socket.
        http.asset = RuntimeEnvironment.getApplication().getAssets();
        Loopback.bind(http);
        http.start();
    }

    @After
    public void stop() {
        http.stop();
    }

    @Test
    public void rootIsTheIndexPage_filesGoOutWithTheirTypes() throws IOException {
        HttpURLConnection index = get("/");
        assertEquals(200, index.getResponseCode());
        String page = body(index);
        assertTrue(page.contains("<script src=\"main.js\">"));
        assertTrue(page.contains("href=\"main.css\""));

        HttpURLConnection js = get("/main.js");
        assertEquals(200, js.getResponseCode());
        assertEquals("text/javascript", js.getContentType());
        assertTrue(body(js).contains("textContent"));
        assertEquals("text/css", get("/main.css").getContentType());
        // The content type follows the file extension; for example, .mp3 is served as
        // audio/x-mpeg.
        assertEquals("image/png", get("/a.png").getContentType());
        assertEquals("audio/x-mpeg", get("/a.mp3").getContentType());
        assertEquals("audio/x-wav", get("/a.wav").getContentType());
    }

    @Test
    public void parentPathsAreRefused_otherFilesAnswer500() throws IOException {
        HttpURLConnection up = get("/x/../main.js");
        // A path containing .. is answered with 404 and an empty body, even though main.js exists.
        assertEquals(404, up.getResponseCode());
        assertEquals("", body(up));

        HttpURLConnection other = get("/notes.txt");
        assertEquals(200, other.getResponseCode());
        // A file whose extension is not among those above answers status 200 with the text 500 as
        // its body.
        assertEquals("500", body(other));
    }

    private HttpURLConnection get(String path) throws IOException {
        return (HttpURLConnection) new URL("http://127.0.0.1:" + http.getListeningPort() + path).openConnection();
    }

    private static String body(HttpURLConnection connection) throws IOException {
        // Responses of 400 and above expose their body through the error stream, which may be
        // null; in that case the body counts as empty.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
