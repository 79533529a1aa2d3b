/*
 * Backend stand-in (see Backend): web pages the app opens in a WebView, in their plainest working form.
 * The account deletion page (wallet-account): the customer signs in there and confirms; the account is
 * removed and the page hands back to the app's callback, or shows its error page, whose link goes back
 * to the app. The router change request (apps.telco.example): the customer names the internet
 * service and a contact number, and the request is registered. The office booking page (by the office's
 * agenda), the online store, a device's configuration guide (by its model), a poll (by its id) and the
 * OTT account set-up page, whose form activates the subscription with the provider and hands back to the
 * app (fin_proceso_tordevel).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class PageRoutes {

    private static final String ACCOUNT = "wallet-account\\.telco\\.example";

    private PageRoutes() {
    }

    static void register(Backend b) {
        b.route("GET", ACCOUNT, "/gestion/baja-cuenta", r -> page("Eliminar mi cuenta", "<form method=\"post\">"
                + "<input name=\"user\"/><input name=\"password\" type=\"password\"/>"
                + "<button type=\"submit\">Eliminar mi cuenta</button></form>"));
        b.route("POST", ACCOUNT, "/gestion/baja-cuenta", r -> {
            String callback = r.query.get("callback");
            if (callback == null) {
                return Backend.Response.error(400, "falta el callback");
            }
            JsonObject user = Routes.signedIn(b, r.form());
            if (user == null) {
                return Backend.Response.redirect("https://wallet-account.telco.example/error?callback="
                        + URLEncoder.encode(callback, StandardCharsets.UTF_8));
            }
            // the account is gone: its sessions end and it can't sign in again
            String sub = user.get("sub").getAsString();
            b.state.getAsJsonObject("users").remove(sub);
            for (String kind : new String[] {"tokens", "refreshTokens"}) {
                b.state.getAsJsonObject(kind).entrySet().removeIf(e -> e.getValue().getAsString().equals(sub));
            }
            return Backend.Response.redirect(callback);
        });
        b.route("GET", ACCOUNT, "/error", r -> page("No pudimos eliminar tu cuenta", r.query.get("callback") == null ? ""
                : "<a href=\"" + r.query.get("callback").replace("\"", "&quot;") + "\">Volver a la app</a>"));
        b.route("GET", "apps\\.telco\\.example", "/registros/form/evento\\.jsf", r -> page("Cambio de router",
                "<form method=\"post\"><input name=\"servicio\"/><input name=\"telefono\" type=\"tel\"/>"
                + "<button type=\"submit\">Solicitar el cambio</button></form>"));
        b.route("POST", "apps\\.telco\\.example", "/registros/form/evento\\.jsf", r -> {
            Map<String, String> form = r.form();
            String number = form.get("servicio") == null ? "" : form.get("servicio");
            String phone = form.get("telefono");
            if (EywaRoutes.isEmpty(phone)) {
                return page("Cambio de router", "<p>Ingresá un número de contacto.</p>");
            }
            for (Map.Entry<String, JsonElement> e : CustomerRoutes.customer(b).getAsJsonObject("lines").entrySet()) {
                if ("internet".equals(EywaRoutes.string(e.getValue().getAsJsonObject(), "productLine"))
                        && Services.number(e.getKey()).equals(Services.number(number))) {
                    if (!b.state.has("routerRequests")) {
                        b.state.add("routerRequests", new JsonArray());
                    }
                    JsonObject request = new JsonObject();
                    request.addProperty("evento", r.query.get("nombre"));
                    request.addProperty("servicio", e.getKey());
                    request.addProperty("telefono", phone);
                    b.state.getAsJsonArray("routerRequests").add(request);
                    return page("Cambio de router", "<p>Registramos tu solicitud para el servicio " + Services.number(number)
                            + ". Te llamaremos al " + phone + ".</p>");
                }
            }
            return page("Cambio de router", "<p>No encontramos un servicio de internet con ese número.</p>");
        });
        others(b);
    }

    private static void others(Backend b) {
        // an office's agenda: the booking code (codeSystem) of a web reservation row (RSVWEB) of the offices seed
        b.route("GET", "booking\\.telco\\.example", "/SAE/agendarReserva/Paso1\\.xhtml", r -> {
            byte[] offices = Backend.readAll(Backend.resource("backend/files/www.telco.example/app/locales/mapa.xml"));
            for (String row : new String(offices, StandardCharsets.UTF_8).split("<Row>")) {
                if (row.contains("\"codeSystem\"><SimpleValue>" + r.query.get("agenda") + "</SimpleValue>") && row.contains("\"system\"><SimpleValue>RSVWEB<")) {
                    return page("Reservá tu hora", "<p>Agenda " + r.query.get("agenda") + "</p>");
                }
            }
            return Backend.Response.error(404, "agenda inexistente");
        });
        b.route("GET", "shop\\.telco\\.example|tienda\\.tordevel\\.com\\.uy", "/form/pages/slideDestacados\\.jsf", r ->
                page("Tienda en línea", "<a href=\"https://shop.telco.example/\">Ir a la tienda</a>"));
        b.route("GET", "shop\\.telco\\.example", "/?", r -> page("Tienda en línea", "<a href=\"/form/pages/slideDestacados.jsf\">Destacados</a>"));
        // a line's redeem page, by its mobile number or by its account: the line's promotions still on offer
        b.route("GET", "rewards\\.telco\\.example", "/canjes/(movil|internet)", r -> {
            String asked = r.query.get("movil".equals(r.group(1)) ? "celular" : "numeroCuenta");
            for (Map.Entry<String, JsonElement> e : CustomerRoutes.customer(b).getAsJsonObject("lines").entrySet()) {
                String line = "movil".equals(r.group(1)) ? e.getKey() : EywaRoutes.string(e.getValue().getAsJsonObject(), "accountNumber");
                if (asked != null && line != null && Services.number(line).equals(Services.number(asked))) {
                    StringBuilder names = new StringBuilder();
                    JsonElement promos = OttRoutes.ott(b).getAsJsonObject("promotions").get(e.getKey());
                    for (JsonElement p : promos == null ? new JsonArray() : promos.getAsJsonArray()) {
                        // an expired one is no longer offered
                        if (!"VENCIDA".equals(EywaRoutes.string(p.getAsJsonObject(), "estado"))) {
                            names.append("<li>").append(EywaRoutes.string(p.getAsJsonObject().getAsJsonObject("paquetePromocion"), "nombre")).append("</li>");
                        }
                    }
                    return page("Tus promociones", "<ul>" + names + "</ul>");
                }
            }
            return Backend.Response.error(404, "línea inexistente");
        });
        // the promotions page: a link to each benefit of the lines, whose own page tells it
        b.route("GET", "rewards\\.telco\\.example", "/canjes/?([^/]*)", r -> {
            StringBuilder links = new StringBuilder();
            for (Map.Entry<String, JsonElement> line : b.state.getAsJsonObject("benefits").getAsJsonObject("benefits").entrySet()) {
                for (Map.Entry<String, JsonElement> e : line.getValue().getAsJsonObject().entrySet()) {
                    JsonObject benefit = e.getValue().getAsJsonObject();
                    String id = EywaRoutes.string(benefit, "benefitId");
                    if (id.equals(r.group(1))) {
                        return page(EywaRoutes.string(benefit, "label"), "<p>" + EywaRoutes.string(benefit, "detailedDescription") + "</p>");
                    }
                    links.append("<li><a href=\"https://rewards.telco.example/canjes/").append(id).append("\">")
                            .append(EywaRoutes.string(benefit, "label")).append("</a></li>");
                }
            }
            return r.group(1).isEmpty() ? page("Promociones", "<ul>" + links + "</ul>") : Backend.Response.error(404, "promoción inexistente");
        });
        b.route("GET", "devices\\.telco\\.example", "/guia/([^/]+)", r -> {
            for (Map.Entry<String, JsonElement> e : EywaRoutes.eywa(b).getAsJsonObject("deviceConfigs").entrySet()) {
                JsonObject device = e.getValue().getAsJsonObject();
                if (r.group(1).equals(EywaRoutes.string(device, "nombreInterno"))) {
                    return page("Guía de configuración", "<p>" + EywaRoutes.string(device, "nombreMarketing") + " (" + r.group(1) + ")</p>");
                }
            }
            return Backend.Response.error(404, "no hay guía para " + r.group(1));
        });
        b.route("GET", "encuestas\\.telco\\.example", "/s/([^/]+)", r -> {
            for (Map.Entry<String, JsonElement> e : b.state.getAsJsonObject("orders").getAsJsonObject("polls").entrySet()) {
                if (e.getValue().getAsString().endsWith("/s/" + r.group(1))) {
                    return page("Encuesta", "<p>Encuesta " + r.group(1) + " (" + e.getKey() + ")</p>");
                }
            }
            return Backend.Response.error(404, "encuesta inexistente");
        });
        b.route("GET", "ott-api\\.example", "/activar/([^/]+)", r -> {
            JsonObject subscription = subscription(b, r.group(1));
            return subscription == null ? Backend.Response.error(404, "suscripción inexistente")
                    : page("Activá " + EywaRoutes.string(subscription, "productPublicName"), setUpOperation(subscription) == null
                    ? "<p>Tu cuenta ya está activa.</p>" : "<form method=\"post\"><input name=\"email\"/>"
                    + "<input name=\"password\" type=\"password\"/><button type=\"submit\">Activar</button></form>");
        });
        b.route("POST", "ott-api\\.example", "/activar/([^/]+)", r -> {
            JsonObject subscription = subscription(b, r.group(1));
            String email = r.form().get("email");
            if (subscription == null || setUpOperation(subscription) == null || EywaRoutes.isEmpty(email)) {
                return Backend.Response.error(400, "nada que activar para esa cuenta");
            }
            // the account is set up: the subscription is active with the provider, for that account
            subscription.addProperty("state", "ACTIVE_OPERATIVE");
            subscription.addProperty("providerSubscriberId", email);
            subscription.addProperty("formattedProviderSubscriberId", email);
            subscription.getAsJsonObject("userData").addProperty("activationUserLogin", email);
            subscription.getAsJsonArray("channelOperations").remove(setUpOperation(subscription));
            return Backend.Response.redirect("https://ott-api.example/activar/" + r.group(1) + "?fin_proceso_tordevel=1");
        });
    }

    private static JsonObject subscription(Backend b, String id) {
        for (JsonElement e : OttRoutes.ott(b).getAsJsonArray("subscriptions")) {
            if (id.equals(EywaRoutes.string(e.getAsJsonObject(), "subscriptionId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The subscription's account set-up (Initialization) while it waits for it, or null. */
    private static JsonElement setUpOperation(JsonObject subscription) {
        for (JsonElement o : subscription.getAsJsonArray("channelOperations")) {
            if ("Initialization".equals(EywaRoutes.string(o.getAsJsonObject(), "name"))) {
                return o;
            }
        }
        return null;
    }

    static Backend.Response page(String title, String body) {
        String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        return new Backend.Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
