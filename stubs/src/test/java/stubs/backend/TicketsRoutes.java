/*
 * Backend stand-in (see Backend): the customer's tickets (claims) on their services: list, the
 * specifications with their motives, open one, close it, and its notes; a new ticket on a service under
 * a zone fault ("zoneFaults") carries the fault's diagnostic. Data: backend/tickets.json.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class TicketsRoutes {

    private static final String API = "api\\.telco\\.example";
    private static final String BASE = "/ticketManagement/v1/tickets";

    private TicketsRoutes() {
    }

    static void register(Backend b) {
        b.seed("tickets");
        b.route("GET", API, BASE + "/specifications", r -> {
            if (Routes.userByToken(b, r.bearer()) == null) {
                return Backend.Response.error(401, "token inválido");
            }
            JsonObject body = new JsonObject();
            body.add("ticketSpecs", data(b).get("ticketSpecs"));
            return Backend.Response.json(body);
        });
        b.route("GET", API, BASE, r -> {
            String service = r.query.get("psrId");
            if (service == null || Services.owner(b, r, service) == null) {
                return service == null ? Backend.Response.error(400, "falta psrId") : Services.denied(b, r);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : data(b).getAsJsonArray("tickets")) {
                if (Services.number(e.getAsJsonObject().get("psrId").getAsString()).equals(Services.number(service))) {
                    list.add(e);
                }
            }
            JsonObject body = new JsonObject();
            body.add("tickets", list);
            return Backend.Response.json(body);
        });
        b.route("POST", API, BASE, r -> {
            JsonObject request = r.json();
            String service = text(request, "psrId");
            if (service == null || Services.owner(b, r, service) == null) {
                return service == null ? Backend.Response.error(400, "falta psrId") : Services.denied(b, r);
            }
            JsonObject motive = motive(b, text(request, "ticketSpec"), text(request, "motive"));
            if (motive == null) {
                return Backend.Response.error(400, "especificación o motivo inválido");
            }
            int next = data(b).get("next").getAsInt();
            data(b).addProperty("next", next + 1);
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id", String.format("TCK-%04d", next));
            ticket.addProperty("title", motive.get("label").getAsString());
            ticket.addProperty("creationDate", now("yyyy-MM-dd HH:mm:ss,SSS"));
            ticket.add("completionDate", null);
            ticket.addProperty("motive", motive.get("value").getAsString());
            ticket.addProperty("description", text(request, "description"));
            ticket.addProperty("state", "INPROGRESS");
            ticket.addProperty("psrId", Services.id(b, service));
            ticket.addProperty("ticketSpec", text(request, "ticketSpec"));
            // a service under a zone fault: its new tickets carry the fault's diagnostic
            JsonArray diagnostics = new JsonArray();
            JsonElement fault = data(b).getAsJsonObject("zoneFaults").get(Services.id(b, service));
            if (fault != null) {
                diagnostics.add(fault.deepCopy());
            }
            ticket.add("diagnostics", diagnostics);
            data(b).getAsJsonArray("tickets").add(ticket);
            notes(b, ticket.get("id").getAsString()).add(note("Reclamo ingresado desde la app."));
            return Backend.Response.json(201, ticket);
        });
        b.route("POST", API, BASE + "/([^/]+)/tasks/close", r -> {
            JsonObject ticket = ticket(b, r.group(1));
            if (ticket == null || Services.owner(b, r, ticket.get("psrId").getAsString()) == null) {
                return ticket == null ? Backend.Response.error(404, "reclamo inexistente") : Services.denied(b, r);
            }
            if (!"INPROGRESS".equals(ticket.get("state").getAsString()) && !"INPROGRESSDERIVED".equals(ticket.get("state").getAsString())) {
                return Backend.Response.error(409, "el reclamo ya está cerrado");
            }
            ticket.addProperty("state", "CLOSED");
            ticket.addProperty("completionDate", now("yyyy-MM-dd HH:mm:ss,SSS"));
            String comment = text(r.json(), "comment");
            if (comment != null && !comment.isEmpty()) {
                notes(b, r.group(1)).add(note(comment));
            }
            return Backend.Response.json(ticket);
        });
        b.route("GET", API, BASE + "/([^/]+)/records/notes", r -> {
            JsonObject ticket = ticket(b, r.group(1));
            if (ticket == null || Services.owner(b, r, ticket.get("psrId").getAsString()) == null) {
                return ticket == null ? Backend.Response.error(404, "reclamo inexistente") : Services.denied(b, r);
            }
            JsonObject body = new JsonObject();
            body.add("notes", notes(b, r.group(1)));
            return Backend.Response.json(body);
        });
        b.route("POST", API, BASE + "/([^/]+)/note", r -> {
            JsonObject ticket = ticket(b, r.group(1));
            if (ticket == null || Services.owner(b, r, ticket.get("psrId").getAsString()) == null) {
                return ticket == null ? Backend.Response.error(404, "reclamo inexistente") : Services.denied(b, r);
            }
            String text = text(r.json(), "text");
            if (text == null || text.trim().isEmpty()) {
                return Backend.Response.error(400, "la nota está vacía");
            }
            JsonObject note = note(text);
            notes(b, r.group(1)).add(note);
            return Backend.Response.json(201, note);
        });
    }

    private static JsonObject data(Backend b) {
        return b.state.getAsJsonObject("tickets");
    }

    private static JsonObject ticket(Backend b, String id) {
        return ConsumptionRoutes.find(data(b).getAsJsonArray("tickets"), id);
    }

    private static JsonArray notes(Backend b, String id) {
        JsonObject all = data(b).getAsJsonObject("notes");
        if (!all.has(id)) {
            all.add(id, new JsonArray());
        }
        return all.getAsJsonArray(id);
    }

    private static JsonObject motive(Backend b, String spec, String value) {
        JsonObject ticketSpec = spec == null ? null : ConsumptionRoutes.find(data(b).getAsJsonArray("ticketSpecs"), spec);
        if (ticketSpec != null && value != null) {
            for (JsonElement m : ticketSpec.getAsJsonArray("motives")) {
                if (value.equals(m.getAsJsonObject().get("value").getAsString())) {
                    return m.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject note(String text) {
        JsonObject note = new JsonObject();
        note.addProperty("creationDate", now("yyyy-MM-dd HH:mm:ss"));
        note.addProperty("text", text);
        return note;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
