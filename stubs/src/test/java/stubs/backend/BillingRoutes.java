/*
 * Backend stand-in (see Backend): the bills of the customer's services: the pending ones (state
 * "sent"), the history from a month on, and each bill's PDF (backend/billing/factura.pdf). A bill
 * is never paid here; only a test may settle one (Control.markPaid with the bill id, or with a bill
 * payment's transaction that names it).
 * Data: backend/billing.json.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;

final class BillingRoutes {

    private static final String API = "api\\.telco\\.example";
    private static final String BASE = "/billing/v3/customerBills/services/([^/]+)";

    private BillingRoutes() {
    }

    static void register(Backend b) {
        b.seed("billing");
        b.route("GET", API, BASE, r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            String state = r.query.get("billState");
            String from = r.query.get("billDateFrom");
            if (state == null && (from == null || !from.matches("\\d{4}-\\d{2}(-\\d{2})?"))) {
                return Backend.Response.error(400, "falta billState o billDateFrom (aaaa-mm)");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : bills(b, r.group(1))) {
                JsonObject bill = withState(b, e.getAsJsonObject());
                if ((state == null || state.equals(bill.get("billState").getAsString()))
                        && (from == null || bill.get("billingDate").getAsString().compareTo(from) >= 0)) {
                    list.add(bill);
                }
            }
            return Backend.Response.json(list);
        });
        b.route("GET", API, BASE + "/billDetail/([^/]+)", r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            boolean known = false;
            for (JsonElement e : bills(b, r.group(1))) {
                known |= e.getAsJsonObject().get("billId").getAsString().equals(r.group(2));
            }
            if (!known) {
                return Backend.Response.error(404, "factura inexistente");
            }
            try (InputStream in = Backend.resource("backend/billing/factura.pdf")) {
                return new Backend.Response(200, "application/pdf", Backend.readAll(in));
            }
        });
    }

    private static JsonArray bills(Backend b, String service) {
        JsonElement list = b.state.getAsJsonObject("billing").getAsJsonObject("bills").get(Services.id(b, service));
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** A sent bill that a test has marked paid, or paid by a bill payment a test has marked paid, reads as settled. */
    private static JsonObject withState(Backend b, JsonObject bill) {
        if ("sent".equals(bill.get("billState").getAsString()) && (Routes.isPaid(b, bill.get("billId").getAsString()) || paidByPayment(b, bill))) {
            JsonObject settled = bill.deepCopy();
            settled.addProperty("billState", "settled");
            return settled;
        }
        return bill;
    }

    /** Whether a paid bill payment names the bill by its bar code (its references' values, joined). */
    private static boolean paidByPayment(Backend b, JsonObject bill) {
        StringBuilder barCode = new StringBuilder();
        if (bill.has("billCodReferences")) {
            for (JsonElement ref : bill.getAsJsonArray("billCodReferences")) {
                barCode.append(ref.getAsJsonObject().get("codValue").getAsString());
            }
        }
        for (java.util.Map.Entry<String, JsonElement> e : EywaRoutes.eywa(b).getAsJsonObject("transactions").entrySet()) {
            JsonObject tx = e.getValue().getAsJsonObject();
            if ("pago".equals(EywaRoutes.string(tx, "kind")) && barCode.toString().equals(EywaRoutes.string(tx, "barCode")) && Routes.isPaid(b, e.getKey())) {
                return true;
            }
        }
        return false;
    }
}
