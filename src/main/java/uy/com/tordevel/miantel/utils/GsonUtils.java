/*
 * Holds one shared Gson instance, configured once. It maps camelCase Java fields to
 * lower_case_with_underscores JSON keys, so amountStr becomes amount_str, and it writes characters
 * such as < and & without HTML escaping.
 */
package uy.com.tordevel.miantel.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {
    private static final Gson GSON_SERVICE =
            new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .disableHtmlEscaping()
                .create();

    public static Gson getServiceParser() { return GSON_SERVICE; }
}
