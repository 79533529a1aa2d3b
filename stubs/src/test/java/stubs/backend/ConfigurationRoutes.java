/*
 * Backend stand-in (see Backend): the configurations of the customer's services: a mobile line's
 * roaming block and travel internet subscription (a change answers with the Location of its
 * request, which the app then reads), and the internet mode and Wi-Fi names and passwords of an
 * internet service. Data: backend/configurations.json.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class ConfigurationRoutes {

    private static final String API = "api\\.telco\\.example";
    private static final String BASE = "/psrConfigurationManagement/v3/([^/]+)/configurations";
    private static final String[] INTERNET = {"internetMode", "wifiSsid", "wifiPassword", "wifiSsid5GHz", "wifiPassword5GHz"};

    private ConfigurationRoutes() {
    }

    static void register(Backend b) {
        b.seed("configurations");
        b.route("GET", API, BASE + "/roamingBlock", r -> {
            JsonObject config = config(b, r, "roamingBlock");
            return config == null ? missing(b, r) : Backend.Response.json(config);
        });
        b.route("GET", API, BASE + "/suscriptions", r -> {
            JsonObject config = config(b, r, "travelInternet");
            if (config == null) {
                return missing(b, r);
            }
            JsonArray list = new JsonArray();
            list.add(config);
            JsonObject body = new JsonObject();
            body.addProperty("label", "Suscripciones de viaje");
            body.add("configurations", list);
            return Backend.Response.json(body);
        });
        for (String id : new String[] {"roamingBlock", "travelInternet"}) {
            b.route("PATCH", API, BASE + "/" + id, r -> {
                JsonObject config = config(b, r, id);
                if (config == null) {
                    return missing(b, r);
                }
                String value = value(r);
                if (!"true".equals(value) && !"false".equals(value)) {
                    return Backend.Response.error(400, "configurationValue debe ser true o false");
                }
                config.addProperty("configurationValue", value);
                JsonObject request = new JsonObject();
                request.addProperty("id", UUID.randomUUID().toString());
                request.addProperty("requestDate", TicketsRoutes.now("yyyy-MM-dd'T'HH:mm:ss"));
                request.addProperty("requestState", "accepted");
                request.add("configuration", config.deepCopy());
                b.state.getAsJsonObject("configurations").getAsJsonObject("requests").add(request.get("id").getAsString(), request);
                String location = "/psrConfigurationManagement/v3/" + Services.id(b, r.group(1)) + "/configurations/" + id
                        + "/requests/" + request.get("id").getAsString();
                return Backend.Response.json(202, "{}").header("Location", location);
            });
        }
        b.route("GET", API, BASE + "/[^/]+/requests/([^/]+)", r -> {
            JsonElement request = b.state.getAsJsonObject("configurations").getAsJsonObject("requests").get(r.group(2));
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            return request == null ? Backend.Response.error(404, "solicitud inexistente") : Backend.Response.json(request);
        });
        b.route("GET", API, BASE, r -> {
            if (config(b, r, "internetMode") == null) {
                return missing(b, r);
            }
            JsonArray list = new JsonArray();
            for (String id : INTERNET) {
                JsonObject config = config(b, r, id);
                if (config != null) {
                    JsonObject shown = config.deepCopy();
                    if (id.startsWith("wifiPassword")) {
                        shown.addProperty("configurationValue", "********");
                    }
                    JsonObject spec = new JsonObject();
                    spec.addProperty("id", "cfgspc:" + id);
                    shown.add("configSpecReference", spec);
                    shown.addProperty("configurationValueType", "string");
                    shown.addProperty("type", "internet");
                    shown.addProperty("updateable", true);
                    shown.add("characteristics", new JsonArray());
                    list.add(shown);
                }
            }
            JsonObject spec = new JsonObject();
            spec.addProperty("id", "cfgspc:internet");
            JsonObject body = new JsonObject();
            body.addProperty("id", Services.id(b, r.group(1)));
            body.addProperty("label", "Configuración de internet");
            body.addProperty("description", "Equipo del hogar");
            body.addProperty("type", "internet");
            body.add("configSpecReference", spec);
            body.add("configurations", list);
            return Backend.Response.json(body);
        });
        for (String id : INTERNET) {
            b.route("PATCH", API, BASE + "/" + id, r -> {
                JsonObject config = config(b, r, id);
                if (config == null) {
                    return missing(b, r);
                }
                String value = value(r);
                String error = invalid(id, value);
                if (error != null) {
                    return Backend.Response.error(400, error);
                }
                config.addProperty("configurationValue", value);
                return Backend.Response.json(202, "{}");
            });
        }
    }

    /** Why a new value is refused, or null. */
    private static String invalid(String id, String value) {
        if (value == null) {
            return "Falta el valor";
        }
        if (id.equals("internetMode")) {
            return value.equals("router") || value.equals("bridge") ? null : "El modo debe ser router o bridge";
        }
        if (id.startsWith("wifiSsid")) {
            return value.length() >= 1 && value.length() <= 32 ? null : "El nombre de la red debe tener entre 1 y 32 caracteres";
        }
        return value.length() >= 8 && value.length() <= 63 ? null : "La contraseña debe tener entre 8 y 63 caracteres";
    }

    private static String value(Backend.Request r) {
        JsonElement value = r.json().get("configurationValue");
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The service's configuration, when the user has the service and it has that configuration. */
    private static JsonObject config(Backend b, Backend.Request r, String id) {
        if (Services.owner(b, r, r.group(1)) == null) {
            return null;
        }
        JsonElement service = b.state.getAsJsonObject("configurations").getAsJsonObject("services").get(Services.id(b, r.group(1)));
        return service == null || !service.getAsJsonObject().has(id) ? null : service.getAsJsonObject().getAsJsonObject(id);
    }

    private static Backend.Response missing(Backend b, Backend.Request r) {
        return Services.owner(b, r, r.group(1)) == null ? Services.denied(b, r)
                : Backend.Response.error(404, "el servicio no tiene esta configuración");
    }
}
