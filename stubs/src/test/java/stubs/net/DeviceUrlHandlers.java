/*
 * Stand-in for a piece of the device: on a phone, java.net.URL hands http and https to the platform's own
 * HttpURLConnection (com.android.okhttp, which also speaks PATCH); under Robolectric the JDK's answers,
 * which refuses PATCH. This gives URL the platform's handlers, from Robolectric's android-all.
 */
package stubs.net;

import java.net.URL;
import java.net.URLStreamHandler;

public final class DeviceUrlHandlers {

    private static boolean installed;

    private DeviceUrlHandlers() {
    }

    public static synchronized void install() {
        if (installed || System.getProperty("stubs.net.handlers") != null) {
            return;
        }
        URL.setURLStreamHandlerFactory(protocol -> {
            switch (protocol) {
                case "http":
                    return (URLStreamHandler) new com.android.okhttp.HttpHandler();
                case "https":
                    return (URLStreamHandler) new com.android.okhttp.HttpsHandler();
                default:
                    return null;
            }
        });
        // the factory is set once for the JVM, whatever sandbox asks next
        System.setProperty("stubs.net.handlers", "android");
        installed = true;
    }
}
