/*
 * Backend stand-in (see Backend): Eywa, the order and payment gateway of api.example (device and event
 * registry, device configuration, orders, Disney and OTT orders, bill payments and purchases). Orders a
 * call creates are found by the next search or query, and move on as the backend moves them (state()).
 * Payments and purchases answer unpaid: a started
 * transaction stays pending (or waits for the customer on a web-to-web method) until a test marks it paid
 * (Control.markPaid); a paid purchase is credited to its line. Data: backend/eywa.json; Disney and OTT subscriptions live in backend/ott.json.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

final class EywaRoutes {

    private static final String API = "api(-test)?\\.example";

    private EywaRoutes() {
    }

    static void register(Backend b) {
        b.seed("eywa");
        registry(b);
        orders(b);
        disney(b);
        ott(b);
        payments(b);
    }

    // ---- device and event registry, device configuration ----------------------------------------

    private static void registry(Backend b) {
        b.route("POST", API, "/inregistro/v1/dispositivo", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            Map<String, String> form = r.form();
            if (isEmpty(form.get("idDispositivo")) || isEmpty(form.get("aplicacion"))) {
                return error(400, "DATOS_INVALIDOS", "falta el dispositivo o la aplicación");
            }
            JsonObject device = new JsonObject();
            device.addProperty("usuario", user.get("sub").getAsString());
            device.addProperty("aplicacion", form.get("aplicacion"));
            device.addProperty("idPush", form.get("idPush"));
            device.addProperty("metadatos", form.get("metadatos"));
            eywa(b).getAsJsonObject("devices").add(form.get("idDispositivo"), device);
            return Backend.Response.json("{}");
        });
        b.route("POST", API, "/inregistro/v1/evento", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            Map<String, String> form = r.form();
            if (isEmpty(form.get("idDispositivo")) || isEmpty(form.get("evento"))) {
                return error(400, "DATOS_INVALIDOS", "falta el dispositivo o el evento");
            }
            JsonObject event = new JsonObject();
            event.addProperty("usuario", user.get("sub").getAsString());
            event.addProperty("idDispositivo", form.get("idDispositivo"));
            event.addProperty("aplicacion", form.get("aplicacion"));
            event.addProperty("evento", form.get("evento"));
            eywa(b).getAsJsonArray("events").add(event);
            return Backend.Response.json("{}");
        });
        b.route("POST", API, "/api-configuracion/v1/enviar-configuracion", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            String number = string(r.json(), "nroMovil");
            JsonObject line = line(b, user, number);
            if (line == null || !"mobile".equals(string(line, "productLine"))) {
                return error(400, "SERVICIO_INVALIDO", "El número no es un celular del cliente");
            }
            eywa(b).getAsJsonArray("configurationSms").add(number);
            JsonObject body = new JsonObject();
            body.addProperty("mensaje", "Te enviamos por SMS la configuración de tu celular " + number + ".");
            return Backend.Response.json(body);
        });
        b.route("POST", API, "/api-configuracion/v1/obtener-datos-dispositivo", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            String number = string(r.json(), "nroMovil");
            JsonObject line = line(b, user, number);
            JsonElement config = line == null ? null : eywa(b).getAsJsonObject("deviceConfigs").get(line.get("id").getAsString());
            if (config == null) {
                return error(404, "DISPOSITIVO_NO_ENCONTRADO", "No encontramos el dispositivo de ese número");
            }
            return Backend.Response.json(config);
        });
    }

    // ---- orders -----------------------------------------------------------------------------------

    private static void orders(Backend b) {
        b.route("POST", API, "/api-ordenes/v1/buscar", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject search = r.json();
            JsonArray states = search.has("estados") ? search.getAsJsonArray("estados") : new JsonArray();
            JsonArray found = new JsonArray();
            for (JsonElement e : eywa(b).getAsJsonArray("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!sub(user).equals(string(order, "owner"))
                        || !matches(search, order, "numeroDocumento") || !matches(search, order, "tipoOrden")
                        || !matches(search, order, "tipoProducto")
                        || !isEmpty(string(search, "serviceId")) && !sameService(string(search, "serviceId"), string(order, "serviceId"))
                        || states.size() > 0 && !states.contains(new com.google.gson.JsonPrimitive(state(order)))) {
                    continue;
                }
                found.add(view(order));
            }
            JsonObject body = new JsonObject();
            body.add("ordenes", found);
            return Backend.Response.json(body);
        });
        b.route("POST", API, "/api-ordenes/v1/consultar", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject order = order(b, user, r.query.get("IdTransaccion"));
            if (order == null) {
                return error(404, "ORDEN_NO_ENCONTRADA", "No existe la transacción");
            }
            // an order moves on one step each time it is looked up: started, in progress, completed
            String state = string(order, "estado");
            order.addProperty("estado", "ORDEN_INICIADA".equals(state) ? "ORDEN_EN_PROCESO" : "ORDEN_EN_PROCESO".equals(state) ? "ORDEN_COMPLETADA" : state);
            return Backend.Response.json(view(order));
        });
        order(b, "/api-ordenes/v1/bloqueo-movil", "BLOQUEO_MOVIL", "Bloqueo de celular", true);
        order(b, "/api-ordenes/v1/financiamiento-deuda", "FINANCIAMIENTO_DEUDA", "Financiación de deuda", false);
        order(b, "/api-ordenes/v1/solicitar-pin", "SOLICITUD_PIN", "Solicitud de PIN", false);
        order(b, "/api-ordenes/v1/remocion-pin", "REMOCION_PIN", "Remoción de PIN", false);
        b.route("POST", API, "/api-ordenes/v1/cambio-plan", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject request = r.json();
            JsonObject line = line(b, user, string(request, "serviceId"));
            String to = string(request, "planCambio");
            if (line == null || isEmpty(to)) {
                return error(400, "DATOS_INVALIDOS", "Servicio o plan inválido");
            }
            // the same plan again is a renewal, which the backend takes only once the line's agreement has ended
            if (to.equals(string(request, "planActual")) && !agreementEnded(line)) {
                return error(400, "PLAN_ACTUAL", "El servicio ya tiene ese plan");
            }
            Backend.Response invalid = validation(b, user, request, line);
            if (invalid != null) {
                return invalid;
            }
            Backend.Response placed = created(b, user, request, "CAMBIO_PLAN", "Cambio de plan", line);
            JsonArray orders = eywa(b).getAsJsonArray("orders");
            JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
            order.add("planSubItem", request.get("planSubItem"));
            refuseBenefits(b, order, line);
            return placed;
        });
        b.route("PATCH", API, "/api-ordenes/v1/cambio-plan", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject request = r.json();
            JsonObject order = order(b, user, string(request, "transactionId"));
            if (order == null || !"CAMBIO_PLAN".equals(string(order, "tipoOrden")) || !request.has("planSubItem")) {
                return error(404, "ORDEN_NO_ENCONTRADA", "No existe el cambio de plan");
            }
            order.add("planSubItem", request.get("planSubItem"));
            // the change refused for its promotions goes on with those the customer keeps, as a new run of the order
            JsonArray issues = order.getAsJsonArray("issues");
            if ("ORDEN_RECHAZADA".equals(state(order)) && issues.size() > 0 && BENEFIT_INVALID.equals(string(issues.get(0).getAsJsonObject(), "reason"))) {
                order.addProperty("creada", System.currentTimeMillis());
                order.addProperty("fin", "ORDEN_COMPLETADA");
                order.add("issues", new JsonArray());
                refuseBenefits(b, order, line(b, user, string(order, "serviceId")));
            }
            return Backend.Response.json(transaction(string(order, "codTrx")));
        });
        b.route("POST", API, "/api-ordenes/v2/add-order", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject request = r.json();
            JsonObject item = request.has("orderItems") ? request.getAsJsonObject("orderItems") : new JsonObject();
            JsonObject line = line(b, user, string(item, "serviceId"));
            if (line == null || !request.has("catalogInfo")) {
                return error(400, "DATOS_INVALIDOS", "Servicio o catálogo inválido");
            }
            Backend.Response invalid = validation(b, user, request, line);
            if (invalid != null) {
                return invalid;
            }
            if (!isEmpty(string(request, "jwtToken")) && !OttRoutes.operate(b, string(request, "jwtToken"))) {
                return error(400, "TOKEN_INVALIDO", "La operación no es válida");
            }
            String type = isEmpty(string(request, "orderType")) ? "ALTA_PRODUCTO" : string(request, "orderType");
            JsonObject order = store(b, user, type, "Orden " + type, line, string(item, "productType"));
            order.addProperty("productOffering", string(item, "productOffering"));
            // an OTT offer ordered (not an operation's token) makes the subscription, whose account the customer then sets up
            if (OttRoutes.ott(b).getAsJsonObject("providers").has(String.valueOf(string(item, "productOffering")))
                    && isEmpty(string(request, "jwtToken")) && "ORDEN_COMPLETADA".equals(string(order, "fin"))) {
                OttRoutes.newOtt(b, user, line.get("id").getAsString(), string(item, "productOffering"),
                        request.getAsJsonObject("contactMechanism"), "Initialization");
            }
            JsonObject body = new JsonObject();
            body.addProperty("idTransaction", string(order, "codTrx"));
            return Backend.Response.json(body);
        });
        b.route("POST", API, "/api-ordenes/v2/get-order", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject order = order(b, user, string(r.json(), "transactionId"));
            if (order == null) {
                return error(404, "ORDEN_NO_ENCONTRADA", "No existe la transacción");
            }
            JsonObject body = new JsonObject();
            body.addProperty("idTransaction", string(order, "codTrx"));
            body.add("attributes", new JsonObject());
            body.addProperty("orderId", string(order, "orderId"));
            body.addProperty("orderNumber", string(order, "orderId"));
            body.addProperty("state", state(order));
            return Backend.Response.json(body);
        });
    }

    /** An order on the customer's service (EywaRequestBody): answers its transaction id. */
    private static void order(Backend b, String path, String type, String name, boolean mobileOnly) {
        b.route("POST", API, path, r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject request = r.json();
            JsonObject line = line(b, user, string(request, "serviceId"));
            if (line == null || mobileOnly && !"mobile".equals(string(line, "productLine"))) {
                return error(400, "SERVICIO_INVALIDO", "El servicio no es del cliente");
            }
            if (isEmpty(string(request, "numeroDocumento"))) {
                return error(400, "DOCUMENTO_INVALIDO", "Falta el documento del titular");
            }
            return created(b, user, request, type, name, line);
        });
    }

    private static Backend.Response created(Backend b, JsonObject user, JsonObject request, String type, String name, JsonObject line) {
        JsonObject order = store(b, user, type, name, line, string(request, "tipoProducto"));
        for (String key : new String[] {"numeroDocumento", "tipoDocumento", "paisDocumento", "planActual", "planCambio", "observaciones"}) {
            if (!isEmpty(string(request, key))) {
                order.addProperty(key, string(request, key));
            }
        }
        return Backend.Response.json(transaction(string(order, "codTrx")));
    }

    private static JsonObject store(Backend b, JsonObject user, String type, String name, JsonObject line, String productType) {
        JsonObject eywa = eywa(b);
        int n = eywa.get("next").getAsInt();
        eywa.addProperty("next", n + 1);
        JsonObject document = eywa.getAsJsonObject("documents").getAsJsonObject(sub(user));
        JsonObject order = document == null ? new JsonObject() : document.deepCopy();
        order.addProperty("codTrx", "TRX-" + n);
        order.addProperty("orderId", "ORD-" + n);
        order.addProperty("tipoOrden", type);
        order.addProperty("nombre", name);
        order.addProperty("estado", "ORDEN_INICIADA");
        order.addProperty("creada", System.currentTimeMillis());
        // the backend takes one order of a kind at a time on a service: another one still open is rejected
        boolean open = false;
        for (JsonElement e : eywa.getAsJsonArray("orders")) {
            JsonObject other = e.getAsJsonObject();
            open |= type.equals(string(other, "tipoOrden")) && line.get("id").getAsString().equals(string(other, "serviceId"))
                    && !FINAL.contains(String.valueOf(state(other)));
        }
        order.addProperty("fin", open ? "ORDEN_RECHAZADA" : "ORDEN_COMPLETADA");
        order.addProperty("fecha", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(new Date()));
        order.addProperty("tipoProducto", isEmpty(productType) ? productType(line) : productType);
        order.addProperty("serviceId", line.get("id").getAsString());
        order.addProperty("owner", sub(user));
        JsonArray issues = new JsonArray();
        if (open) {
            // the rejection tells why (Issue); only a refused promotion (benefitInvalid) carries extended help
            JsonObject issue = new JsonObject();
            issue.addProperty("severity", "error");
            issue.addProperty("reason", "orderInProgress");
            issue.addProperty("message", "Ya hay una orden de " + name + " en curso en este servicio");
            issues.add(issue);
        }
        order.add("issues", issues);
        eywa.getAsJsonArray("orders").add(order);
        return order;
    }

    private static final java.util.List<String> FINAL = java.util.List.of("ORDEN_COMPLETADA", "ORDEN_RECHAZADA", "ORDEN_CANCELADA");

    /**
     * The order's state by now, as the backend moves it on: started, in progress after a second, then
     * completed (or rejected) a second later; a plan change is applied to the line as it completes. A
     * seeded order keeps its state.
     */
    static String state(JsonObject order) {
        if (order.has("fin")) {
            long age = System.currentTimeMillis() - order.get("creada").getAsLong();
            order.addProperty("estado", age < 1000 ? "ORDEN_INICIADA" : age < 2000 ? "ORDEN_EN_PROCESO" : string(order, "fin"));
            if ("ORDEN_COMPLETADA".equals(string(order, "estado")) && !order.has("aplicada")) {
                order.addProperty("aplicada", true);
                if ("CAMBIO_PLAN".equals(string(order, "tipoOrden"))) {
                    changePlan(Backend.get(), order);
                } else if ("SOLICITUD_PIN".equals(string(order, "tipoOrden"))) {
                    abyaPin(Backend.get(), order);
                }
            }
        }
        return string(order, "estado");
    }

    /** Moves every order on to its state by now (what has completed is applied). */
    static void settle(Backend b) {
        eywa(b).getAsJsonArray("orders").forEach(o -> state(o.getAsJsonObject()));
    }

    /**
     * A completed plan change or renewal: the line's plan is the one ordered, with its name and monthly
     * charge from the catalogue (its unit prices kept), and a new agreement as long as the one it had starts now.
     */
    private static void changePlan(Backend b, JsonObject order) {
        JsonObject line = CustomerRoutes.customer(b).getAsJsonObject("lines").getAsJsonObject(string(order, "serviceId"));
        JsonObject plan = CatalogRoutes.offering(b, string(order, "planCambio"));
        if (line == null || plan == null) {
            return;
        }
        line.addProperty("productOfferingId", string(order, "planCambio"));
        line.addProperty("productSpecLabel", CatalogRoutes.text(plan, "titulo", "shortText"));
        JsonObject charge = CatalogRoutes.firstPrice(plan);
        if (charge != null) {
            JsonObject price = new JsonObject();
            price.addProperty("amount", charge.getAsJsonObject("price").get("amount").getAsDouble());
            price.addProperty("units", string(charge.getAsJsonObject("price"), "units"));
            JsonObject item = new JsonObject();
            item.addProperty("simplePriceType", "simpleRecurringCharge");
            item.add("price", price);
            JsonArray prices = new JsonArray();
            prices.add(item);
            // the line keeps its per-minute and per-MB prices: the catalogue gives only the monthly charge
            for (JsonElement kept : line.has("productPrice") ? line.getAsJsonObject("productPrice").getAsJsonArray("productPrices") : new JsonArray()) {
                if (!"simpleRecurringCharge".equals(string(kept.getAsJsonObject(), "simplePriceType"))) {
                    prices.add(kept);
                }
            }
            JsonObject productPrice = new JsonObject();
            productPrice.add("productPrices", prices);
            line.add("productPrice", productPrice);
        }
        JsonObject agreement = line.getAsJsonObject("agreementPeriod");
        if (agreement != null) {
            java.time.OffsetDateTime start = java.time.OffsetDateTime.parse(string(agreement, "startDateTime"));
            java.time.OffsetDateTime end = java.time.OffsetDateTime.parse(string(agreement, "endDateTime"));
            java.time.OffsetDateTime now = java.time.OffsetDateTime.now(end.getOffset());
            java.time.format.DateTimeFormatter iso = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
            agreement.addProperty("startDateTime", now.format(iso));
            agreement.addProperty("endDateTime", now.plus(java.time.Duration.between(start, end)).format(iso));
        }
    }

    /** A completed PIN request: the line has the Abya product, whose characteristic "PIN Abya" is the code to redeem. */
    private static void abyaPin(Backend b, JsonObject order) {
        JsonObject line = CustomerRoutes.customer(b).getAsJsonObject("lines").getAsJsonObject(string(order, "serviceId"));
        if (!line.has("products")) {
            line.add("products", new JsonArray());
        }
        JsonObject pin = new JsonObject();
        pin.addProperty("name", "pinAbya");
        pin.addProperty("code", "pinAbya");
        pin.addProperty("label", "PIN Abya");
        pin.addProperty("value", String.valueOf(100000 + Math.abs(java.util.UUID.randomUUID().hashCode()) % 900000));
        JsonArray characteristics = new JsonArray();
        characteristics.add(pin);
        JsonObject product = new JsonObject();
        product.addProperty("id", string(order, "serviceId") + ":abya");
        product.addProperty("productStatus", "mdm:prd:state:active");
        product.add("characteristics", characteristics);
        line.getAsJsonArray("products").add(product);
    }

    private static final String BENEFIT_INVALID = "benefitInvalid";

    /**
     * A change is refused for the promotions (planSubItem) it brings for a product the line already has,
     * one of the same product specification as an active product of the line: rejected benefitInvalid,
     * with those promotions in its extended help, for the customer to go on without them.
     */
    private static void refuseBenefits(Backend b, JsonObject order, JsonObject line) {
        JsonArray help = new JsonArray();
        JsonElement items = order.get("planSubItem");
        for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
            JsonObject promotion = CatalogRoutes.offering(b, item.getAsString());
            if (promotion == null || !"promotion".equals(specification(promotion, "type"))) {
                continue;
            }
            for (JsonElement p : line.has("products") ? line.getAsJsonArray("products") : new JsonArray()) {
                JsonObject product = CatalogRoutes.offering(b, string(p.getAsJsonObject(), "productOfferingId"));
                if ("mdm:prd:state:active".equals(string(p.getAsJsonObject(), "productStatus")) && product != null
                        && specification(promotion, "code").equals(specification(product, "code"))) {
                    JsonObject content = new JsonObject();
                    content.addProperty("content", item.getAsString());
                    help.add(content);
                }
            }
        }
        if (help.size() > 0 && !"ORDEN_RECHAZADA".equals(string(order, "fin"))) {
            JsonObject issue = new JsonObject();
            issue.addProperty("severity", "error");
            issue.addProperty("reason", BENEFIT_INVALID);
            issue.addProperty("message", "El servicio ya tiene el producto de una promoción del plan");
            issue.add("extendedHelp", help);
            JsonArray issues = new JsonArray();
            issues.add(issue);
            order.addProperty("fin", "ORDEN_RECHAZADA");
            order.add("issues", issues);
        }
    }

    /** The offering's product specification code, or (type) the code of its first type. */
    private static String specification(JsonObject offering, String what) {
        JsonObject spec = offering.getAsJsonObject("productSpecification");
        if (spec == null) {
            return "";
        }
        return "code".equals(what) ? string(spec, "code")
                : string(spec.getAsJsonArray("productSpecificationType").get(0).getAsJsonObject(), "code");
    }

    /** The order as the API shows it (Orders). */
    private static JsonObject view(JsonObject order) {
        state(order);
        JsonObject view = new JsonObject();
        for (String key : new String[] {"estado", "nombre", "fecha", "tipoOrden", "codTrx", "issues"}) {
            view.add(key, order.get(key));
        }
        return view;
    }

    private static JsonObject order(Backend b, JsonObject user, String transactionId) {
        for (JsonElement e : eywa(b).getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("codTrx").getAsString().equals(transactionId) && sub(user).equals(string(order, "owner"))) {
                return order;
            }
        }
        return null;
    }

    // ---- Disney (entitlement, additional purchase, change, cancellation) --------------------------

    private static void disney(Backend b) {
        b.route("POST", API, "/api-disney/v1/entitlement", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject request = r.json();
            JsonObject line = line(b, user, string(request, "nroServicio"));
            if (line == null || isEmpty(string(request, "producto"))) {
                return error(400, "SERVICIO_INVALIDO", "Servicio o producto inválido");
            }
            JsonObject subscription = OttRoutes.disneyByService(b, line.get("id").getAsString());
            if (subscription == null) {
                subscription = OttRoutes.newDisney(b, user, line.get("id").getAsString(), string(request, "producto"), string(request, "origin"));
            }
            return Backend.Response.json(OttRoutes.entitlement(subscription));
        });
        b.route("POST", API, "/api-disney/v1/(additional|change-product)", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject request = r.json();
            JsonObject line = line(b, user, string(request, "nroServicio"));
            if (line == null || isEmpty(string(request, "productoExterno"))) {
                return error(400, "SERVICIO_INVALIDO", "Servicio o producto inválido");
            }
            Backend.Response invalid = validation(b, user, request, line);
            if (invalid != null) {
                return invalid;
            }
            JsonObject owned = OttRoutes.disneyByService(b, line.get("id").getAsString());
            if ("additional".equals(r.group(1)) && owned != null && string(request, "productoExterno").equals(string(owned, "producto"))) {
                // the product is already the customer's: no transaction, the entitlement as it is
                JsonObject body = transaction(null);
                body.addProperty("subscriptionStatus", OttRoutes.isLinked(owned) ? "ENTITLEMENT_CON_ACTIVACION" : "ENTITLEMENT_SIN_ACTIVACION");
                body.addProperty("entitlementId", string(owned, "disneyEntitlementId"));
                return Backend.Response.json(body);
            }
            JsonObject tx = startTransaction(b, user, "disney", line.get("id").getAsString(), false);
            tx.addProperty("producto", string(request, "productoExterno"));
            // the offer bought ("producto"), of the catalogue
            tx.addProperty("oferta", string(request, "producto"));
            tx.addProperty("origin", string(request, "origin"));
            return Backend.Response.json(transaction(string(tx, "id")));
        });
        b.route("POST", API, "/api-disney/v1/query-additional", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            JsonObject tx = user == null ? null : transactionOf(b, user, r.query.get("IdTransaccion"));
            if (tx == null || !"disney".equals(string(tx, "kind"))) {
                return error(404, "TRANSACCION_NO_ENCONTRADA", "No existe la transacción");
            }
            JsonObject status = status(b, tx);
            if (Routes.isPaid(b, string(tx, "id"))) {
                // once paid, the Disney product is the service's (its entitlement still to be linked)
                JsonObject subscription = OttRoutes.disneyByService(b, string(tx, "serviceId"));
                if (subscription == null) {
                    subscription = OttRoutes.newDisney(b, user, string(tx, "serviceId"), string(tx, "producto"), string(tx, "origin"));
                } else {
                    subscription.addProperty("producto", string(tx, "producto"));
                }
                addOn(b, string(tx, "serviceId"), string(tx, "oferta"));
                status.addProperty("subscriptionStatus", OttRoutes.isLinked(subscription) ? "ENTITLEMENT_CON_ACTIVACION" : "ENTITLEMENT_SIN_ACTIVACION");
                status.addProperty("disneyEntitlementId", string(subscription, "disneyEntitlementId"));
                status.addProperty("disneySubjectId", string(subscription, "disneySubject"));
            }
            return Backend.Response.json(status);
        });
        b.route("POST", API, "/api-disney/v1/cancellation-product", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject subscription = OttRoutes.disneyByEntitlement(b, string(r.json(), "entitlementId"));
            if (subscription == null || !sub(user).equals(string(subscription, "owner"))) {
                return error(404, "ENTITLEMENT_NO_ENCONTRADO", "No existe la suscripción");
            }
            JsonObject line = line(b, user, string(subscription, "nroServicio"));
            if (line == null) {
                return error(404, "SERVICIO_INVALIDO", "El servicio no es del cliente");
            }
            subscription.addProperty("entitlementStatus", "CANCELLED");
            subscription.addProperty("cancelationReason", "Cancelación de adicional");
            // and the line's add-on product ends today
            for (JsonElement p : line.has("products") ? line.getAsJsonArray("products") : new JsonArray()) {
                if (isDisneyAddOn(p.getAsJsonObject()) && "mdm:prd:state:active".equals(string(p.getAsJsonObject(), "productStatus"))) {
                    p.getAsJsonObject().addProperty("productStatus", "mdm:prd:state:inactive");
                    p.getAsJsonObject().getAsJsonObject("validFor").addProperty("endDateTime", TicketsRoutes.now("yyyy-MM-dd'T'HH:mm:ssXXX"));
                }
            }
            JsonObject order = store(b, user, "REMOCION_ADICIONAL_DISNEY", "Baja de Disney", line, null);
            return Backend.Response.json(transaction(string(order, "codTrx")));
        });
    }

    /** Whether the line's product is its Disney+ add-on (classification group 547, as the app reads it). */
    private static boolean isDisneyAddOn(JsonObject product) {
        for (JsonElement c : product.has("classifications") ? product.getAsJsonArray("classifications") : new JsonArray()) {
            for (JsonElement group : c.getAsJsonObject().getAsJsonArray("classificationGroup")) {
                if (group.getAsJsonObject().get("id").getAsInt() == 547) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A paid add-on purchase: the line's Disney+ add-on is the offering bought, active from now, classified as the catalogue has it. */
    private static void addOn(Backend b, String serviceId, String offeringId) {
        JsonObject line = CustomerRoutes.customer(b).getAsJsonObject("lines").getAsJsonObject(serviceId);
        JsonObject offering = CatalogRoutes.offering(b, offeringId);
        if (line == null || offering == null) {
            return;
        }
        if (!line.has("products")) {
            line.add("products", new JsonArray());
        }
        JsonObject product = null;
        for (JsonElement p : line.getAsJsonArray("products")) {
            product = isDisneyAddOn(p.getAsJsonObject()) ? p.getAsJsonObject() : product;
        }
        if (product == null) {
            product = new JsonObject();
            product.addProperty("id", serviceId + ":disney");
            line.getAsJsonArray("products").add(product);
        }
        product.addProperty("productOfferingId", offeringId);
        product.addProperty("productStatus", "mdm:prd:state:active");
        JsonObject validFor = new JsonObject();
        validFor.addProperty("startDateTime", TicketsRoutes.now("yyyy-MM-dd'T'HH:mm:ssXXX"));
        product.add("validFor", validFor);
        product.add("classifications", offering.get("classification"));
    }

    // ---- OTT orders and product change ---------------------------------------------------------

    private static void ott(Backend b) {
        b.route("POST", API, "/api-ott/v1/order/add-order", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject request = r.json();
            JsonObject service = request.getAsJsonObject("serviceData");
            JsonObject item = request.getAsJsonObject("item");
            JsonObject line = service == null ? null : line(b, user, string(service, "serviceId"));
            if (line == null || item == null || isEmpty(string(item, "productId"))) {
                return error(400, "DATOS_INVALIDOS", "Servicio o producto inválido");
            }
            JsonObject order = store(b, user, "ALTA_OTT", "Alta " + string(item, "productId"), line, null);
            OttRoutes.newOtt(b, user, line.get("id").getAsString(), string(item, "productId"), request.getAsJsonObject("contactData"), "Initialization");
            JsonObject body = new JsonObject();
            body.addProperty("correlationId", string(order, "codTrx"));
            body.add("issues", new JsonArray());
            body.add("orderExtraData", null);
            body.addProperty("orderId", string(order, "orderId"));
            String state = state(order);
            body.addProperty("orderState", "ORDEN_COMPLETADA".equals(state) ? "COMPLETED" : "ORDEN_RECHAZADA".equals(state) ? "REJECTED" : "IN_PROGRESS");
            body.addProperty("orderStateMessage", "Orden ingresada");
            return Backend.Response.json(body);
        });
        b.route("POST", API, "/api-ott/v1/subscription/change-product", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject request = r.json();
            JsonObject subscription = OttRoutes.disneyByEntitlement(b, string(request, "subscriptionId"));
            if (subscription == null || !sub(user).equals(string(subscription, "owner")) || isEmpty(string(request, "newProduct"))) {
                return error(404, "SUSCRIPCION_NO_ENCONTRADA", "No existe la suscripción");
            }
            subscription.addProperty("producto", string(request, "newProduct"));
            return Backend.Response.json(OttRoutes.entitlement(subscription));
        });
    }

    // ---- payment methods, bill payments and purchases (they answer unpaid) ------------------------

    private static void payments(Backend b) {
        b.route("GET", API, "/api-compra/v1/medios-pago", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonElement methods = eywa(b).getAsJsonObject("paymentMethods").get(sub(user));
            return Backend.Response.json(methods == null ? new JsonArray() : methods);
        });
        // The wallet's page: the customer signs in there, saves a card and is sent back to the callback.
        b.route("GET", "wallet-onboarding\\.telco\\.example", "/onboarding", r -> PageRoutes.page("Agregar tarjeta",
                "<form method=\"post\"><input name=\"user\"/><input name=\"password\" type=\"password\"/>"
                + "<input name=\"card\" inputmode=\"numeric\"/><button type=\"submit\">Guardar tarjeta</button></form>"));
        b.route("POST", "wallet-onboarding\\.telco\\.example", "/onboarding", r -> {
            Map<String, String> form = r.form();
            JsonObject user = Routes.signedIn(b, form);
            String card = form.get("card");
            if (user == null || card == null || !card.matches("\\d{16}")) {
                return PageRoutes.page("Agregar tarjeta", "<p>Usuario, contraseña o tarjeta incorrectos.</p>");
            }
            String last = card.substring(12);
            JsonObject method = new JsonObject();
            method.addProperty("nombre", card.startsWith("4") ? "VISA" : "MASTER");
            method.addProperty("alias", "card-" + last);
            method.addProperty("aliasFormateado", "**** " + last);
            method.addProperty("descripcion", "Tarjeta terminada en " + last);
            method.addProperty("w2w", false);
            JsonObject saved = eywa(b).getAsJsonObject("paymentMethods");
            if (!saved.has(sub(user))) {
                saved.add(sub(user), new JsonArray());
            }
            saved.getAsJsonArray(sub(user)).add(method);
            return Backend.Response.redirect(r.query.get("callback"));
        });
        // The web-to-web payment page: it shows the transaction waiting there and takes the card the customer types;
        // the customer then goes back to the app, which checks the transaction again on its return.
        b.route("GET", "www\\.telco\\.example", "/pagos/w2w", r -> {
            JsonObject tx = webToWeb(b, r.query.get("transaccion"));
            return tx == null ? error(404, "TRANSACCION_NO_ENCONTRADA", "No hay un pago pendiente con ese número") : PageRoutes.page("Pagar",
                    "<p>" + description(b, tx) + "</p><form method=\"post\"><input name=\"card\" inputmode=\"numeric\"/>"
                    + "<button type=\"submit\">Pagar</button></form>");
        });
        b.route("POST", "www\\.telco\\.example", "/pagos/w2w", r -> {
            JsonObject tx = webToWeb(b, r.query.get("transaccion"));
            String card = r.form().get("card");
            if (tx == null || card == null || !card.matches("\\d{16}")) {
                return PageRoutes.page("Pagar", "<p>No hay un pago pendiente con ese número o la tarjeta es incorrecta.</p>");
            }
            // a billing stand-in: the card is taken, but the payment stays unpaid until a test marks it paid
            return PageRoutes.page("Pago en proceso", "<p>" + description(b, tx) + ": en proceso. Volvé a la app.</p>");
        });
        b.route("GET", API, "/api-medios-pago/v2/tipo-transaccion/([^/]+)", r -> {
            if (Routes.userByToken(b, r.bearer()) == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonElement methods = eywa(b).getAsJsonObject("transactionPaymentMethods").get(r.group(1));
            return methods == null ? error(400, "TIPO_TRANSACCION_INVALIDO", "Tipo de transacción desconocido") : Backend.Response.json(methods);
        });
        b.route("POST", API, "/api-pagos/v1/pago-iniciar", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject request = r.json();
            JsonObject method = paymentMethod(b, user, "PAGO_FACTURA", string(request, "medioPagoAlias"));
            if (method == null || isEmpty(string(request, "barCode")) || isEmpty(string(request, "nroCuenta"))) {
                return error(400, "DATOS_INVALIDOS", "Medio de pago o factura inválidos");
            }
            JsonObject tx = startTransaction(b, user, "pago", null, method.has("w2w") && method.get("w2w").getAsBoolean());
            tx.addProperty("barCode", string(request, "barCode"));
            tx.addProperty("nroCuenta", string(request, "nroCuenta"));
            return Backend.Response.json(transaction(string(tx, "id")));
        });
        b.route("POST", API, "/api-compra/v1/compra-iniciar", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return error(401, "TOKEN_INVALIDO", "token inválido");
            }
            JsonObject request = r.json();
            JsonObject line = line(b, user, string(request, "serviceId"));
            JsonObject method = paymentMethod(b, user, "RECARGA", string(request, "medioPagoAlias"));
            if (line == null || method == null || isEmpty(string(request, "producto"))
                    || !request.has("monto") || request.get("monto").getAsDouble() <= 0) {
                return error(400, "DATOS_INVALIDOS", "Servicio, producto, monto o medio de pago inválidos");
            }
            JsonObject tx = startTransaction(b, user, "compra", line.get("id").getAsString(), method.has("w2w") && method.get("w2w").getAsBoolean());
            tx.addProperty("producto", string(request, "producto"));
            tx.addProperty("monto", request.get("monto").getAsDouble());
            return Backend.Response.json(transaction(string(tx, "id")));
        });
        b.route("POST", API, "/api-(pagos|compra)/v1/(pago|compra)-consultar", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            JsonObject tx = user == null ? null : transactionOf(b, user, r.query.get("IdTransaccion"));
            JsonObject financing = user == null ? null : order(b, user, r.query.get("IdTransaccion"));
            if (tx == null && financing != null && "compra".equals(r.group(2)) && "FINANCIAMIENTO_DEUDA".equals(string(financing, "tipoOrden"))) {
                // a financing is no payment: its transaction follows its order
                String state = state(financing);
                JsonObject status = new JsonObject();
                status.addProperty("idTransaccion", string(financing, "codTrx"));
                status.addProperty("estado", "ORDEN_COMPLETADA".equals(state) ? "TX_APROVISIONAMIENTO_COMPLETADO"
                        : "ORDEN_RECHAZADA".equals(state) ? "TX_FINALIZADA_ERROR" : "ORDEN_INICIADA".equals(state) ? "TX_ORDEN_CREADA" : "TX_APROVISIONAMIENTO_INICIADO");
                status.addProperty("detalleEstado", state);
                // a rejection for another financing still open carries the code the app maps (FinancingStatus)
                boolean open = "ORDEN_RECHAZADA".equals(state) && financing.getAsJsonArray("issues").size() > 0
                        && "orderInProgress".equals(string(financing.getAsJsonArray("issues").get(0).getAsJsonObject(), "reason"));
                status.addProperty("codigoEstado", open ? "compliantOrderInProgress" : null);
                return Backend.Response.json(status);
            }
            if (tx == null || !r.group(2).equals(string(tx, "kind"))) {
                return error(404, "TRANSACCION_NO_ENCONTRADA", "No existe la transacción");
            }
            return Backend.Response.json(status(b, tx));
        });
    }

    private static JsonObject startTransaction(Backend b, JsonObject user, String kind, String serviceId, boolean w2w) {
        JsonObject eywa = eywa(b);
        int n = eywa.get("next").getAsInt();
        eywa.addProperty("next", n + 1);
        JsonObject tx = new JsonObject();
        tx.addProperty("id", "TX-" + n);
        tx.addProperty("kind", kind);
        tx.addProperty("owner", sub(user));
        tx.addProperty("serviceId", serviceId);
        tx.addProperty("w2w", w2w);
        eywa.getAsJsonObject("transactions").add("TX-" + n, tx);
        return tx;
    }

    /** The web-to-web transaction with the id that waits to be paid, or null. */
    private static JsonObject webToWeb(Backend b, String id) {
        JsonObject tx = id == null ? null : eywa(b).getAsJsonObject("transactions").getAsJsonObject(id);
        return tx != null && tx.get("w2w").getAsBoolean() && !Routes.isPaid(b, id) ? tx : null;
    }

    /** What the transaction pays: the offering bought and its amount, or the bill of the account. */
    private static String description(Backend b, JsonObject tx) {
        JsonObject offering = CatalogRoutes.offering(b, string(tx, "producto"));
        return "compra".equals(string(tx, "kind")) ? (offering == null ? string(tx, "producto") : CatalogRoutes.text(offering, "titulo", "shortText"))
                + " ($ " + string(tx, "monto") + ")" : "Factura de la cuenta " + string(tx, "nroCuenta");
    }

    /**
     * A purchase paid is credited to its line: a pack's data (its catalogue offering's allowance) to the line's
     * data, any other recharge's amount to the line's recharge balance.
     */
    static void credit(Backend b, String transactionId) {
        JsonObject tx = eywa(b).getAsJsonObject("transactions").getAsJsonObject(transactionId);
        if (tx == null || !"compra".equals(string(tx, "kind"))) {
            return;
        }
        JsonObject offering = CatalogRoutes.offering(b, string(tx, "producto"));
        for (JsonElement group : offering == null ? new JsonArray() : offering.getAsJsonArray("productOfferingPrice")) {
            for (JsonElement price : group.getAsJsonObject().getAsJsonArray("productOfferingPrice")) {
                JsonObject allowance = price.getAsJsonObject();
                if ("AllowanceProdOfferPriceAlteration".equals(string(allowance, "@xsiType"))) {
                    JsonObject value = allowance.getAsJsonArray("productSpecCharacteristicDeterminedByValues").get(0).getAsJsonObject()
                            .getAsJsonArray("productSpecCharacteristicValue").get(0).getAsJsonObject();
                    double bytes = Double.parseDouble(string(value, "value")) * ("GB".equals(string(value, "unitOfMeasure")) ? 1 << 30 : 1 << 20);
                    ConsumptionRoutes.credit(b, string(tx, "serviceId"), "dataTraffic", null, bytes);
                    return;
                }
            }
        }
        ConsumptionRoutes.credit(b, string(tx, "serviceId"), "money", "recharge", tx.get("monto").getAsDouble());
    }

    private static JsonObject transactionOf(Backend b, JsonObject user, String id) {
        JsonObject tx = id == null ? null : eywa(b).getAsJsonObject("transactions").getAsJsonObject(id);
        return tx != null && sub(user).equals(string(tx, "owner")) ? tx : null;
    }

    /** TransactionStatus: finished only once a test marked it paid; a web-to-web one waits for the customer. */
    private static JsonObject status(Backend b, JsonObject tx) {
        String id = string(tx, "id");
        boolean paid = Routes.isPaid(b, id);
        JsonObject status = new JsonObject();
        status.addProperty("idTransaccion", id);
        status.addProperty("estado", paid ? "TX_FINALIZADA_OK" : tx.get("w2w").getAsBoolean() ? "TX_PAGO_ESPERA_ACCION_USUARIO" : "TX_PAGO_INICIADO");
        status.addProperty("detalleEstado", paid ? "Pago completado" : "Pago pendiente");
        status.add("codigoEstado", null);
        return status;
    }

    private static JsonObject paymentMethod(Backend b, JsonObject user, String transactionType, String alias) {
        JsonArray all = new JsonArray();
        JsonElement saved = eywa(b).getAsJsonObject("paymentMethods").get(sub(user));
        if (saved != null) {
            all.addAll(saved.getAsJsonArray());
        }
        all.addAll(eywa(b).getAsJsonObject("transactionPaymentMethods").getAsJsonArray(transactionType));
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("alias").getAsString().equals(alias)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- helpers ----------------------------------------------------------------------------------

    /**
     * The owner validation a change of the line carries (validationInfo): the code sent by SMS to that line,
     * or the holder's document number. Null when it passes or none was asked for.
     */
    static Backend.Response validation(Backend b, JsonObject user, JsonObject request, JsonObject line) {
        JsonObject info = request.has("validationInfo") && request.get("validationInfo").isJsonObject()
                ? request.getAsJsonObject("validationInfo") : null;
        String code = string(info, "tokenValidation");
        JsonElement sent = CustomerRoutes.customer(b).getAsJsonObject("sms").get("+598" + Services.number(line.get("id").getAsString()));
        if (!isEmpty(code) && (sent == null || !sent.getAsString().equals(code))) {
            return error(400, "VALIDACION_OTP_INCORRECTA", "El código ingresado no es correcto");
        }
        String document = string(info, "documentValidation");
        JsonObject holder = eywa(b).getAsJsonObject("documents").getAsJsonObject(sub(user));
        // the app sends the serial of the holder's identity card (the number is matched on the device)
        if (!isEmpty(document) && !document.equals(string(holder, "serieDocumento"))) {
            return error(400, "VALIDACION_TITULAR_INCORRECTA", "El documento no es el del titular");
        }
        return null;
    }


    static JsonObject eywa(Backend b) {
        return b.state.getAsJsonObject("eywa");
    }

    /**
     * The customer's service named by its id ("acm:srv:99123456"), its number ("099123456"), for an
     * internet service its secondary urn (the characteristic "secondaryUrn"), or one of its products.
     */
    static JsonObject line(Backend b, JsonObject user, String id) {
        if (isEmpty(id)) {
            return null;
        }
        for (JsonElement e : CustomerRoutes.productIds(b, user)) {
            JsonObject line = CustomerRoutes.customer(b).getAsJsonObject("lines").getAsJsonObject(e.getAsString());
            if (sameService(id, e.getAsString())) {
                return line;
            }
            for (JsonElement c : line.getAsJsonArray("characteristics")) {
                if ("secondaryUrn".equals(string(c.getAsJsonObject(), "code")) && id.equals(string(c.getAsJsonObject(), "value"))) {
                    return line;
                }
            }
            // an additional product of the service (e.g. Disney+) names it by its own id
            if (line.has("products")) {
                for (JsonElement p : line.getAsJsonArray("products")) {
                    if (id.equals(string(p.getAsJsonObject(), "id"))) {
                        return line;
                    }
                }
            }
        }
        return null;
    }

    private static boolean sameService(String a, String b) {
        // a mobile id drops the number's leading 0 ("acm:srv:99123456" is the line 099123456)
        return a != null && b != null && (a.equals(b) || a.endsWith(":" + b) || b.endsWith(":" + a)
                || Services.number(a).equals(Services.number(b)));
    }

    private static String productType(JsonObject line) {
        switch (string(line, "productLine")) {
            case "internet":
                return "DATOS";
            case "fixed":
                return "FIJA";
            default:
                return "MOVIL";
        }
    }

    private static boolean matches(JsonObject search, JsonObject order, String key) {
        String wanted = string(search, key);
        return isEmpty(wanted) || wanted.equals(string(order, key));
    }

    static JsonObject transaction(String id) {
        JsonObject body = new JsonObject();
        body.addProperty("idTransaccion", id);
        body.add("subscriptionStatus", null);
        body.add("entitlementId", null);
        return body;
    }

    static Backend.Response error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("codigoError", code);
        error.addProperty("mensajeError", message);
        return Backend.Response.json(status, error);
    }

    static String sub(JsonObject user) {
        return user.get("sub").getAsString();
    }

    /** Whether the line's agreement period (endDateTime, ISO with offset) is over; a line without one has none to renew. */
    private static boolean agreementEnded(JsonObject line) {
        String end = string(line.getAsJsonObject("agreementPeriod"), "endDateTime");
        return end != null && java.time.OffsetDateTime.parse(end).isBefore(java.time.OffsetDateTime.now());
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
