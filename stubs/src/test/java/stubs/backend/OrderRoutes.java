/*
 * Backend stand-in (see Backend): the search of product orders (with fields=none only the number
 * found comes back, in the search-hits header) and the survey short-url service, which answers
 * with the survey's address in Location. Data: backend/orders.json.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OrderRoutes {

    private static final String API = "api\\.telco\\.example";
    private static final Pattern TERM = Pattern.compile("(\\w+):(\\((.*?)\\)|\\[(.*?) TO \\*\\]|\"(.*?)\")");
    private static final Pattern QUOTED = Pattern.compile("\"([^\"]*)\"|([^\\s\"()]+)");

    private OrderRoutes() {
    }

    static void register(Backend b) {
        b.seed("orders");
        b.route("GET", API, "/om/v1/productOrders", r -> {
            if (Routes.userByToken(b, r.bearer()) == null) {
                return Backend.Response.error(401, "token inválido");
            }
            String search = r.query.get("freeSearch");
            if (search == null || search.isEmpty()) {
                return Backend.Response.error(400, "falta freeSearch");
            }
            int hits = 0;
            for (JsonElement e : b.state.getAsJsonObject("orders").getAsJsonArray("orders")) {
                if (matches(e.getAsJsonObject(), search)) {
                    hits++;
                }
            }
            // Only the search-hits header carries a result in this stub: without fields=none the
            // body is still an empty JSON array, even when hits counts matching orders, while the
            // order search it imitates lists the orders found unless fields=none asks for the
            // count alone.
            String body = "none".equals(r.query.get("fields")) ? "" : "[]";
            return new Backend.Response(200, "application/json", body.getBytes()).header("search-hits", String.valueOf(hits));
        });
        b.route("GET", API, "/encuesta/rest/shorturl/v1/obtenerUrlEncuesta/([^/]+)", r -> {
            JsonElement url = b.state.getAsJsonObject("orders").getAsJsonObject("polls").get(r.group(1));
            return url == null ? Backend.Response.error(404, "encuesta inexistente") : Backend.Response.redirect(url.getAsString());
        });
    }

    /** Whether the order meets every term of the search (terms joined by " and "). */
    private static boolean matches(JsonObject order, String search) throws ParseException {
        Matcher m = TERM.matcher(search);
        while (m.find()) {
            String field = m.group(1);
            if (m.group(4) != null) {
                SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                if (iso.parse(order.get(field).getAsString()).before(iso.parse(m.group(4)))) {
                    return false;
                }
                continue;
            }
            List<String> wanted = m.group(3) != null ? values(m.group(3)) : List.of(m.group(5));
            List<String> has = new ArrayList<>();
            JsonElement value = order.get(field);
            if (value != null && value.isJsonArray()) {
                value.getAsJsonArray().forEach(v -> has.add(v.getAsString()));
            } else if (value != null) {
                has.add(value.getAsString());
            }
            has.retainAll(wanted);
            if (has.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** The values of an "a" or "b" list. */
    private static List<String> values(String list) {
        List<String> values = new ArrayList<>();
        Matcher m = QUOTED.matcher(list);
        while (m.find()) {
            String v = m.group(1) != null ? m.group(1) : m.group(2);
            if (!v.equals("or")) {
                values.add(v);
            }
        }
        return values;
    }
}
