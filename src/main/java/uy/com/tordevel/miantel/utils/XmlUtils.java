/*
 * Reads an XML resource with a pull parser into a map that keeps document order. On each start tag
 * named searchByTag it captures the key and value attributes, and the pair is stored when that
 * element's end tag is reached. The static field names match the method's parameters, which shadow
 * them inside the method.
 */
package uy.com.tordevel.miantel.utils;

import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.LinkedHashMap;

public class XmlUtils {
    public static final String keyTag = "code";
    public static final String valueTag = "name";
    public static final String searchByTag = "country";

    public static LinkedHashMap<String, String> getMapResource(XmlResourceParser xpp,
                                                               String searchByTag,
                                                               String keyTag,
                                                               String valueTag) {
        LinkedHashMap<String, String> mapValues = new LinkedHashMap<>();
        int eventType;
        String key = null;
        String value = null;
        try {
            eventType = xpp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    // A missing attribute yields a null key or value, and that null is stored in
                    // the map as is.
                    if (xpp.getName().equals(searchByTag)) {
                        key = xpp.getAttributeValue(null, keyTag);
                        value = xpp.getAttributeValue(null, valueTag);
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (xpp.getName().equals(searchByTag)) {
                        // A repeated key overwrites its value but keeps the position where it
                        // first appeared.
                        mapValues.put(key, value);
                        // Resetting here prevents a later element from reusing a previous
                        // element's attributes.
                        key = value = null;
                    }
                }
                eventType = xpp.next();
            }
            return mapValues;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
