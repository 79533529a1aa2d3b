/*
 * Backend stand-in (see Backend): who may ask about a service. The APIs name a service by its id
 * ("acm:srv:99123456") or by its bare number ("99123456", "099123456"); both name the same line.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Services {

    private Services() {
    }

    /** For tests only (Control.token): an access token of a seeded user, as signing in would give. */
    static void register(Backend b) {
        b.route("POST", "localhost", "/__control/token/([^/]+)", r -> {
            if (!b.state.getAsJsonObject("users").has(r.group(1))) {
                return Backend.Response.error(404, "no such user");
            }
            return Backend.Response.json("\"" + Routes.issueTokens(b, r.group(1)).get("access_token").getAsString() + "\"");
        });
    }

    /** The signed-in user when the token is valid and the user has the service, else null. */
    static JsonObject owner(Backend b, Backend.Request r, String service) {
        JsonObject user = Routes.userByToken(b, r.bearer());
        if (user == null) {
            return null;
        }
        for (JsonElement id : CustomerRoutes.productIds(b, user)) {
            if (number(id.getAsString()).equals(number(service))) {
                return user;
            }
        }
        return null;
    }

    /** The service's id as the customer's products name it, for an id or a bare number. */
    static String id(Backend b, String service) {
        for (String id : CustomerRoutes.customer(b).getAsJsonObject("lines").keySet()) {
            if (number(id).equals(number(service))) {
                return id;
            }
        }
        return service;
    }

    /** 401 for a missing or unknown token, 403 for a service of someone else. */
    static Backend.Response denied(Backend b, Backend.Request r) {
        return Routes.userByToken(b, r.bearer()) == null ? Backend.Response.error(401, "token inválido")
                : Backend.Response.error(403, "el servicio no pertenece al usuario");
    }

    static String number(String service) {
        return service.substring(service.lastIndexOf(':') + 1).replaceFirst("^0+", "");
    }
}
