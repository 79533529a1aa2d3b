/*
 * Stand-in for a piece of the device: on a phone, java.net.URL hands http and https to the platform's own
 * HttpURLConnection (com.android.okhttp, which also speaks PATCH); under Robolectric the JDK's answers,
 * which refuses PATCH. This gives URL the platform's handlers, from Robolectric's android-all.
 */
package stubs.net;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.Proxy;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.Map;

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
                    return new Platform(new com.android.okhttp.HttpHandler(), 80);
                case "https":
                    return new Platform(new com.android.okhttp.HttpsHandler(), 443);
                default:
                    return null;
            }
        });
        // the factory is set once for the JVM, whatever sandbox asks next
        System.setProperty("stubs.net.handlers", "android");
        installed = true;
    }

    /**
     * A platform handler. On a phone, HttpResponseCache.install (Picasso calls it) puts the platform's disk
     * cache behind the handlers; Robolectric's HttpResponseCache has none (its getCacheHolder fails), so a
     * connection opened while one is installed takes it as a plain ResponseCache, as the platform takes any other.
     */
    private static final class Platform extends URLStreamHandler {

        private final URLStreamHandler handler;
        private final int port;

        Platform(URLStreamHandler handler, int port) {
            this.handler = handler;
            this.port = port;
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            return open(url, null);
        }

        @Override
        protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
            return open(url, proxy);
        }

        @Override
        protected int getDefaultPort() {
            return port;
        }

        private URLConnection open(URL url, Proxy proxy) throws IOException {
            synchronized (Platform.class) {
                ResponseCache cache = ResponseCache.getDefault();
                if (cache instanceof android.net.http.HttpResponseCache) {
                    ResponseCache.setDefault(new ResponseCache() {
                        @Override
                        public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) throws IOException {
                            return cache.get(uri, method, headers);
                        }

                        @Override
                        public CacheRequest put(URI uri, URLConnection connection) throws IOException {
                            return cache.put(uri, connection);
                        }
                    });
                }
                try {
                    Method open = proxy == null
                            ? com.android.okhttp.HttpHandler.class.getDeclaredMethod("openConnection", URL.class)
                            : com.android.okhttp.HttpHandler.class.getDeclaredMethod("openConnection", URL.class, Proxy.class);
                    open.setAccessible(true);
                    return (URLConnection) (proxy == null ? open.invoke(handler, url) : open.invoke(handler, url, proxy));
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof IOException) {
                        throw (IOException) e.getCause();
                    }
                    throw new IllegalStateException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                } finally {
                    ResponseCache.setDefault(cache);
                }
            }
        }
    }
}
