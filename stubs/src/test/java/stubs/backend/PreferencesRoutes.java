/*
 * Backend stand-in (see Backend): the contact preferences of a service: where its bill is sent (an
 * e-mail, confirmed with the token of the mail sent to it) and the "do not call me" registration.
 * Data: backend/preferences.json.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class PreferencesRoutes {

    private static final String API = "api\\.telco\\.example";
    private static final String BASE = "/preferencesManagement/v1/products/([^/]+)/contactPreferences";
    private static final String EMAIL = "apidev:cntmdm:email";

    private PreferencesRoutes() {
    }

    static void register(Backend b) {
        b.seed("preferences");
        b.route("GET", API, BASE, r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            String action = r.query.get("action");
            String status = r.query.get("status");
            JsonArray list = new JsonArray();
            for (JsonElement e : preferences(b, r.group(1))) {
                JsonObject p = e.getAsJsonObject();
                if ((action == null || action.equals(text(p, "action"))) && (status == null || status.equals(text(p, "status")))) {
                    list.add(p);
                }
            }
            return Backend.Response.json(list);
        });
        b.route("POST", API, BASE, r -> {
            JsonObject user = Services.owner(b, r, r.group(1));
            if (user == null) {
                return Services.denied(b, r);
            }
            JsonObject request = r.json();
            String action = text(request, "action");
            String medium = text(request, "medium");
            String mechanism = text(request, "mechanism");
            if (action == null || action.isEmpty() || medium == null || mechanism == null || mechanism.isEmpty()
                    || (EMAIL.equals(medium) && !mechanism.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
                return Backend.Response.error(400, "preferencia inválida");
            }
            JsonArray list = preferences(b, r.group(1));
            for (JsonElement e : list) {
                JsonObject p = e.getAsJsonObject();
                if (action.equals(text(p, "action")) && mechanism.equals(text(p, "mechanism"))) {
                    return Backend.Response.error(409, "la preferencia ya existe");
                }
            }
            String now = TicketsRoutes.now("yyyy-MM-dd'T'HH:mm:ssXXX");
            JsonObject created = new JsonObject();
            created.addProperty("preferenceId", "pref-" + UUID.randomUUID().toString().substring(0, 8));
            // an e-mail waits for the confirmation of the mail sent to it; a phone number is registered at once
            created.addProperty("status", EMAIL.equals(medium) ? "confirmationPending" : "confirmed");
            created.addProperty("userId", user.get("sub").getAsString());
            created.addProperty("psrId", Services.id(b, r.group(1)));
            created.addProperty("accountId", text(request, "accountId"));
            created.addProperty("partyId", text(request, "partyId"));
            created.addProperty("action", action);
            created.addProperty("medium", medium);
            created.addProperty("mechanism", mechanism);
            created.addProperty("registerDate", now);
            created.addProperty("confirmationDate", EMAIL.equals(medium) ? null : now);
            created.addProperty("lastUpdateDate", now);
            list.add(created);
            if (EMAIL.equals(medium)) {
                // the mail sent to the address carries the token that confirms it
                mails(b).addProperty(mechanism, UUID.randomUUID().toString().substring(0, 8));
            }
            return Backend.Response.json(201, created);
        });
        b.route("POST", API, BASE + "/([^/]+)/confirmation", r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            JsonObject p = find(preferences(b, r.group(1)), r.group(2));
            String token = text(r.json(), "token");
            if (p == null) {
                return Backend.Response.error(404, "preferencia inexistente");
            }
            if (token == null || !"confirmationPending".equals(text(p, "status")) || !token.equals(text(mails(b), text(p, "mechanism")))) {
                return Backend.Response.error(400, "confirmación inválida");
            }
            String now = TicketsRoutes.now("yyyy-MM-dd'T'HH:mm:ssXXX");
            p.addProperty("status", "confirmed");
            p.addProperty("confirmationDate", now);
            p.addProperty("lastUpdateDate", now);
            JsonObject body = new JsonObject();
            body.addProperty("token", token);
            body.addProperty("confirmationDate", now);
            return Backend.Response.json(body);
        });
        b.route("DELETE", API, BASE + "/([^/]+)", r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            JsonArray list = preferences(b, r.group(1));
            JsonObject p = find(list, r.group(2));
            if (p == null) {
                return Backend.Response.error(404, "preferencia inexistente");
            }
            list.remove(p);
            return new Backend.Response(204, "application/json", new byte[0]);
        });
    }

    private static JsonArray preferences(Backend b, String service) {
        JsonObject all = b.state.getAsJsonObject("preferences").getAsJsonObject("products");
        String id = Services.id(b, service);
        if (!all.has(id)) {
            all.add(id, new JsonArray());
        }
        return all.getAsJsonArray(id);
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (id.equals(text(e.getAsJsonObject(), "preferenceId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The token of the last mail sent to each address (Control.lastMail reads it, as the customer would). */
    static JsonObject mails(Backend b) {
        if (!b.state.has("mails")) {
            b.state.add("mails", new JsonObject());
        }
        return b.state.getAsJsonObject("mails");
    }
}
