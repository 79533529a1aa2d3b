/*
 * Backend stand-in (see Backend): the product catalogue of api.telco.example: the whole catalogue, one
 * offering of it, and the offerings a customer's service qualifies for in a context (recharges, ott,
 * entertainment, changeplan). Data: backend/catalog.json ("catalogs" as the API gives them, an offering's
 * "classification" answered with it in a context, "qualifications" the offering urns of each service by context;
 * a plan change's are the catalogue's plans of the same kind as the line's own).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CatalogRoutes {

    private static final String API = "api\\.telco\\.example";

    private CatalogRoutes() {
    }

    static void register(Backend b) {
        b.seed("catalog");
        b.route("GET", API, "/productOfferings/v2/catalogs/([^/]+)/offerings", r -> {
            if (Routes.userByToken(b, r.bearer()) == null) {
                return Backend.Response.error(401, "token inválido");
            }
            JsonObject catalog = catalog(b, r.group(1));
            return catalog == null ? Backend.Response.error(404, "catálogo inexistente") : Backend.Response.json(catalog);
        });
        b.route("GET", API, "/productOfferings/v2/catalogs/([^/]+)/offerings/([^/]+)", r -> {
            if (Routes.userByToken(b, r.bearer()) == null) {
                return Backend.Response.error(401, "token inválido");
            }
            JsonObject offer = offer(catalog(b, r.group(1)), r.group(2));
            return offer == null ? Backend.Response.error(404, "oferta inexistente") : Backend.Response.json(offer);
        });
        b.route("GET", API, "/productOfferingQualification/product/([^/]+)/qualifications/catalogs/([^/]+)/context/([^/]+)", r -> {
            JsonObject user = Routes.userByToken(b, r.bearer());
            if (user == null) {
                return Backend.Response.error(401, "token inválido");
            }
            // the app asks for a landline as tlk:srv:0000<number>
            String serviceId = r.group(1).replaceFirst("^tlk:srv:0000", "tlk:srv:");
            JsonObject catalog = catalog(b, r.group(2));
            if (catalog == null || !CustomerRoutes.productIds(b, user).contains(new com.google.gson.JsonPrimitive(serviceId))) {
                return Backend.Response.error(404, "servicio o catálogo inexistente");
            }
            JsonObject byContext = b.state.getAsJsonObject("catalog").getAsJsonObject("qualifications").getAsJsonObject(serviceId);
            JsonElement urns = byContext == null ? null : "changeplan".equals(r.group(3)) ? plans(b, catalog, serviceId) : byContext.get(r.group(3));
            if (urns == null) {
                return Backend.Response.error(400, "contexto inválido");
            }
            JsonArray offerings = new JsonArray();
            for (JsonElement urn : urns.getAsJsonArray()) {
                JsonObject offering = offer(catalog, urn.getAsString()).getAsJsonObject("productOffering");
                JsonObject item = new JsonObject();
                item.addProperty("urn", urn.getAsString());
                item.addProperty("label", text(offering, "titulo", "shortText"));
                item.addProperty("description", text(offering, "desc-detallada", "longText"));
                JsonObject price = firstPrice(offering);
                item.addProperty("price", price == null ? null : price.getAsJsonObject("price").get("amount").getAsString());
                item.addProperty("duration", price == null || !price.has("maxPeriods") ? null : price.get("maxPeriods").getAsString());
                item.addProperty("href", "/productOfferings/v2/catalogs/" + r.group(2) + "/offerings/" + urn.getAsString());
                item.add("classification", offering.has("classification") ? offering.get("classification") : new JsonArray());
                offerings.add(item);
            }
            JsonObject body = new JsonObject();
            body.add("offerings", offerings);
            return Backend.Response.json(body);
        });
    }

    /** The catalogue's plans of the line's kind (the product specification of its plan), its own plan among them. */
    private static JsonArray plans(Backend b, JsonObject catalog, String serviceId) {
        JsonObject own = offering(b, EywaRoutes.string(CustomerRoutes.customer(b).getAsJsonObject("lines").getAsJsonObject(serviceId), "productOfferingId"));
        JsonArray urns = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("prodCatalogProdOffer")) {
            JsonObject bundle = e.getAsJsonObject().getAsJsonObject("productOffering");
            for (JsonElement option : bundle.has("bundledProdOfferOption") ? bundle.getAsJsonArray("bundledProdOfferOption") : new JsonArray()) {
                for (JsonElement plan : option.getAsJsonObject().getAsJsonArray("productOffering")) {
                    if (own != null && plan.getAsJsonObject().get("productSpecification").equals(own.get("productSpecification"))) {
                        urns.add(plan.getAsJsonObject().get("urn"));
                    }
                }
            }
        }
        return urns;
    }

    private static JsonObject catalog(Backend b, String urn) {
        return b.state.getAsJsonObject("catalog").getAsJsonObject("catalogs").getAsJsonObject(urn);
    }

    /** The offering of the app's catalogue (mdm:prdcat:id:21) with the urn, one inside a bundle too, or null. */
    static JsonObject offering(Backend b, String urn) {
        JsonObject found = urn == null ? null : offer(catalog(b, "mdm:prdcat:id:21"), urn);
        return found == null ? null : found.getAsJsonObject("productOffering");
    }

    private static JsonObject offer(JsonObject catalog, String urn) {
        if (catalog == null) {
            return null;
        }
        for (JsonElement e : catalog.getAsJsonArray("prodCatalogProdOffer")) {
            JsonObject offering = e.getAsJsonObject().getAsJsonObject("productOffering");
            if (urn.equals(offering.get("urn").getAsString())) {
                return e.getAsJsonObject();
            }
            // a bundle's plan is qualified by its own urn
            for (JsonElement option : offering.has("bundledProdOfferOption") ? offering.getAsJsonArray("bundledProdOfferOption") : new JsonArray()) {
                for (JsonElement inner : option.getAsJsonObject().getAsJsonArray("productOffering")) {
                    if (urn.equals(inner.getAsJsonObject().get("urn").getAsString())) {
                        JsonObject found = new JsonObject();
                        found.add("productOffering", inner);
                        return found;
                    }
                }
            }
        }
        return null;
    }

    static String text(JsonObject offering, String role, String kind) {
        if (!offering.has("externalDescription")) {
            return null;
        }
        for (JsonElement e : offering.getAsJsonArray("externalDescription")) {
            JsonObject d = e.getAsJsonObject();
            if (role.equals(d.get("role").getAsString()) && d.has(kind)) {
                return d.getAsJsonObject(kind).get("text").getAsString();
            }
        }
        return null;
    }

    /** The first priced charge of the offering (its price and duration), or null. */
    static JsonObject firstPrice(JsonObject offering) {
        if (!offering.has("productOfferingPrice")) {
            return null;
        }
        for (JsonElement group : offering.getAsJsonArray("productOfferingPrice")) {
            for (JsonElement price : group.getAsJsonObject().getAsJsonArray("productOfferingPrice")) {
                if (price.getAsJsonObject().has("price")) {
                    return price.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
