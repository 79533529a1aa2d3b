/*
 * Backend stand-in (see Backend): consumption of the customer's services (buckets), the reserve of
 * plan money for calls (this month, or monthly as a scheduled operation) and the monthly usage
 * history of an internet service. Data: backend/consumption.json.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.UUID;

final class ConsumptionRoutes {

    private static final String API = "api\\.telco\\.example";
    private static final String BASE = "/consumptionManagement/v2";

    private ConsumptionRoutes() {
    }

    static void register(Backend b) {
        b.seed("consumption");
        b.route("GET", API, BASE + "/operationSpecifications/?", r -> Routes.userByToken(b, r.bearer()) == null
                ? Backend.Response.error(401, "token inválido") : Backend.Response.json(data(b).get("operationSpecifications")));
        b.route("GET", API, BASE + "/([^/]+)/buckets", r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : buckets(b, r.group(1))) {
                String spec = r.query.get("bucketSpecificationId");
                if (spec == null || spec.equals(e.getAsJsonObject().get("bucketSpecificationId").getAsString())) {
                    list.add(e);
                }
            }
            // a service with nothing to report answers 204 with no body
            return list.size() == 0 ? new Backend.Response(204, "application/json", new byte[0]) : Backend.Response.json(list);
        });
        b.route("POST", API, BASE + "/([^/]+)/operations", r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            JsonObject op = r.json();
            JsonObject from = bucket(b, r.group(1), op.getAsJsonObject("fromBucket"));
            JsonObject to = bucket(b, r.group(1), op.getAsJsonObject("toBucket"));
            double quantity = op.has("quantity") ? op.get("quantity").getAsDouble() : 0;
            if (spec(b, op.has("operationSpecificationId") ? op.get("operationSpecificationId").getAsString() : "") == null
                    || from == null || to == null || quantity <= 0) {
                return Backend.Response.error(400, "operación inválida");
            }
            JsonObject fromBalance = from.getAsJsonObject("balance");
            if (fromBalance.get("remainQuantity").getAsDouble() < quantity) {
                return Backend.Response.error(409, "saldo insuficiente");
            }
            add(fromBalance, -quantity);
            add(to.getAsJsonObject("balance"), quantity);
            JsonObject completion = new JsonObject();
            completion.addProperty("code", "0");
            completion.addProperty("description", "Operación realizada");
            JsonObject body = new JsonObject();
            body.addProperty("id", UUID.randomUUID().toString());
            body.add("completion", completion);
            return Backend.Response.json(201, body);
        });
        b.route("GET", API, BASE + "/([^/]+)/scheduledOperations/?", r -> Services.owner(b, r, r.group(1)) == null
                ? Services.denied(b, r) : Backend.Response.json(scheduled(b, r.group(1))));
        b.route("POST", API, BASE + "/([^/]+)/scheduledOperations/?", r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            JsonObject request = r.json();
            JsonObject operation = request.getAsJsonObject("operation");
            if (operation == null || !operation.has("quantity") || operation.get("quantity").getAsDouble() <= 0) {
                return Backend.Response.error(400, "operación inválida");
            }
            if (scheduled(b, r.group(1)).size() > 0) {
                return Backend.Response.error(409, "ya hay una reserva mensual");
            }
            JsonObject created = new JsonObject();
            created.addProperty("id", UUID.randomUUID().toString());
            created.addProperty("periodicity", request.has("periodicity") ? request.get("periodicity").getAsString() : "usageCycleRecurrent");
            created.add("operation", operation);
            scheduled(b, r.group(1)).add(created);
            return Backend.Response.json(201, created);
        });
        b.route("PATCH", API, BASE + "/([^/]+)/scheduledOperations/([^/]+)", r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            JsonObject scheduled = find(scheduled(b, r.group(1)), r.group(2));
            JsonObject operation = r.json().getAsJsonObject("operation");
            if (scheduled == null) {
                return Backend.Response.error(404, "reserva inexistente");
            }
            if (operation == null || !operation.has("quantity") || operation.get("quantity").getAsDouble() <= 0) {
                return Backend.Response.error(400, "cantidad inválida");
            }
            scheduled.getAsJsonObject("operation").add("quantity", operation.get("quantity"));
            return Backend.Response.json(scheduled);
        });
        b.route("DELETE", API, BASE + "/([^/]+)/scheduledOperations/([^/]+)", r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            JsonArray list = scheduled(b, r.group(1));
            JsonObject scheduled = find(list, r.group(2));
            if (scheduled == null) {
                return Backend.Response.error(404, "reserva inexistente");
            }
            list.remove(scheduled);
            return new Backend.Response(204, "application/json", new byte[0]);
        });
        b.route("GET", API, "/psrUsage/v2/usage/([^/]+)", r -> {
            if (Services.owner(b, r, r.group(1)) == null) {
                return Services.denied(b, r);
            }
            LocalDate start;
            LocalDate end;
            try {
                start = LocalDate.parse(r.query.get("startDate")).withDayOfMonth(1);
                end = LocalDate.parse(r.query.get("endDate"));
            } catch (RuntimeException e) {
                return Backend.Response.error(400, "fechas inválidas");
            }
            JsonElement seeded = data(b).getAsJsonObject("usage").get(Services.id(b, r.group(1)));
            JsonArray months = seeded == null ? new JsonArray() : seeded.getAsJsonArray();
            JsonArray list = new JsonArray();
            int i = 0;
            for (LocalDate month = start; month.isBefore(end) && months.size() > 0; month = month.plusMonths(1), i++) {
                JsonObject usage = months.get(i % months.size()).getAsJsonObject();
                for (String direction : new String[] {"download", "upload"}) {
                    JsonObject characteristic = new JsonObject();
                    characteristic.addProperty("name", "trafficDirection");
                    characteristic.addProperty("value", direction);
                    JsonArray characteristics = new JsonArray();
                    characteristics.add(characteristic);
                    JsonObject record = new JsonObject();
                    record.add("characteristics", characteristics);
                    record.addProperty("psrId", Services.id(b, r.group(1)));
                    record.addProperty("type", "internet");
                    record.addProperty("startDate", month.toString());
                    record.addProperty("endDate", month.plusMonths(1).minusDays(1).toString());
                    record.addProperty("status", "appraised");
                    record.add("quantity", usage.get(direction));
                    record.addProperty("unitOfMeasure", "gb");
                    record.addProperty("dimension", "dataTraffic");
                    list.add(record);
                }
            }
            return Backend.Response.json(list);
        });
    }

    private static JsonObject data(Backend b) {
        return b.state.getAsJsonObject("consumption");
    }

    private static JsonArray buckets(Backend b, String service) {
        JsonElement list = data(b).getAsJsonObject("buckets").get(Services.id(b, service));
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** Credits a paid purchase: the service's first bucket of the dimension (and category, if named) that has a balance grows by the quantity. */
    static void credit(Backend b, String service, String dimension, String category, double quantity) {
        for (JsonElement response : buckets(b, service)) {
            for (JsonElement bucket : response.getAsJsonObject().getAsJsonArray("buckets")) {
                JsonObject o = bucket.getAsJsonObject();
                if (o.has("balance") && dimension.equals(o.get("dimension").getAsString())
                        && (category == null || category.equals(o.get("category").getAsString()))) {
                    JsonObject balance = o.getAsJsonObject("balance");
                    balance.addProperty("remainQuantity", balance.get("remainQuantity").getAsDouble() + quantity);
                    balance.addProperty("initialQuantity", balance.get("initialQuantity").getAsDouble() + quantity);
                    return;
                }
            }
        }
    }

    /** The bucket a reference {psrId, bucketSpecificationId} names among the service's buckets. */
    private static JsonObject bucket(Backend b, String service, JsonObject ref) {
        if (ref == null || !ref.has("bucketSpecificationId") || !ref.has("psrId")
                || !Services.number(ref.get("psrId").getAsString()).equals(Services.number(service))) {
            return null;
        }
        for (JsonElement response : buckets(b, service)) {
            for (JsonElement bucket : response.getAsJsonObject().getAsJsonArray("buckets")) {
                JsonObject o = bucket.getAsJsonObject();
                if (o.has("balance") && o.get("bucketSpecificationId").getAsString().equals(ref.get("bucketSpecificationId").getAsString())) {
                    return o;
                }
            }
        }
        return null;
    }

    private static JsonObject spec(Backend b, String id) {
        return find(data(b).getAsJsonArray("operationSpecifications"), id);
    }

    private static void add(JsonObject balance, double quantity) {
        balance.addProperty("remainQuantity", balance.get("remainQuantity").getAsDouble() + quantity);
    }

    private static JsonArray scheduled(Backend b, String service) {
        JsonObject all = data(b).getAsJsonObject("scheduledOperations");
        String id = Services.id(b, service);
        if (!all.has(id)) {
            all.add(id, new JsonArray());
        }
        return all.getAsJsonArray(id);
    }

    static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
