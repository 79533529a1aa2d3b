/*
 * Test-side handle on the backend stand-in (Backend), over HTTP so that it reaches the one server of the
 * JVM from inside Robolectric's sandbox too. Only tests call it.
 */
package stubs.backend;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class Control {

    private Control() {
    }

    /** Back to the seeded state. */
    public static void reset() {
        post("/__control/reset");
    }

    /** Settles a payment or purchase transaction as paid (the stand-in itself answers unpaid). */
    public static void markPaid(String transactionId) {
        post("/__control/paid/" + transactionId);
    }

    /** Publishes the config values as the config console does, in place of those published before. */
    public static void publish(java.util.Map<String, String> values) {
        post("/__control/config", new com.google.gson.Gson().toJson(values));
    }

    /** The last code the stand-in sent by SMS to a line (e.g. "acm:srv:99123456"), as the customer would read it. */
    public static String lastSms(String line) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + Integer.getInteger("stubs.http.port", 80) + "/__control/sms/" + line).openConnection();
            String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            return body.replace("\"", "");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The token of the last mail the stand-in sent to an address, as the customer would read it. */
    public static String lastMail(String address) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + Integer.getInteger("stubs.http.port", 80) + "/__control/mail/"
                    + java.net.URLEncoder.encode(address, java.nio.charset.StandardCharsets.UTF_8)).openConnection();
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).replace("\"", "");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An access token of a seeded user (e.g. "tuid-0001"), as signing in would give. */
    public static String token(String sub) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + Integer.getInteger("stubs.http.port", 80) + "/__control/token/" + sub).openConnection();
            c.setRequestMethod("POST");
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).replace("\"", "");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(String path) {
        post(path, "");
    }

    private static void post(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + Integer.getInteger("stubs.http.port", 80) + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (c.getResponseCode() != 200) {
                throw new IllegalStateException("backend stand-in: " + path + " answered " + c.getResponseCode());
            }
            c.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
