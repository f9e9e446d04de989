package tw.gov.ralvinor.apps.qpesums;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ContentHandler;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Starts the replacement server of stubs/server once per test JVM, on the loopback address and port that the
 * system property qpesums.domain (set by the build) points the app at. It also does the host's part of
 * URL.getContent() for images: on Android that is the response stream, which the app decodes (the JDK's own
 * handler gives an AWT image source instead).
 */
public final class StubServer {
    private static boolean started;

    private StubServer() {
    }

    public static String domain() {
        return System.getProperty("qpesums.domain", "http://127.0.0.1:18080/");
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        URLConnection.setContentHandlerFactory(type -> !type.startsWith("image/") ? null : new ContentHandler() {
            @Override
            public Object getContent(URLConnection connection) throws IOException {
                return connection.getInputStream();
            }
        });
        if (answers()) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        int port = new URL(domain()).getPort();
        Process process = new ProcessBuilder(java, "stubs/server/QpesumsServer.java", String.valueOf(port), "stubs/server/data")
                .redirectErrorStream(true).redirectOutput(new File("target/stub-server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 300 && !answers(); i++) {
            Thread.sleep(100);
        }
        if (!answers()) {
            throw new IllegalStateException("the replacement server did not start, see target/stub-server.log");
        }
    }

    private static boolean answers() {
        try {
            get("QPApiProj/devices");
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** A form POST to the server itself. */
    public static String postForm(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(domain() + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A GET of the server itself, for what it holds. */
    public static String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(domain() + path).openConnection();
        connection.setConnectTimeout(1000);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
