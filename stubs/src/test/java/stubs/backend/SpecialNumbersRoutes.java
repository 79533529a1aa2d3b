/*
 * Backend stand-in (see Backend): the special numbers of a mobile line (friends, free calls to a
 * landline, free SMS); a number may be replaced from its "changeAllowed" date on. A change is a request: the PATCH answers with its id and estimated end in
 * the headers, and the set lists the requested numbers from then on (a rejected one, unchanged); the
 * first poll finds it in progress, the next one resolved (or rejected). Data: backend/specialnumbers.json.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

final class SpecialNumbersRoutes {

    private static final String API = "api\\.telco\\.example";
    private static final String BASE = "/product/v1/([^/]+)/specialNumbers";

    private SpecialNumbersRoutes() {
    }

    static void register(Backend b) {
        b.seed("specialnumbers");
        b.route("GET", API, BASE, r -> {
            JsonArray sets = sets(b, r.group(1));
            if (Services.owner(b, r, r.group(1)) == null || sets == null) {
                return sets == null && Services.owner(b, r, r.group(1)) != null
                        ? Backend.Response.error(404, "la línea no tiene números especiales") : Services.denied(b, r);
            }
            return Backend.Response.json(sets);
        });
        b.route("PATCH", API, BASE, r -> {
            JsonObject user = Services.owner(b, r, r.group(1));
            JsonArray sets = sets(b, r.group(1));
            if (user == null || sets == null) {
                return user == null ? Services.denied(b, r) : Backend.Response.error(404, "la línea no tiene números especiales");
            }
            JsonObject change = r.json();
            String error = invalid(set(sets, change.has("type") ? change.get("type").getAsString() : null), change);
            if (error != null) {
                return Backend.Response.error(400, error);
            }
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject request = new JsonObject();
            request.addProperty("id", UUID.randomUUID().toString());
            request.addProperty("requestDate", iso.format(new Date()));
            request.addProperty("requestSourceSystem", "APPMA");
            request.addProperty("requestSourceSystemUser", user.get("sub").getAsString());
            request.add("specialNumberSet", change);
            request.addProperty("line", Services.id(b, r.group(1)));
            request.addProperty("polls", 0);
            apply(b, request);
            data(b).getAsJsonObject("requests").add(request.get("id").getAsString(), request);
            return Backend.Response.json(202, "{}")
                    .header("requestId", request.get("id").getAsString())
                    .header("estimatedCompletionDate", iso.format(new Date(System.currentTimeMillis() + 5000)));
        });
        b.route("GET", API, BASE + "/updateRequests/([^/]+)", r -> {
            JsonElement found = data(b).getAsJsonObject("requests").get(r.group(2));
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            if (found == null || !Services.number(found.getAsJsonObject().get("line").getAsString()).equals(Services.number(r.group(1)))) {
                return Backend.Response.error(404, "solicitud inexistente");
            }
            JsonObject request = found.getAsJsonObject();
            int polls = request.get("polls").getAsInt() + 1;
            request.addProperty("polls", polls);
            JsonObject shown = request.deepCopy();
            if (polls < 2) {
                shown.addProperty("requestState", "INPROGRESS");
            }
            shown.remove("line");
            shown.remove("polls");
            return Backend.Response.json(shown);
        });
    }

    /**
     * Settles the request as it is taken: the set's numbers become the requested ones, a new one
     * changeable a month later; dropping a number before its changeAllowed date rejects it.
     */
    private static void apply(Backend b, JsonObject request) throws ParseException {
        JsonObject change = request.getAsJsonObject("specialNumberSet");
        JsonObject set = set(sets(b, request.get("line").getAsString()), change.get("type").getAsString());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        for (JsonElement old : set.getAsJsonArray("numbers")) {
            JsonObject n = old.getAsJsonObject();
            if (format.parse(n.get("changeAllowed").getAsString()).after(new Date())
                    && find(change.getAsJsonArray("numbers"), n.get("number").getAsString()) == null) {
                request.addProperty("requestState", "REJECTED");
                return;
            }
        }
        JsonArray numbers = new JsonArray();
        for (JsonElement e : change.getAsJsonArray("numbers")) {
            String number = e.getAsJsonObject().get("number").getAsString();
            JsonObject old = find(set.getAsJsonArray("numbers"), number);
            JsonObject n = new JsonObject();
            n.addProperty("changeAllowed", old != null ? old.get("changeAllowed").getAsString()
                    : format.format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)));
            n.addProperty("number", number);
            numbers.add(n);
        }
        set.add("numbers", numbers);
        request.addProperty("requestState", "RESOLVED");
    }

    private static String invalid(JsonObject set, JsonObject change) {
        if (set == null || !change.has("numbers") || !change.get("numbers").isJsonArray()) {
            return "tipo de números especiales inválido";
        }
        JsonArray numbers = change.getAsJsonArray("numbers");
        if (numbers.size() > set.get("quantity").getAsInt()) {
            return "se admiten hasta " + set.get("quantity").getAsInt() + " números";
        }
        for (JsonElement e : numbers) {
            JsonElement number = e.getAsJsonObject().get("number");
            if (number == null || !number.getAsString().matches("0?9\\d{7}|[24]\\d{7}")) {
                return "número inválido: " + number;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray numbers, String number) {
        for (JsonElement e : numbers) {
            if (e.getAsJsonObject().get("number").getAsString().equals(number)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject data(Backend b) {
        return b.state.getAsJsonObject("specialnumbers");
    }

    private static JsonArray sets(Backend b, String line) {
        JsonElement sets = data(b).getAsJsonObject("lines").get(Services.id(b, line));
        return sets == null ? null : sets.getAsJsonArray();
    }

    private static JsonObject set(JsonArray sets, String type) {
        if (sets != null && type != null) {
            for (JsonElement e : sets) {
                if (type.equals(e.getAsJsonObject().get("type").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
