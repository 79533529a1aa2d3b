/*
 * Backend stand-in (see Backend): the customer's OTT subscriptions (ott-api.example), the Disney journey
 * (journey-api.example: entitlement, up/downgrade checks, activation and the page it hands the browser,
 * cancellation, subscriptions), the webstore promotions (webstore-api.example), the OTP SMS sender
 * (otp.example: the code it sends is kept under the number, readable with Control.lastSms("+598...")) and
 * the operator's user directory (api.operator.example, migration status). Data: backend/ott.json.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Registers handlers on the Backend that read and change the "ott" part of its shared state, which
 * register seeds before adding any route. Subscription reads give each channel operation a fresh
 * HMAC-signed token. operate later accepts a token only if re-signing its claims yields the same
 * string, and then rewrites the named operation: activation becomes set-up, and an upgrade swaps
 * to a downgrade or back. newOtt and newDisney append to the same arrays the routes read. The
 * entitlement, activation and cancelation routes answer only the subscription's owner. The SMS
 * route stores its generated code under the number in the customer state.
 */
final class OttRoutes {

    private static final String OTT = "ott-api\\.example|api(-test)?\\.example";
    private static final String JOURNEY = "journey-api\\.example";

    private OttRoutes() {
    }

    static void register(Backend b) {
        b.seed("ott");
        subscriptions(b);
        journey(b);
        others(b);
    }

    // ---- OTT subscriptions ----------------------------------------------------------------------

    private static void subscriptions(Backend b) {
        b.route("GET", OTT, "/api-ott/v1/subscription/by-service-id/([^/]+)(/by-provider-id/([^/]+))?", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return EywaRoutes.error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject line = EywaRoutes.line(b, user, r.group(1));
            String provider = r.match.group(3) == null ? null : r.group(3);
            JsonArray found = new JsonArray();
            for (JsonElement e : ott(b).getAsJsonArray("subscriptions")) {
                JsonObject s = e.getAsJsonObject();
                if (line != null && line.get("id").getAsString().equals(s.getAsJsonObject("serviceData").get("serviceId").getAsString())
                        && (provider == null || provider.equals(EywaRoutes.string(s, "providerId")))) {
                    JsonObject shown = s.deepCopy();
                    if (s.has("channelOperations") && s.get("channelOperations").isJsonArray()) {
                        JsonArray operations = new JsonArray();
                        for (JsonElement o : s.getAsJsonArray("channelOperations")) {
                            operations.add(operation(b, user, s, o.getAsJsonObject()));
                        }
                        shown.add("channelOperations", operations);
                    }
                    found.add(shown);
                }
            }
            return Backend.Response.json(found);
        });
        b.route("POST", OTT, "/api-ott/v1/subscription/get-channel-operation", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return EywaRoutes.error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject request = r.json();
            JsonObject subscription = null;
            for (JsonElement e : ott(b).getAsJsonArray("subscriptions")) {
                if (e.getAsJsonObject().get("subscriptionId").getAsString().equals(EywaRoutes.string(request, "subscriptionId"))) {
                    subscription = e.getAsJsonObject();
                }
            }
            String service = subscription == null ? null : subscription.getAsJsonObject("serviceData").get("serviceId").getAsString();
            JsonObject line = EywaRoutes.line(b, user, service);
            if (subscription == null || line == null) {
                return EywaRoutes.error(404, "SUSCRIPCION_NO_ENCONTRADA", "No existe la suscripción");
            }
            Backend.Response invalid = EywaRoutes.validation(b, user, request, line);
            if (invalid != null) {
                return invalid;
            }
            for (JsonElement e : subscription.getAsJsonArray("channelOperations")) {
                if (e.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(EywaRoutes.string(request, "operationName"))) {
                    return Backend.Response.json(operation(b, user, subscription, e.getAsJsonObject()));
                }
            }
            return EywaRoutes.error(400, "OPERACION_NO_HABILITADA", "La operación no está disponible para la suscripción");
        });
    }

    /**
     * A channel operation as handed out: each time with a fresh one-time token, a JWT naming the offer it
     * leads to: the subscription's own, or for a plan upgrade (downgrade) the next (previous) one of the
     * provider's plans ("upgrades").
     */
    private static JsonObject operation(Backend b, JsonObject user, JsonObject subscription, JsonObject channelOperation) {
        JsonObject operation = channelOperation.deepCopy();
        JsonObject claims = new JsonObject();
        claims.addProperty("jti", UUID.randomUUID().toString());
        claims.addProperty("sub", EywaRoutes.sub(user));
        claims.addProperty("subscriptionId", EywaRoutes.string(subscription, "subscriptionId"));
        claims.addProperty("operationName", EywaRoutes.string(channelOperation, "name"));
        String offer = EywaRoutes.string(subscription, "productOfferingId");
        offer = offer == null ? EywaRoutes.string(subscription, "productId") : offer;
        JsonObject upgrades = ott(b).getAsJsonObject("upgrades");
        if ("PogoProductUpgrade".equals(EywaRoutes.string(channelOperation, "name")) && upgrades.has(offer)) {
            offer = upgrades.get(offer).getAsString();
        }
        for (String lower : upgrades.keySet()) {
            if ("PogoProductDowngrade".equals(EywaRoutes.string(channelOperation, "name")) && upgrades.get(lower).getAsString().equals(offer)) {
                offer = lower;
                break;
            }
        }
        claims.addProperty("mdm-product-offer-id", offer);
        operation.addProperty("token", jwt(claims));
        return operation;
    }

    /**
     * An order placed with an operation's token (one this backend signed) does the operation on the
     * subscription it names: an activated subscription waits for the customer to set up the account with
     * the provider; an upgraded (downgraded) one is of the offer the token names, and offers the way back.
     * False for a token this backend did not sign.
     */
    static boolean operate(Backend b, String token) {
        String[] parts = token.split("\\.");
        JsonObject claims = parts.length != 3 ? null : com.google.gson.JsonParser.parseString(new String(
                java.util.Base64.getUrlDecoder().decode(parts[1]), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        if (claims == null || !jwt(claims).equals(token)) {
            return false;
        }
        String name = EywaRoutes.string(claims, "operationName");
        for (JsonElement e : ott(b).getAsJsonArray("subscriptions")) {
            JsonObject s = e.getAsJsonObject();
            for (JsonElement o : s.getAsJsonArray("channelOperations")) {
                if (!s.get("subscriptionId").getAsString().equals(EywaRoutes.string(claims, "subscriptionId"))
                        || !String.valueOf(name).equals(EywaRoutes.string(o.getAsJsonObject(), "name"))) {
                    continue;
                }
                if ("PogoActivation".equals(name)) {
                    o.getAsJsonObject().addProperty("name", "Initialization");
                } else if ("PogoProductUpgrade".equals(name) || "PogoProductDowngrade".equals(name)) {
                    String offer = EywaRoutes.string(claims, "mdm-product-offer-id");
                    s.addProperty("productId", offer);
                    s.addProperty("productPublicName", CatalogRoutes.text(CatalogRoutes.offering(b, offer), "titulo", "shortText"));
                    boolean up = "PogoProductUpgrade".equals(name);
                    o.getAsJsonObject().addProperty("name", up ? "PogoProductDowngrade" : "PogoProductUpgrade");
                    o.getAsJsonObject().addProperty("friendlyName", up ? "Bajar plan" : "Mejorar plan");
                }
            }
        }
        return true;
    }

    private static String jwt(JsonObject claims) {
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String signed = base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8))
                + "." + base64.encodeToString(claims.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec("ott-stand-in".getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
            return signed + "." + base64.encodeToString(mac.doFinal(signed.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new OTT subscription of the service (an OTT order's product), waiting for the customer: to activate
     * it (PogoActivation) or to set up the account with the provider (Initialization).
     */
    static void newOtt(Backend b, JsonObject user, String serviceId, String productId, JsonObject contact, String operation) {
        JsonObject s = new JsonObject();
        String id = "ott-sub-" + (ott(b).getAsJsonArray("subscriptions").size() + 1);
        String now = now();
        s.addProperty("subscriptionId", id);
        s.addProperty("channelId", "MIANTEL_APP");
        s.add("providerSubscriptionId", null);
        s.add("providerSubscriberId", null);
        s.addProperty("createdAt", now);
        s.addProperty("updatedAt", now);
        s.addProperty("state", "ACTIVE_NOT_OPERATIVE");
        s.addProperty("stateDate", now);
        s.addProperty("productId", productId);
        s.addProperty("providerId", ott(b).getAsJsonObject("providers").has(productId)
                ? ott(b).getAsJsonObject("providers").get(productId).getAsString() : null);
        JsonObject userData = new JsonObject();
        userData.addProperty("requestUserIdentityProvider", "TUID");
        userData.addProperty("requestUserInternalId", user.getAsJsonObject("profile").get("uuid").getAsString());
        userData.addProperty("requestUserLogin", user.get("login").getAsString());
        // the account the customer sets up with the provider (the set-up page's e-mail)
        userData.add("activationUserLogin", null);
        s.add("userData", userData);
        s.add("holderData", null);
        s.add("contactData", contact);
        JsonObject serviceData = new JsonObject();
        serviceData.addProperty("serviceId", serviceId);
        s.add("serviceData", serviceData);
        JsonArray operations = new JsonArray();
        JsonObject activation = new JsonObject();
        activation.addProperty("name", operation);
        activation.addProperty("friendlyName", "Activar");
        activation.addProperty("operationType", "REDIRECT");
        activation.addProperty("url", "https://ott-api.example/activar/" + id);
        operations.add(activation);
        s.add("channelOperations", operations);
        JsonObject offering = CatalogRoutes.offering(b, productId);
        s.addProperty("productPublicName", offering == null ? productId : CatalogRoutes.text(offering, "titulo", "shortText"));
        s.add("formattedProviderSubscriberId", null);
        ott(b).getAsJsonArray("subscriptions").add(s);
    }

    // ---- Disney journey ---------------------------------------------------------------------------

    private static void journey(Backend b) {
        b.route("GET", JOURNEY, "/api-journey/v1/entitlement/([^/]+)", r -> {
            JsonObject subscription = mine(b, r, disneyByEntitlement(b, r.group(1)));
            return subscription == null ? EywaRoutes.error(404, "ENTITLEMENT_NO_ENCONTRADO", "No existe la suscripción")
                    : Backend.Response.json(entitlement(subscription));
        });
        b.route("GET", JOURNEY, "/api-journey/v1/entitlement/([^/]+)/is-(downgradeable|upgradeable)", r -> {
            JsonObject subscription = mine(b, r, disneyByEntitlement(b, r.group(1)));
            if (subscription == null) {
                return EywaRoutes.error(404, "ENTITLEMENT_NO_ENCONTRADO", "No existe la suscripción");
            }
            boolean premium = EywaRoutes.string(subscription, "producto").toUpperCase(Locale.ROOT).contains("PREMIUM");
            boolean enabled = "downgradeable".equals(r.group(2))
                    ? premium && !subscription.get("hasScheduledDowngrade").getAsBoolean()
                    : !premium;
            JsonObject body = new JsonObject();
            body.addProperty("operacionHabilitada", enabled);
            body.addProperty("mensaje", enabled ? null : "La operación no está disponible para tu suscripción");
            return Backend.Response.json(body);
        });
        b.route("POST", JOURNEY, "/api-journey/v1/activation", r -> {
            JsonObject subscription = mine(b, r, disneyByEntitlement(b, EywaRoutes.string(r.json(), "entitlementId")));
            if (subscription == null) {
                return EywaRoutes.error(404, "ENTITLEMENT_NO_ENCONTRADO", "No existe la suscripción");
            }
            subscription.addProperty("activationStatus", "LINKED");
            subscription.addProperty("fechaUltimoStatus", now());
            JsonObject body = entitlement(subscription);
            body.addProperty("redirectUrl", "https://journey-api.example/activar?entitlement=" + EywaRoutes.string(subscription, "disneyEntitlementId"));
            return Backend.Response.json(body);
        });
        // the activation page the app hands to the browser: it names the entitlement's product
        b.route("GET", JOURNEY, "/activar", r -> {
            JsonObject subscription = disneyByEntitlement(b, r.query.get("entitlement"));
            return subscription == null ? Backend.Response.error(404, "suscripción inexistente")
                    : PageRoutes.page("Activá Disney+", "<p>" + EywaRoutes.string(subscription, "producto") + "</p>");
        });
        b.route("POST", JOURNEY, "/api-journey/v1/cancelation", r -> {
            JsonObject request = r.json();
            JsonObject subscription = mine(b, r, disneyByEntitlement(b, EywaRoutes.string(request, "entitlementId")));
            if (subscription == null || EywaRoutes.isEmpty(EywaRoutes.string(request, "cancelationReason"))) {
                return EywaRoutes.error(404, "ENTITLEMENT_NO_ENCONTRADO", "No existe la suscripción");
            }
            subscription.addProperty("hasScheduledCancelation", true);
            subscription.addProperty("scheduledCancelationDate", EywaRoutes.string(subscription, "fechaFinCiclo"));
            subscription.addProperty("cancelationReason", EywaRoutes.string(request, "cancelationReason"));
            return Backend.Response.json(entitlement(subscription));
        });
        b.route("POST", JOURNEY, "/api-journey/v1/subscriptions/query", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return EywaRoutes.error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject line = EywaRoutes.line(b, user, EywaRoutes.string(r.json(), "nroServicio"));
            JsonArray found = new JsonArray();
            for (JsonElement e : ott(b).getAsJsonArray("disney")) {
                JsonObject s = e.getAsJsonObject();
                if (line != null && line.get("id").getAsString().equals(EywaRoutes.string(s, "nroServicio"))
                        && !"CANCELLED".equals(EywaRoutes.string(s, "entitlementStatus"))) {
                    JsonObject view = s.deepCopy();
                    view.remove("owner");
                    found.add(view);
                }
            }
            JsonObject body = new JsonObject();
            body.add("subscriptions", found);
            return Backend.Response.json(body);
        });
    }

    private static JsonObject mine(Backend b, Backend.Request r, JsonObject subscription) {
        JsonObject user = Routes.userByToken(b, r.bearer());
        return user != null && subscription != null && EywaRoutes.sub(user).equals(EywaRoutes.string(subscription, "owner")) ? subscription : null;
    }

    static JsonObject disneyByService(Backend b, String serviceId) {
        for (JsonElement e : ott(b).getAsJsonArray("disney")) {
            JsonObject s = e.getAsJsonObject();
            if (serviceId.equals(EywaRoutes.string(s, "nroServicio")) && !"CANCELLED".equals(EywaRoutes.string(s, "entitlementStatus"))) {
                return s;
            }
        }
        return null;
    }

    static JsonObject disneyByEntitlement(Backend b, String entitlementId) {
        for (JsonElement e : ott(b).getAsJsonArray("disney")) {
            if (e.getAsJsonObject().get("disneyEntitlementId").getAsString().equals(entitlementId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A Disney subscription of the service, entitled and waiting for the customer's activation. */
    static JsonObject newDisney(Backend b, JsonObject user, String serviceId, String product, String origin) {
        JsonArray all = ott(b).getAsJsonArray("disney");
        int id = 1000 + all.size();
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("version", 1);
        s.addProperty("disneySubject", "subject-" + id);
        s.addProperty("disneyEntitlementId", "ent-" + id);
        s.addProperty("fechaCreacion", now());
        s.addProperty("fechaUltimoStatus", now());
        s.addProperty("producto", product);
        s.addProperty("productoBase", product);
        s.addProperty("entitlementStatus", "ACTIVE");
        s.addProperty("activationStatus", "PENDING");
        s.addProperty("provider", "TORDEVEL_UY");
        s.addProperty("origin", origin);
        s.addProperty("identityProvider", "TUID");
        s.addProperty("usuario", user.get("login").getAsString());
        s.addProperty("nroServicio", serviceId);
        s.addProperty("hasScheduledDowngrade", false);
        s.addProperty("hasScheduledCancelation", false);
        s.addProperty("fechaFinCiclo", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
                .format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)));
        s.addProperty("oid", EywaRoutes.sub(user));
        s.addProperty("owner", EywaRoutes.sub(user));
        all.add(s);
        return s;
    }

    static boolean isLinked(JsonObject subscription) {
        return "ACTIVE".equals(EywaRoutes.string(subscription, "entitlementStatus"))
                && "LINKED".equals(EywaRoutes.string(subscription, "activationStatus"));
    }

    /** EntitlementResponse of the subscription. */
    static JsonObject entitlement(JsonObject subscription) {
        JsonObject body = new JsonObject();
        body.addProperty("ok", true);
        body.addProperty("estado", isLinked(subscription) ? "ENTITLEMENT_CON_ACTIVACION" : "ENTITLEMENT_SIN_ACTIVACION");
        body.addProperty("mensaje", isLinked(subscription) ? "Disney+ ya está activo" : "Disney+ pendiente de activación");
        body.addProperty("disneyEntitlementId", EywaRoutes.string(subscription, "disneyEntitlementId"));
        body.add("redirectUrl", null);
        return body;
    }

    // ---- promotions, OTP, the operator's user directory -------------------------------------------

    private static void others(Backend b) {
        b.route("POST", "webstore-api\\.example", "/api-promociones/v2/servicio", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return EywaRoutes.error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject request = r.json();
            JsonObject line = EywaRoutes.line(b, user, EywaRoutes.string(request, "numeroServicio"));
            JsonArray states = request.has("filtroEstados") ? request.getAsJsonArray("filtroEstados") : new JsonArray();
            JsonArray found = new JsonArray();
            JsonElement promos = line == null ? null : ott(b).getAsJsonObject("promotions").get(line.get("id").getAsString());
            if (promos != null) {
                for (JsonElement e : promos.getAsJsonArray()) {
                    if (states.size() == 0 || states.contains(e.getAsJsonObject().get("estado"))) {
                        found.add(e);
                    }
                }
            }
            return Backend.Response.json(found);
        });
        b.route("POST", "otp\\.example", "/api/otp/sms/send", r -> {
            if (r.bearer() == null) {
                return Backend.Response.json(401, "{\"code\":401,\"message\":\"no autorizado\"}");
            }
            JsonObject request = r.json();
            String number = EywaRoutes.string(request, "mobileNumber");
            // the body's token is the customer's session, as the sign-in issued it
            if (Routes.userByToken(b, EywaRoutes.string(request, "token")) == null) {
                return Backend.Response.json(401, "{\"code\":401,\"message\":\"token inválido\"}");
            }
            if (number == null || !number.matches("\\+5989\\d{7}")) {
                return Backend.Response.json(400, "{\"code\":400,\"message\":\"número inválido\"}");
            }
            String code = String.valueOf(100000 + Math.abs(UUID.randomUUID().hashCode()) % 900000);
            CustomerRoutes.customer(b).getAsJsonObject("sms").addProperty(number, code);
            return Backend.Response.json("{\"code\":200,\"message\":\"SMS enviado\"}");
        });
        b.route("GET", "api\\.operator\\.example", "/users/([^/]+)", r -> {
            if (Routes.userByToken(b, r.bearer()) == null) {
                return Backend.Response.error(401, "token inválido");
            }
            JsonElement user = ott(b).getAsJsonObject("operatorUsers").get(r.group(1));
            return user == null ? Backend.Response.error(404, "usuario inexistente") : Backend.Response.json(user);
        });
    }

    static JsonObject ott(Backend b) {
        return b.state.getAsJsonObject("ott");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(new Date());
    }
}
