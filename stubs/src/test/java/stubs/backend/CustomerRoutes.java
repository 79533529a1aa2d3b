/*
 * Backend stand-in (see Backend): the users API of api.telco.example, the signed-in customer's products
 * (services): list, associate one (a mobile line is confirmed with a code sent by SMS), rename, remove.
 * Data: backend/customer.json ("lines" are the services that exist, "products" the ones each user has).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

final class CustomerRoutes {

    private static final String API = "api\\.telco\\.example";

    private CustomerRoutes() {
    }

    static void register(Backend b) {
        b.seed("customer");
        b.route("GET", API, "/users/([^/]+)/products", r -> {
            JsonObject user = user(b, r);
            if (user == null) {
                return Backend.Response.error(401, "token inválido");
            }
            // what the orders have done by now shows on the services
            EywaRoutes.settle(b);
            JsonArray list = new JsonArray();
            if ("customer".equals(r.query.get("partyRole"))) {
                // the services of which the user is the customer (holder), associated to the account or not
                for (java.util.Map.Entry<String, JsonElement> e : customer(b).getAsJsonObject("lines").entrySet()) {
                    if (user.get("sub").getAsString().equals(EywaRoutes.string(e.getValue().getAsJsonObject(), "owner"))) {
                        list.add(product(b, e.getKey()));
                    }
                }
            } else {
                for (JsonElement id : productIds(b, user)) {
                    list.add(product(b, id.getAsString()));
                }
            }
            JsonObject body = new JsonObject();
            body.add("products", list);
            return Backend.Response.json(body);
        });
        b.route("POST", API, "/users/([^/]+)/products", r -> {
            JsonObject user = user(b, r);
            if (user == null) {
                return Backend.Response.error(401, "token inválido");
            }
            JsonObject request = r.json();
            String id = request.has("id") && !request.get("id").isJsonNull() ? request.get("id").getAsString() : null;
            JsonObject line = id == null ? null : customer(b).getAsJsonObject("lines").getAsJsonObject(id);
            if (line == null) {
                return Backend.Response.error(400, "servicio inexistente");
            }
            if (contains(productIds(b, user), id)) {
                return Backend.Response.error(409, "el servicio ya está asociado");
            }
            // the account and the holder's document, where the request names them, must be the service's
            String account = EywaRoutes.string(request, "accountNumber");
            if (account != null && !account.substring(account.lastIndexOf(':') + 1).equals(EywaRoutes.string(line, "accountNumber"))) {
                return Backend.Response.error(400, "la cuenta no corresponde al servicio");
            }
            String document = EywaRoutes.string(request, "customerId");
            JsonObject holder = EywaRoutes.eywa(b).getAsJsonObject("documents").getAsJsonObject(String.valueOf(EywaRoutes.string(line, "owner")));
            // its type, its digits and, for a passport or a foreign document, its country ("mdm:party:pas:CL:1234567-2")
            java.util.regex.Matcher sent = java.util.regex.Pattern.compile("(doc|rut|pas|ext):(?:(\\w+):)?([^:]*)$").matcher(String.valueOf(document));
            if (document != null && (holder == null || !sent.find() || !sent.group(1).equals(EywaRoutes.string(holder, "tipoDocumento"))
                    || !java.util.Objects.equals(sent.group(2), sent.group(1).matches("pas|ext") ? EywaRoutes.string(holder, "paisDocumento") : null)
                    || !sent.group(3).replaceAll("\\D", "").equals(EywaRoutes.string(holder, "numeroDocumento").replaceAll("\\D", "")))) {
                return Backend.Response.error(400, "el documento no es el del titular");
            }
            String alias = EywaRoutes.string(request, "alias");
            // a mobile line is confirmed with a code sent to it by SMS; other services are added at once
            if ("mobile".equals(line.get("productLine").getAsString())) {
                // the app confirms at .../products/{service id}/confirmations
                String kind = id;
                String code = String.valueOf(100000 + Math.abs(UUID.randomUUID().hashCode()) % 900000);
                JsonObject association = new JsonObject();
                association.addProperty("serviceId", id);
                association.addProperty("code", code);
                association.addProperty("alias", alias);
                customer(b).getAsJsonObject("associations").add(user.get("sub").getAsString() + "/" + kind, association);
                customer(b).getAsJsonObject("sms").addProperty(id, code);
                return Backend.Response.json(201, "{}")
                        .header("Location", "/users/" + r.group(1) + "/products/" + kind + "/confirmations");
            }
            productIds(b, user).add(id);
            if (!EywaRoutes.isEmpty(alias)) {
                customer(b).getAsJsonObject("aliases").addProperty(id, alias);
            }
            return Backend.Response.json(201, "{}");
        });
        b.route("POST", API, "/users/([^/]+)/products/([^/]+)/confirmations", r -> {
            JsonObject user = user(b, r);
            if (user == null) {
                return Backend.Response.error(401, "token inválido");
            }
            String key = user.get("sub").getAsString() + "/" + r.group(2);
            JsonObject association = customer(b).getAsJsonObject("associations").getAsJsonObject(key);
            JsonElement number = r.json().get("confirmationNumber");
            if (association == null || number == null || !association.get("code").getAsString().equals(number.getAsString())) {
                return Backend.Response.error(403, "código incorrecto");
            }
            customer(b).getAsJsonObject("associations").remove(key);
            productIds(b, user).add(association.get("serviceId").getAsString());
            String alias = EywaRoutes.string(association, "alias");
            if (!EywaRoutes.isEmpty(alias)) {
                customer(b).getAsJsonObject("aliases").addProperty(association.get("serviceId").getAsString(), alias);
            }
            JsonObject body = new JsonObject();
            // the app takes the association as confirmed when the answer's token is the code it sent
            body.addProperty("token", number.getAsString());
            body.addProperty("confirmationDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date()));
            body.addProperty("associationRequestId", UUID.randomUUID().toString());
            return Backend.Response.json(body);
        });
        b.route("PATCH", API, "/users/([^/]+)/products/([^/?]+)", r -> {
            JsonObject user = user(b, r);
            if (user == null) {
                return Backend.Response.error(401, "token inválido");
            }
            String id = r.group(2);
            JsonElement alias = r.json().get("alias");
            if (!contains(productIds(b, user), id) || alias == null || alias.isJsonNull()) {
                return Backend.Response.error(400, "servicio o alias inválido");
            }
            customer(b).getAsJsonObject("aliases").addProperty(id, alias.getAsString());
            return Backend.Response.json("{}");
        });
        b.route("DELETE", API, "/users/([^/]+)/products/([^/?]+)", r -> {
            JsonObject user = user(b, r);
            if (user == null) {
                return Backend.Response.error(401, "token inválido");
            }
            JsonArray ids = productIds(b, user);
            for (int i = 0; i < ids.size(); i++) {
                if (ids.get(i).getAsString().equals(r.group(2))) {
                    ids.remove(i);
                    return Backend.Response.json("{}");
                }
            }
            return Backend.Response.error(404, "servicio no asociado");
        });
    }

    static JsonObject customer(Backend b) {
        return b.state.getAsJsonObject("customer");
    }

    /** The signed-in user, when the path names the same user as the bearer token. */
    static JsonObject user(Backend b, Backend.Request r) {
        JsonObject user = Routes.userByToken(b, r.bearer());
        if (user == null) {
            return null;
        }
        String uuid = user.getAsJsonObject("profile").get("uuid").getAsString();
        return uuid.equals(r.group(1)) || user.get("sub").getAsString().equals(r.group(1)) ? user : null;
    }

    static JsonArray productIds(Backend b, JsonObject user) {
        JsonObject products = customer(b).getAsJsonObject("products");
        String sub = user.get("sub").getAsString();
        if (!products.has(sub)) {
            products.add(sub, new JsonArray());
        }
        return products.getAsJsonArray(sub);
    }

    static JsonObject product(Backend b, String id) {
        JsonObject product = customer(b).getAsJsonObject("lines").getAsJsonObject(id).deepCopy();
        product.remove("owner");
        JsonElement alias = customer(b).getAsJsonObject("aliases").get(id);
        product.addProperty("alias", alias == null ? product.get("productSpecLabel").getAsString() : alias.getAsString());
        return product;
    }

    private static boolean contains(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
