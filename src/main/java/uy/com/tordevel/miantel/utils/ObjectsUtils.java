/*
 * Static null checks; requireNonNull returns its argument unchanged or throws NullPointerException
 * without a message.
 */
package uy.com.tordevel.miantel.utils;

public final class ObjectsUtils {

    private ObjectsUtils() {
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean nonNull(Object obj) {
        return obj != null;
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
