/*
 * Backend stand-in (see Backend): the benefits a mobile line has and the coupons (codes) the
 * customer asks for them, at most "maxCoupons" per benefit and line; past that the answer is 205
 * with no body. Data: backend/benefits.json.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.UUID;

final class BenefitsRoutes {

    private static final String API = "api\\.telco\\.example";
    private static final String BASE = "/couponsManagement/v1";

    private BenefitsRoutes() {
    }

    static void register(Backend b) {
        b.seed("benefits");
        b.route("GET", API, BASE + "/benefits", r -> {
            String line = r.query.get("psrId");
            if (line == null || Services.owner(b, r, line) == null) {
                return line == null ? Backend.Response.error(400, "falta psrId") : Services.denied(b, r);
            }
            JsonElement benefits = data(b).getAsJsonObject("benefits").get(Services.id(b, line));
            // a line with none has an empty set of benefits
            return Backend.Response.json(benefits == null ? new JsonObject() : benefits);
        });
        b.route("POST", API, BASE + "/products/([^/]+)/coupons", r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            Map<String, String> form = r.form();
            String benefitId = form.get("benefitId");
            if (benefit(b, r.group(1), benefitId) == null) {
                return Backend.Response.error(400, "beneficio inexistente");
            }
            JsonObject coupons = coupons(b, r.group(1), benefitId);
            if (coupons.size() >= data(b).get("maxCoupons").getAsInt()) {
                return new Backend.Response(205, "application/json", new byte[0]);
            }
            JsonObject coupon = new JsonObject();
            coupon.addProperty("id", UUID.randomUUID().toString().substring(0, 8).toUpperCase());
            coupon.addProperty("mobileNumber", "0" + Services.number(r.group(1)));
            coupon.addProperty("dateExpiration", LocalDate.now().plusDays(30).toString());
            coupons.add("c-" + UUID.randomUUID(), coupon);
            return Backend.Response.json(201, coupon);
        });
        b.route("GET", API, BASE + "/products/([^/]+)/coupons", r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            String benefitId = r.query.get("benefitId");
            if (benefit(b, r.group(1), benefitId) == null) {
                return Backend.Response.error(404, "beneficio inexistente");
            }
            JsonObject coupons = coupons(b, r.group(1), benefitId);
            return coupons.size() == 0 ? new Backend.Response(204, "application/json", new byte[0]) : Backend.Response.json(coupons);
        });
    }

    private static JsonObject data(Backend b) {
        return b.state.getAsJsonObject("benefits");
    }

    private static JsonObject benefit(Backend b, String line, String benefitId) {
        JsonElement all = data(b).getAsJsonObject("benefits").get(Services.id(b, line));
        if (all == null || benefitId == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> e : all.getAsJsonObject().entrySet()) {
            if (benefitId.equals(e.getValue().getAsJsonObject().get("benefitId").getAsString())) {
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject coupons(Backend b, String line, String benefitId) {
        JsonObject all = data(b).getAsJsonObject("coupons");
        String key = Services.id(b, line) + "/" + benefitId;
        if (!all.has(key)) {
            all.add(key, new JsonObject());
        }
        return all.getAsJsonObject(key);
    }
}
