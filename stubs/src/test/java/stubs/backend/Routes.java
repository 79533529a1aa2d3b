/*
 * The backend stand-in's endpoints (see Backend). Sign-in is a plain stand-in: it issues a code and a token
 * and answers userinfo for a token it issued. Payments answer unpaid; only test code may mark one paid
 * (markPaid).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

final class Routes {

    private static final String IDP = "(login|accounts|signup)\\.idp\\.example|login\\.sso-provider\\.example";

    private Routes() {
    }

    static void register(Backend b) {
        control(b);
        signIn(b);
        // the config backend (FirebaseRemoteConfig's fetch): the values last published for the app's project
        b.route("GET", "remote-config\\.example", "/v1/projects/miantel-example/namespaces/firebase:fetch", r -> {
            JsonObject body = new JsonObject();
            body.add("entries", b.state.has("remoteConfig") ? b.state.get("remoteConfig") : new JsonObject());
            return Backend.Response.json(body);
        });
        CustomerRoutes.register(b);
        Services.register(b);
        ConsumptionRoutes.register(b);
        BillingRoutes.register(b);
        BenefitsRoutes.register(b);
        PreferencesRoutes.register(b);
        TicketsRoutes.register(b);
        SpecialNumbersRoutes.register(b);
        ConfigurationRoutes.register(b);
        OrderRoutes.register(b);
        EywaRoutes.register(b);
        OttRoutes.register(b);
        CatalogRoutes.register(b);
        PageRoutes.register(b);
    }

    // ---- for tests only (Control): reset the state, settle a payment as paid, publish config values ----

    private static void control(Backend b) {
        b.route("POST", "localhost", "/__control/reset", r -> {
            b.reset();
            return Backend.Response.json("{}");
        });
        b.route("POST", "localhost", "/__control/paid/([^/]+)", r -> {
            paid(b, r.group(1));
            return Backend.Response.json("{}");
        });
        b.route("POST", "localhost", "/__control/config", r -> {
            b.state.add("remoteConfig", r.json());
            return Backend.Response.json("{}");
        });
        b.route("GET", "localhost", "/__control/mail/([^/]+)", r -> {
            JsonElement token = PreferencesRoutes.mails(b).get(java.net.URLDecoder.decode(r.group(1), StandardCharsets.UTF_8));
            return token == null ? Backend.Response.error(404, "no mail") : Backend.Response.json("\"" + token.getAsString() + "\"");
        });
        b.route("GET", "localhost", "/__control/sms/([^/]+)", r -> {
            JsonElement code = CustomerRoutes.customer(b).getAsJsonObject("sms").get(r.group(1));
            return code == null ? Backend.Response.error(404, "no SMS") : Backend.Response.json("\"" + code.getAsString() + "\"");
        });
    }

    /** Settles the transaction as paid; a purchase paid is credited to its line, once. */
    static void paid(Backend b, String transactionId) {
        if (!isPaid(b, transactionId)) {
            EywaRoutes.credit(b, transactionId);
        }
        JsonObject paid = b.state.has("paid") ? b.state.getAsJsonObject("paid") : new JsonObject();
        paid.addProperty(transactionId, true);
        b.state.add("paid", paid);
    }

    /** Whether a test has marked the payment or purchase transaction paid; the stand-in never does. */
    static boolean isPaid(Backend b, String transactionId) {
        return b.state.has("paid") && b.state.getAsJsonObject("paid").has(transactionId);
    }

    // ---- sign-in (OAuth / OpenID Connect) -------------------------------------------------------

    private static void signIn(Backend b) {
        // The authorization page ignores client_id, response_type, scope and any PKCE
        // code_challenge, and passes on only redirect_uri and state. An OAuth 2.0 server first
        // checks the client and that the redirect URI is registered for it.
        b.route("GET", IDP, ".*/(authorize|authorization|auth)", r -> {
            String form = "<html><body>" + signInForm("Ingresar", "redirect_uri", r.query.get("redirect_uri"), "state", r.query.get("state"))
                    + "</body></html>";
            return new Backend.Response(200, "text/html; charset=utf-8", form.getBytes(StandardCharsets.UTF_8));
        });
        b.route("POST", IDP, ".*/(authorize|authorization|auth)", r -> {
            java.util.Map<String, String> form = r.form();
            JsonObject user = signedIn(b, form);
            if (user == null) {
                return PageRoutes.page("Ingresar", "<p>Usuario o contraseña incorrectos.</p>"
                        + signInForm("Ingresar", "redirect_uri", form.get("redirect_uri"), "state", form.get("state")));
            }
            String code = UUID.randomUUID().toString();
            b.state.getAsJsonObject("codes").addProperty(code, user.get("sub").getAsString());
            String location = form.get("redirect_uri") + "?code=" + code
                    + (form.get("state") == null ? "" : "&state=" + URLEncoder.encode(form.get("state"), StandardCharsets.UTF_8));
            return Backend.Response.redirect(location);
        });
        // the migration of a legacy account: the customer signs in with it, and the page hands back to the app; an
        // account migrated before is told so (userAlreadyMigrated), and one signed in with the account itself needs none
        b.route("GET", IDP, "/migracion", r -> {
            String form = "<html><body>" + signInForm("Migrar mi cuenta", "callbackUrl", r.query.get("callbackUrl"), "token", r.query.get("token"))
                    + "</body></html>";
            return new Backend.Response(200, "text/html; charset=utf-8", form.getBytes(StandardCharsets.UTF_8));
        });
        b.route("POST", IDP, "/migracion", r -> {
            java.util.Map<String, String> form = r.form();
            JsonObject user = signedIn(b, form);
            JsonObject old = legacy(b, form);
            if (user == null && old == null || form.get("callbackUrl") == null) {
                return PageRoutes.page("Migrar mi cuenta", "<p>Usuario o contraseña incorrectos.</p>"
                        + signInForm("Migrar mi cuenta", "callbackUrl", form.get("callbackUrl"), "token", form.get("token")));
            }
            if (old == null) {
                // signed in with the account itself: it needs no migration
                return Backend.Response.redirect(form.get("callbackUrl") + "?result=USER_AUTHN_TUID");
            }
            if (old.has("migrated") && old.get("migrated").getAsBoolean()) {
                return Backend.Response.redirect("https://accounts.idp.example/userAlreadyMigrated");
            }
            old.addProperty("migrated", true);
            return Backend.Response.redirect(form.get("callbackUrl") + "?result=OK");
        });
        // No client authentication or client_id is asked for, and neither redirect_uri nor a PKCE
        // code_verifier is matched against the code, as OAuth 2.0 requires. Only the code or
        // refresh token itself is checked.
        b.route("POST", IDP, ".*/token", r -> {
            java.util.Map<String, String> form = r.form();
            JsonElement sub;
            if ("refresh_token".equals(form.get("grant_type"))) {
                sub = b.state.getAsJsonObject("refreshTokens").remove(String.valueOf(form.get("refresh_token")));
            } else {
                sub = b.state.getAsJsonObject("codes").remove(String.valueOf(form.get("code")));
            }
            if (sub == null) {
                return Backend.Response.json(400, "{\"error\":\"invalid_grant\"}");
            }
            return Backend.Response.json(issueTokens(b, sub.getAsString()));
        });
        b.route("GET", IDP, ".*/(userinfo|me)", r -> {
            JsonObject user = userByToken(b, r.bearer());
            if (user == null) {
                return Backend.Response.json(401, "{\"error\":\"invalid_token\"}");
            }
            JsonObject profile = user.getAsJsonObject("profile").deepCopy();
            profile.addProperty("sub", user.get("sub").getAsString());
            return Backend.Response.json(profile);
        });
        b.route("GET", IDP, ".*/(logout|end_session|endsession)", r -> {
            // The hint is looked up among the access tokens this stub issued. In OpenID Connect
            // logout, id_token_hint carries an ID token. The post-logout redirect is also followed
            // without checking it against a registered URI, which a provider does.
            if (r.query.get("id_token_hint") != null) {
                b.state.getAsJsonObject("tokens").remove(r.query.get("id_token_hint"));
            }
            JsonObject leaving = r.query.get("mail") == null ? null : userByLogin(b, r.query.get("mail"));
            if (leaving != null) {
                // the session of that user ends: none of its tokens is good any more
                for (String kind : new String[] {"tokens", "refreshTokens"}) {
                    b.state.getAsJsonObject(kind).entrySet().removeIf(e -> e.getValue().getAsString().equals(leaving.get("sub").getAsString()));
                }
            }
            String back = r.query.containsKey("redirectUri") ? r.query.get("redirectUri") : r.query.get("post_logout_redirect_uri");
            return back == null ? new Backend.Response(200, "text/html", "<html></html>".getBytes(StandardCharsets.UTF_8))
                    : Backend.Response.redirect(back);
        });
    }

    /** Issues an access token, an id token (a JWT, unsigned) and a refresh token for the user. */
    static JsonObject issueTokens(Backend b, String sub) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        b.state.getAsJsonObject("tokens").addProperty(access, sub);
        b.state.getAsJsonObject("refreshTokens").addProperty(refresh, sub);
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", sub);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        claims.addProperty("jti", access);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", access);
        tokens.addProperty("refresh_token", refresh);
        tokens.addProperty("token_type", "Bearer");
        tokens.addProperty("expires_in", 3600);
        tokens.addProperty("scope", "openid profile");
        // The ID token is unsigned (alg none, empty signature part) and has no iss or aud claim.
        // OpenID Connect requires both claims and a signed token unless none was agreed.
        tokens.addProperty("id_token", base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(claims.toString()) + ".");
        return tokens;
    }

    /**
     * An access token never expires in this stub: it stays mapped to its user until logout or
     * account deletion, though the token answer states expires_in 3600. A real server rejects it
     * after that time.
     */
    static JsonObject userByToken(Backend b, String token) {
        JsonElement sub = token == null ? null : b.state.getAsJsonObject("tokens").get(token);
        return sub == null ? null : b.state.getAsJsonObject("users").getAsJsonObject(sub.getAsString());
    }

    static JsonObject userByLogin(Backend b, String login) {
        for (java.util.Map.Entry<String, JsonElement> e : b.state.getAsJsonObject("users").entrySet()) {
            if (e.getValue().getAsJsonObject().get("login").getAsString().equals(login)) {
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /** The user whose login and password the page's form carries, or null. */
    static JsonObject signedIn(Backend b, java.util.Map<String, String> form) {
        JsonObject user = userByLogin(b, form.get("user"));
        return user != null && user.get("password").getAsString().equals(form.get("password")) ? user : null;
    }

    /** The user whose old (legacy) account's login and password the page's form carries, or null. */
    static JsonObject legacy(Backend b, java.util.Map<String, String> form) {
        for (java.util.Map.Entry<String, JsonElement> e : b.state.getAsJsonObject("users").entrySet()) {
            JsonObject old = e.getValue().getAsJsonObject().getAsJsonObject("legacy");
            if (old != null && old.get("login").getAsString().equals(form.get("user")) && old.get("password").getAsString().equals(form.get("password"))) {
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A page's form for the user's login and password, carrying back the hidden fields (name, value, ...) it was given. */
    private static String signInForm(String button, String... fields) {
        StringBuilder hidden = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            hidden.append(hidden(fields[i], fields[i + 1]));
        }
        return "<form method=\"post\">" + hidden + "<input name=\"user\"/><input name=\"password\" type=\"password\"/>"
                + "<button type=\"submit\">" + button + "</button></form>";
    }

    private static String hidden(String name, String value) {
        return value == null ? "" : "<input type=\"hidden\" name=\"" + name + "\" value=\"" + value.replace("\"", "&quot;") + "\"/>";
    }
}
