/*
 * Backend stand-in (see Backend): the bills of the customer's services: the pending ones (state
 * "sent"), the history from a month on, and each bill's PDF (one page with its id, date and amount). A bill
 * is never paid here; only a test may settle one (Control.markPaid with the bill id, or with a bill
 * payment's transaction that names it).
 * Data: backend/billing.json.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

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
            for (JsonElement e : bills(b, r.group(1))) {
                if (e.getAsJsonObject().get("billId").getAsString().equals(r.group(2))) {
                    return new Backend.Response(200, "application/pdf", pdf(e.getAsJsonObject()));
                }
            }
            return Backend.Response.error(404, "factura inexistente");
        });
    }

    /** A one-page PDF of the bill: its id, date and total, each object's offset in the cross-reference table. */
    private static byte[] pdf(JsonObject bill) {
        JsonObject total = bill.getAsJsonObject("amountsResume").getAsJsonObject("totalAmount");
        String text = "BT /F1 14 Tf 24 100 Td (Factura " + bill.get("billId").getAsString() + ") Tj 0 -24 Td (Fecha "
                + bill.get("billingDate").getAsString() + ") Tj 0 -24 Td (Total " + total.get("currency").getAsString() + " "
                + total.get("amount").getAsString() + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 144] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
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
