/*
 * Stand-in for the app's backend, for tests and the start command (see README "Stand-in backend (stubs/)").
 * It is not part of the app. It serves the shop API (api/v1..v3/customer/...) under url() and the geo host
 * (api/v1/locations/find, api/v1/areas/polygons) under geoUrl() = url() + "geo/", on 127.0.0.1.
 * State lives in memory and is loaded at start from seed.json next to this file.
 * The payment gateway behind payment_transactions is a billing service: this stand-in answers unpaid; only
 * markPaid(id), called by a test, sets a payment paid.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class BackendServer {

    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final Set<String> OPEN = Set.of("customer_shopping");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final String base;
    private final JsonObject seed;

    private final Map<Integer, JsonObject> areas = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> brands = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> stores = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> subcategories = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> customers = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, JsonObject> phones = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> cards = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> notifications = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> specialRequests = new LinkedHashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final Map<Integer, Set<String>> favourites = new HashMap<>();
    private final Map<String, JsonObject> deviceTokens = new LinkedHashMap<>();
    private final List<JsonObject> incorrectReports = new ArrayList<>();
    private final List<JsonObject> passwordResets = new ArrayList<>();
    private int nextId = 5000;

    // ---------------------------------------------------------------- life cycle, public API for tests

    private BackendServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port) with the shipped seed data. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, JsonParser.parseString(Files.readString(seedFile(), StandardCharsets.UTF_8))
                .getAsJsonObject());
    }

    /** Base URL of the shop API, ending with '/', like the app's Retrofit base URL. */
    public String url() {
        return base;
    }

    /** Base URL of the geo host stand-in (same server, own path prefix), ending with '/'. */
    public String geoUrl() {
        return base + "geo/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The billing stand-in answers unpaid; only a test marks a payment paid. */
    public synchronized void markPaid(String paymentId) {
        JsonObject p = payments.get(paymentId);
        if (p == null) throw new IllegalArgumentException("no payment " + paymentId);
        p.addProperty("paid", true);
    }

    public synchronized boolean isPaid(String paymentId) {
        JsonObject p = payments.get(paymentId);
        return p != null && p.get("paid").getAsBoolean();
    }

    /** Ids of the payments created so far, oldest first. */
    public synchronized List<String> paymentIds() {
        return new ArrayList<>(payments.keySet());
    }

    /** Device tokens registered so far, each token with its customer_id, type and platform. */
    public synchronized Map<String, JsonObject> deviceTokens() {
        return new LinkedHashMap<>(deviceTokens);
    }

    /** Wrong-product-info reports received so far, oldest first, each with its store_id and product_id. */
    public synchronized List<JsonObject> incorrectReports() {
        return new ArrayList<>(incorrectReports);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("tons.stub.port", 8765);
        BackendServer server = start(port);
        System.out.println("Stand-in backend: tons.api.url=" + server.url() + " tons.geo.url=" + server.geoUrl());
        System.out.println("Demo customer: demo@example.com / demo1234. Stop with Ctrl-C.");
    }

    private static Path seedFile() {
        String given = System.getProperty("tons.stub.seed");
        if (given != null) return Paths.get(given);
        Path local = Paths.get("stubs", "server", "stubs", "seed.json");
        if (Files.exists(local)) return local;
        try { // from target/test-classes back to the project's stubs/ folder
            Path p = Paths.get(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; p != null; p = p.getParent()) {
                Path f = p.resolve("stubs").resolve("server").resolve("stubs").resolve("seed.json");
                if (Files.exists(f)) return f;
            }
        } catch (URISyntaxException | RuntimeException ignored) {
            // fall through
        }
        throw new IllegalStateException("seed.json not found; set -Dtons.stub.seed=<path>");
    }

    private void load() {
        for (JsonElement e : seed.getAsJsonArray("areas")) put(areas, e);
        for (JsonElement e : seed.getAsJsonArray("store_brands")) put(brands, e);
        for (JsonElement e : seed.getAsJsonArray("stores")) put(stores, e);
        for (JsonElement e : seed.getAsJsonArray("products")) put(products, e);
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("subcategories")) {
                JsonObject sub = s.getAsJsonObject().deepCopy();
                sub.addProperty("category_id", i(c.getAsJsonObject(), "id", 0));
                put(subcategories, sub);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("customers")) put(customers, e);
        for (JsonElement e : seed.getAsJsonArray("phones")) put(phones, e);
        for (JsonElement e : seed.getAsJsonArray("addresses")) put(addresses, e);
        for (JsonElement e : seed.getAsJsonArray("loyalty_cards")) put(cards, e);
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject n = put(notifications, e);
            n.addProperty("created_at", now - 3600L * i(n, "hours_ago", 0));
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject src = e.getAsJsonObject();
            JsonObject o = newOrder(src.has("customer_id") ? i(src, "customer_id", 0) : null, i(src, "store_id", 1));
            orders.remove(i(o, "id", 0));
            o.addProperty("id", i(src, "id", 0));
            orders.put(i(src, "id", 0), o);
            o.addProperty("status", s(src, "status"));
            for (JsonElement it : src.getAsJsonArray("items")) {
                JsonArray pair = it.getAsJsonArray();
                setItem(o, pair.get(0).getAsInt(), pair.get(1).getAsBigDecimal(), null);
            }
            LocalDate day = LocalDate.now(ZONE).minusDays(i(src, "days_ago", 0));
            long placed = day.atStartOfDay(ZONE).toEpochSecond() + 8 * 3600;
            if (!"customer_shopping".equals(s(src, "status"))) o.addProperty("order_date", placed);
            if (src.has("slot") && !src.get("slot").isJsonNull()) o.addProperty("slot_id", slotId(day, i(src, "slot", 0)));
            if (src.has("address_id")) o.add("address", addressForOrder(addresses.get(i(src, "address_id", 0))));
            if (src.has("payment_type") && !src.get("payment_type").isJsonNull()) o.addProperty("payment_type", s(src, "payment_type"));
            if ("delivered".equals(s(src, "status"))) {
                o.addProperty("picked_up_at", placed + 3 * 3600);
                o.addProperty("delivered_at", placed + 4 * 3600);
            }
            if ("cancelled".equals(s(src, "status"))) o.addProperty("cancelled_at", placed + 600);
            // A special request the grocer found: its own line item, added by the grocer with the request's description as its note.
            for (JsonElement e2 : src.has("special_requests") ? src.getAsJsonArray("special_requests") : new JsonArray()) {
                JsonObject sr = obj("id", ++nextId, "store_id", i(o, "store_id", 0), "order_id", i(o, "id", 0));
                specialFields(sr, e2.getAsJsonObject(), true);
                JsonArray found = e2.getAsJsonObject().getAsJsonArray("found");
                JsonObject item = obj("id", ++nextId, "product_id", found.get(0).getAsInt(), "quantity", found.get(1).getAsBigDecimal(),
                        "customer_notes", s(sr, "description"), "do_not_replace", false, "find_best_match", false, "added_by_grocer", true);
                o.getAsJsonArray("items").add(item);
                sr.addProperty("customer_line_item_id", i(item, "id", 0));
                specialRequests.put(i(sr, "id", 0), sr);
                o.getAsJsonArray("special_request_ids").add(i(sr, "id", 0));
            }
        }
    }

    private JsonObject put(Map<Integer, JsonObject> map, JsonElement e) {
        JsonObject o = e.getAsJsonObject().deepCopy();
        map.put(i(o, "id", 0), o);
        return o;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Halt extends RuntimeException {
        final int status;
        final JsonElement body;

        Halt(int status, JsonElement body) {
            super(status + " " + body, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private static final class Req {
        String method;
        String path;
        String rawQuery;
        Map<String, String> q = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        String email;
        String token;
        String[] p = new String[0];

        boolean is(String methods, String pattern) {
            if (!Arrays.asList(methods.split("\\|")).contains(method)) return false;
            String[] want = pattern.split("/");
            String[] got = path.split("/");
            if (want.length != got.length) return false;
            List<String> vars = new ArrayList<>();
            for (int k = 0; k < want.length; k++) {
                if (want[k].equals("{}")) vars.add(got[k]);
                else if (!want[k].equals(got[k])) return false;
            }
            p = vars.toArray(new String[0]);
            return true;
        }

        int pi(int k) {
            try {
                return Integer.parseInt(p[k]);
            } catch (NumberFormatException e) {
                throw new Halt(404, error("Not found"));
            }
        }

        String q(String k) {
            String v = q.get(k);
            return v == null || v.isEmpty() ? null : v;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        r.rawQuery = ex.getRequestURI().getRawQuery();
        if (r.rawQuery != null) {
            for (String pair : r.rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = dec(eq < 0 ? pair : pair.substring(0, eq));
                r.q.putIfAbsent(k, eq < 0 ? "" : dec(pair.substring(eq + 1)));
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    JsonElement b = JsonParser.parseString(text);
                    if (b.isJsonObject()) r.body = b.getAsJsonObject();
                } catch (RuntimeException bad) {
                    send(ex, 400, "application/json", GSON.toJson(error("Malformed JSON body")));
                    return;
                }
            }
        }
        r.email = ex.getRequestHeaders().getFirst("X-Customer-Email");
        r.token = ex.getRequestHeaders().getFirst("X-Customer-Token");
        int status = 200;
        String type = "application/json";
        String out;
        try {
            synchronized (this) {
                Object res = route(r);
                if (res instanceof String) {
                    type = "text/html; charset=utf-8";
                    out = (String) res;
                } else {
                    out = GSON.toJson(res == null ? JsonNull.INSTANCE : (JsonElement) res);
                }
            }
        } catch (Halt h) {
            status = h.status;
            out = GSON.toJson(h.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(error("Server error: " + e));
        }
        send(ex, status, type, out);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JsonObject error(String msg) {
        return obj("error", msg);
    }

    private static Halt unprocessable(String msg) {
        return new Halt(422, error(msg));
    }

    private static Halt fieldError(String field, String msg) {
        return new Halt(422, obj("error", obj(field, arr(msg))));
    }

    private static Halt notFound(String what) {
        return new Halt(404, error(what + " not found"));
    }

    /** The signed-in customer, or null for a guest (no or unknown token headers). */
    private JsonObject me(Req r) {
        if (r.token == null || r.token.isEmpty()) return null;
        Integer id = sessions.get(r.token);
        JsonObject c = id == null ? null : customers.get(id);
        if (c == null || (r.email != null && !r.email.isEmpty() && !r.email.equalsIgnoreCase(s(c, "email")))) return null;
        return c;
    }

    private JsonObject need(Req r) {
        JsonObject c = me(r);
        if (c == null) {
            throw new Halt(401, obj("errors", arr(obj("status", 401, "title", "Unauthorized",
                    "detail", "Sign in first: X-Customer-Email and X-Customer-Token of a live session are required"))));
        }
        return c;
    }

    // ---------------------------------------------------------------- routes

    private Object route(Req r) {
        String upd = "PUT|PATCH|POST";
        String del = "DELETE|POST";
        // geo host
        if (r.is("GET|POST", "geo/api/v1/locations/find")) return findLocation(r);
        if (r.is("GET", "geo/api/v1/areas/polygons")) return polygons(r);
        if (r.is("GET", "geo/api/v1/places/search")) return searchPlaces(r);
        // payment page of the billing stand-in
        if (r.is("GET", "payment/callback")) return "<html><body>Payment " + esc(r.q("status")) + "</body></html>";
        if (r.is("GET", "payment/{}")) return paymentPage(r.p[0]);
        // auth
        if (r.is("POST", "api/v1/customer/sign_in")) return signIn(r);
        if (r.is(del, "api/v1/customer/sign_out")) return signOut(r);
        if (r.is("POST", "api/v1/customer/sign_up")) return signUp(r);
        if (r.is("POST", "api/v1/customer/omniauth_callbacks/{}")) return social(r);
        if (r.is(upd, "api/v1/customer/change_password")) return changePassword(r);
        if (r.is("POST", "api/v1/customer/reset_password")) return resetPassword(r);
        // profile and phones
        if (r.is("GET", "api/v3/customer/profile")) return doc(profileRes(need(r)), null, null);
        if (r.is(upd, "api/v1/customer/profile")) return updateProfile(r);
        if (r.is("GET", "api/v1/customer/phones")) return listResponse("phone", myPhones(need(r)));
        if (r.is("POST", "api/v1/customer/phones")) return savePhone(r, null);
        if (r.is(upd, "api/v1/customer/phones/{}")) return savePhone(r, r.pi(0));
        if (r.is("DELETE", "api/v1/customer/phones/{}")) return deletePhone(r);
        // stores, areas, brands
        if (r.is("GET", "api/v3/customer/areas")) return areasDoc();
        if (r.is("GET", "api/v3/customer/stores")) return storesDoc(r);
        if (r.is("GET", "api/v3/customer/stores/{}")) return storeDoc(r);
        if (r.is("GET", "api/v1/customer/store_brands")) return listResponse("store_brand", brandsList());
        if (r.is("GET", "api/v3/customer/stores/{}/filter_tags")) return filterTagsDoc(store(r.pi(0)));
        // catalog
        if (r.is("GET", "api/v3/customer/stores/{}/store_front")) return departmentsDoc(r, "store_front");
        if (r.is("GET", "api/v3/customer/stores/{}/promo_front")) return departmentsDoc(r, "promo_front");
        if (r.is("GET", "api/v3/customer/stores/{}/categories")) return categoriesDoc(r);
        if (r.is("GET", "api/v3/customer/stores/{}/categories/{}/category_front")) return categoryFront(r);
        if (r.is("GET", "api/v3/customer/stores/{}/products")) return productsDoc(r, null);
        if (r.is("GET", "api/v3/customer/stores/{}/products/search")) return productsDoc(r, r.q("search"));
        if (r.is("GET", "api/v3/customer/stores/{}/products/filters")) return filtersDoc(r);
        if (r.is("GET", "api/v3/customer/stores/{}/products/{}")) return productDetail(r);
        if (r.is("GET", "api/v3/customer/stores/{}/products/{}/also_bought")) return similar(r, false);
        if (r.is("GET", "api/v3/customer/stores/{}/products/{}/related_products")) return similar(r, true);
        if (r.is("GET", "api/v3/customer/stores/{}/collections/{}")) return collectionDoc(r);
        if (r.is("GET", "api/v1/customer/stores/{}/products")) return v1Search(r);
        if (r.is("GET", "api/v1/customer/stores/{}/products/autocomplete")) return autocomplete(r);
        if (r.is("GET", "api/v1/customer/stores/{}/bought_products")) return boughtProducts(r);
        if (r.is("GET", "api/v3/customer/stores/{}/favorites")) return favouritesDoc(r);
        if (r.is(upd, "api/v3/customer/stores/{}/favorites/{}/toggle")) return toggleFavourite(r);
        if (r.is("GET", "api/v3/customer/highlights")) return highlights(r);
        if (r.is("POST", "api/v1/customer/stores/{}/products/{}/incorrect_products")) return reportIncorrect(r);
        // cart
        if (r.is("GET", "api/v1/customer/cart")) return orderV1(r, cartFor(r, intQ(r, "store_id", 0), null));
        if (r.is(upd, "api/v1/customer/cart")) return updateCart(r);
        if (r.is(upd, "api/v1/customer/cart/update_multiple")) return updateMultiple(r);
        if (r.is(upd, "api/v1/customer/cart/{}")) return replacement(r, r.p[0]);
        // orders
        if (r.is("GET", "api/v2/customer/orders")) return ordersList(r);
        if (r.is("GET", "api/v2/customer/orders/{}")) return orderV2(r, order(r, r.pi(0), false));
        if (r.is(upd, "api/v2/customer/orders/{}")) return updateOrderV2(r);
        if (r.is("GET", "api/v1/customer/orders/{}")) return orderV1(r, order(r, r.pi(0), false));
        if (r.is(upd, "api/v1/customer/orders/{}")) return updateOrder(r);
        if (r.is("GET", "api/v1/customer/orders/{}/receipt")) return receipt(order(r, r.pi(0), true));
        if (r.is(upd, "api/v1/customer/orders/{}/checkout")) return checkout(r);
        if (r.is(upd, "api/v1/customer/orders/{}/cancel")) return cancel(r);
        if (r.is("GET", "api/v1/customer/orders/{}/next_delivery_fee_reduction")) return feeReduction(r);
        if (r.is(upd, "api/v1/customer/orders/{}/assign")) return assignOrder(r);
        if (r.is("POST", "api/v3/customer/orders/{}/to_cart")) return toCart(r);
        if (r.is("POST", "api/v2/customer/orders/{}/apply_promotion_code")) return promo(r, true);
        if (r.is("POST|DELETE", "api/v2/customer/orders/{}/revoke_promotion_code")) return promo(r, false);
        if (r.is("GET", "api/v3/customer/stores/{}/payment_options")) return paymentOptions(r);
        if (r.is("POST", "api/v3/customer/orders/{}/payment_transactions")) return createPayment(r);
        if (r.is(upd, "api/v2/customer/orders/{}/delivery_addresses")) return orderAddress(r);
        if (r.is("GET", "api/v1/customer/stores/{}/delivery_times")) return deliveryTimes(r);
        if (r.is("GET", "api/v1/customer/stores/{}/delivery_times/next")) return nextDeliveryTime(r);
        // rating
        if (r.is("GET", "api/v2/customer/rating_issue_reasons")) return listResponse("rating_issue_reason", list(seed.getAsJsonArray("rating_issue_reasons")));
        if (r.is("GET", "api/v2/customer/rating_issue_compensations")) return listResponse("rating_issue_compensation", list(seed.getAsJsonArray("rating_issue_compensations")));
        if (r.is("GET", "api/v2/customer/service_issues")) return listResponse("service_issue", list(seed.getAsJsonArray("service_issues")));
        if (r.is("GET", "api/v2/customer/orders/{}/rating")) return getRating(r);
        if (r.is("POST", "api/v2/customer/orders/{}/rating")) return rate(r);
        // addresses
        if (r.is("GET", "api/v3/customer/addresses")) return addressesDoc(r);
        if (r.is("PUT|POST", "api/v3/customer/addresses")) return saveAddress(r, null);
        if (r.is("GET", "api/v3/customer/addresses/{}")) return doc(addressRes(myAddress(r)), null, null);
        if (r.is("POST|PUT|PATCH", "api/v3/customer/addresses/{}")) return saveAddress(r, r.pi(0));
        if (r.is("DELETE", "api/v3/customer/addresses/{}")) return deleteAddress(r);
        if (r.is("POST|PUT", "api/v2/customer/addresses/{}/assign")) return assignAddress(r);
        // loyalty cards, credits, notifications, push tokens
        if (r.is("GET", "api/v1/customer/loyalty_cards")) return loyaltyV1(r);
        if (r.is("GET", "api/v3/customer/loyalty_cards")) return doc(myCards(need(r)).stream().map(this::cardRes).collect(toArr()), null, null);
        if (r.is("POST", "api/v3/customer/loyalty_cards")) return saveCard(r, null);
        if (r.is(upd, "api/v3/customer/loyalty_cards/{}")) return saveCard(r, r.pi(0));
        if (r.is("DELETE", "api/v3/customer/loyalty_cards/{}")) return deleteCard(r);
        if (r.is(upd, "api/v3/customer/loyalty_cards/{}/assign")) return assignCard(r);
        if (r.is("GET", "api/v1/customer/credits")) return credits(need(r));
        if (r.is("GET", "api/v1/customer/notifications")) return listResponse("notification", myNotifications(need(r)));
        if (r.is(upd, "api/v1/customer/notifications/read_all")) return readAll(r);
        if (r.is("GET", "api/v1/customer/notifications/{}")) return readNotification(r);
        if (r.is("POST", "api/v2/customer/device_tokens")) return deviceToken(r, true);
        if (r.is("DELETE|POST", "api/v1/customer/device_tokens")) return deviceToken(r, false);
        // special requests
        if (r.is("GET", "api/v3/customer/stores/{}/special_requests/{}")) return doc(specialRes(mySpecial(r)), specialIncluded(mySpecial(r)), null);
        if (r.is("POST", "api/v3/customer/stores/{}/special_requests")) return createSpecial(r);
        if (r.is(upd, "api/v3/customer/stores/{}/special_requests/{}")) return updateSpecial(r);
        if (r.is(del, "api/v3/customer/stores/{}/special_requests/{}")) return deleteSpecial(r);
        throw new Halt(404, obj("errors", arr(obj("status", 404, "title", "Not found", "detail", "No route " + r.method + " /" + r.path))));
    }

    // ---------------------------------------------------------------- auth, profile, phones

    private JsonObject signIn(Req r) {
        JsonObject c = obj(r.body, "customer");
        JsonObject found = byEmail(s(c, "email"));
        if (found == null || !s(found, "password").equals(s(c, "password"))) {
            throw new Halt(401, error("Invalid email or password"));
        }
        return obj("message", "Signed in successfully", "authentication_token", newSession(found));
    }

    private JsonObject signOut(Req r) {
        need(r);
        sessions.remove(r.token);
        return obj("message", "Signed out");
    }

    private JsonObject signUp(Req r) {
        JsonObject c = obj(r.body, "customer");
        String email = trim(s(c, "email"));
        String pw = s(c, "password");
        if (email.isEmpty() || !email.contains("@")) throw fieldError("email", "is invalid");
        if (byEmail(email) != null) throw fieldError("email", "has already been taken");
        if (pw == null || pw.length() < 6) throw fieldError("password", "is too short (minimum is 6 characters)");
        if (c.has("password_confirmation") && !pw.equals(s(c, "password_confirmation"))) {
            throw fieldError("password_confirmation", "doesn't match Password");
        }
        if (trim(s(c, "first_name")).isEmpty()) throw fieldError("first_name", "can't be blank");
        JsonObject cu = newCustomer(email, pw, s(c, "first_name"), s(c, "last_name"));
        if (s(c, "language") != null) cu.addProperty("language", s(c, "language"));
        if (s(c, "phone") != null) cu.addProperty("phone", s(c, "phone"));
        return obj("message", "Signed up successfully", "authentication_token", newSession(cu));
    }

    private JsonObject social(Req r) {
        String provider = r.p[0];
        String token = s(r.body, provider + "_access_token");
        if (!provider.equals("facebook") && !provider.equals("google")) throw notFound("Provider");
        // Any non-blank provider access token is accepted and is never checked with the provider,
        // unlike a real social sign-in, which verifies the token. Every sign-in through one
        // provider lands on the same fixed account, created on first use with a random password.
        if (trim(token).isEmpty()) throw new Halt(401, error("Invalid " + provider + " token"));
        String email = provider + "-user@example.com";
        JsonObject c = byEmail(email);
        if (c == null) c = newCustomer(email, UUID.randomUUID().toString(), provider.equals("google") ? "Google" : "Facebook", "User");
        return obj("message", "Signed in successfully", "customer_registration_referral_token", "",
                "customer_details", profileV1(c), "authentication_token", newSession(c), "email", email);
    }

    private JsonObject changePassword(Req r) {
        JsonObject me = need(r);
        JsonObject c = obj(r.body, "customer");
        if (!s(me, "password").equals(s(c, "current_password"))) throw fieldError("current_password", "is invalid");
        String pw = s(c, "password");
        if (pw == null || pw.length() < 6) throw fieldError("password", "is too short (minimum is 6 characters)");
        if (!pw.equals(s(c, "password_confirmation"))) throw fieldError("password_confirmation", "doesn't match Password");
        me.addProperty("password", pw);
        return obj("message", "Password changed");
    }

    private JsonObject resetPassword(Req r) {
        JsonObject c = obj(r.body, "customer");
        JsonObject found = byEmail(s(c, "email"));
        // No email is sent, whatever the reply says: a known address is only recorded in memory
        // with its return_url, and an unknown one is silently ignored.
        if (found != null) passwordResets.add(obj("email", s(found, "email"), "return_url", s(c, "return_url")));
        return obj("message", "If the email is registered, instructions to reset the password were sent to it");
    }

    private JsonObject byEmail(String email) {
        if (email == null) return null;
        return customers.values().stream().filter(c -> s(c, "email").equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    private JsonObject newCustomer(String email, String pw, String first, String last) {
        JsonObject c = obj("id", ++nextId, "email", email, "password", pw, "first_name", first, "last_name", trim(last),
                "language", "en", "phone", "", "iban", "",
                "credits", obj("regular", "0.000", "admin", "0.000", "history", new JsonArray()));
        customers.put(nextId, c);
        return c;
    }

    private String newSession(JsonObject c) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, i(c, "id", 0));
        return token;
    }

    /**
     * The customer's support-chat messenger token: a JWT (HS256, signed with this server's own key)
     * naming the customer's email as the chat user's external id.
     */
    private String messengerJwt(JsonObject c) {
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        // The header names no key id, and the signing key is a random value made once per server
        // instance. A token issued here therefore checks out only against this same running
        // instance, and it matches the support-chat token only in shape, with external_id and
        // scope user in its claims.
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        JsonObject claims = obj("external_id", s(c, "email"), "scope", "user");
        String body = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(jwtKey, "HmacSHA256"));
            return head + "." + body + "." + b64.encodeToString(mac.doFinal((head + "." + body).getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private final byte[] jwtKey = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    private JsonObject profileRes(JsonObject c) {
        return res("profile", "" + i(c, "id", 0), obj("email", s(c, "email"), "blocked", false,
                "first_name", s(c, "first_name"), "last_name", s(c, "last_name"), "language", s(c, "language"),
                "iban", s(c, "iban"), "android_hmac_hash", "", "zendesk_messenger_jwt", messengerJwt(c), "phone", s(c, "phone"),
                "user_id", "user-" + i(c, "id", 0), "customer_id", i(c, "id", 0)));
    }

    private JsonObject profileV1(JsonObject c) {
        return obj("id", i(c, "id", 0), "object", "customer", "email", s(c, "email"), "blocked", false,
                "profile_id", i(c, "id", 0), "first_name", s(c, "first_name"), "last_name", s(c, "last_name"),
                "language", s(c, "language"), "iban", s(c, "iban"), "android_hmac_hash", "", "zendesk_messenger_jwt", messengerJwt(c),
                "phone", s(c, "phone"), "user_id", "user-" + i(c, "id", 0));
    }

    private JsonObject updateProfile(Req r) {
        JsonObject me = need(r);
        JsonObject c = obj(r.body, "customer");
        for (String k : List.of("email", "first_name", "last_name", "iban", "phone", "language")) {
            String v = s(c, k);
            if (v == null) continue;
            if (k.equals("email") && byEmail(v) != null && byEmail(v) != me) throw fieldError("email", "has already been taken");
            if (k.equals("first_name") && v.trim().isEmpty()) throw fieldError("first_name", "can't be blank");
            if (k.equals("language") && !v.equals("en") && !v.equals("ar")) throw fieldError("language", "is not included in the list");
            me.addProperty(k, v);
        }
        return profileV1(me);
    }

    private List<JsonObject> myPhones(JsonObject me) {
        return owned(phones, me);
    }

    private JsonObject phoneJson(JsonObject p) {
        return obj("id", i(p, "id", 0), "label", s(p, "label"), "phone_number", s(p, "phone_number"),
                "default", b(p, "default"), "contact_preference", s(p, "contact_preference"));
    }

    private JsonObject savePhone(Req r, Integer id) {
        JsonObject me = need(r);
        JsonObject p = id == null ? obj("id", ++nextId, "customer_id", i(me, "id", 0), "contact_preference", "call")
                : mine(phones, id, me, "Phone");
        String number = s(r.body, "phone_number");
        if (id == null || number != null) {
            if (trim(number).replaceAll("[^0-9]", "").length() < 8) throw fieldError("phone_number", "is invalid");
            p.addProperty("phone_number", number.trim());
        }
        if (s(r.body, "label") != null) p.addProperty("label", s(r.body, "label"));
        if (s(r.body, "contact_preference") != null) {
            String cp = s(r.body, "contact_preference");
            if (!Set.of("call", "text", "no_contact").contains(cp)) throw fieldError("contact_preference", "is not included in the list");
            p.addProperty("contact_preference", cp);
        }
        boolean makeDefault = bool(r.body.get("default")) || myPhones(me).isEmpty();
        if (id == null) phones.put(i(p, "id", 0), p);
        if (makeDefault) {
            for (JsonObject o : myPhones(me)) o.addProperty("default", o == p);
            me.addProperty("phone", s(p, "phone_number"));
        } else if (!p.has("default")) {
            p.addProperty("default", false);
        }
        return phoneJson(p);
    }

    private JsonObject deletePhone(Req r) {
        JsonObject me = need(r);
        JsonObject p = mine(phones, r.pi(0), me, "Phone");
        phones.remove(i(p, "id", 0));
        List<JsonObject> rest = myPhones(me);
        if (b(p, "default") && !rest.isEmpty()) rest.get(0).addProperty("default", true);
        return listResponse("phone", rest);
    }

    private JsonObject listResponse(String object, List<JsonObject> items) {
        JsonArray data = new JsonArray();
        for (JsonObject o : items) {
            data.add(object.equals("phone") ? phoneJson(o) : object.equals("notification") ? notificationJson(o) : o);
        }
        return obj("object", "list", "data", data, "has_more", false, "total_count", items.size(), "url", "", "search_id", 0);
    }

    // ---------------------------------------------------------------- stores, areas, brands

    private JsonObject store(int id) {
        JsonObject s = stores.get(id);
        if (s == null) throw notFound("Store");
        return s;
    }

    private JsonObject areasDoc() {
        JsonArray data = new JsonArray();
        for (JsonObject a : areas.values()) data.add(res("area", "" + i(a, "id", 0), obj("name", s(a, "name"), "governorate", s(a, "governorate"))));
        return doc(data, null, null);
    }

    private JsonObject storeAttrs(JsonObject s) {
        String st = s(s, "status");
        return obj("status", st, "busy", st.equals("busy"), "closed", st.equals("closed"),
                "delivery_area_ids", s.get("delivery_area_ids"), "cash_delivery_limit", s(s, "cash_delivery_limit"),
                "special_request_enabled", b(s, "special_request_enabled"), "store_brand_id", i(s, "store_brand_id", 0),
                "name", s(s, "name"), "description", s(s, "description"),
                "background_url", img("stores/" + i(s, "id", 0) + "/background.jpg"),
                "thumbnail_url", img("stores/" + i(s, "id", 0) + "/thumb.png"),
                "background_color", s(s, "background_color"), "store_specializations", s.get("specializations"),
                "payment_types", s.get("payment_types"), "promotion_department_enabled", b(s, "promotion_department_enabled"),
                "service_charge", s(s, "service_charge"), "delivery_fee", s(s, "delivery_fee"),
                "minimal_price_limit", s(s, "minimal_price_limit"), "opening_hours", s.get("opening_hours"));
    }

    /** Store as Gson reads it inside a v1 order: Kotlin property names as well as the JSON:API names. */
    private JsonObject storeGson(JsonObject s) {
        JsonObject a = storeAttrs(s);
        a.addProperty("id", "" + i(s, "id", 0));
        a.add("thumbnail", a.get("thumbnail_url"));
        a.add("background", a.get("background_url"));
        return a;
    }

    private JsonObject storesDoc(Req r) {
        int area = intQ(r, "area_id", -1);
        JsonArray data = new JsonArray();
        for (JsonObject s : stores.values()) {
            if (area > 0 && !contains(s.getAsJsonArray("delivery_area_ids"), area)) continue;
            data.add(res("store", "" + i(s, "id", 0), storeAttrs(s)));
        }
        return doc(data, null, null);
    }

    private JsonObject storeDoc(Req r) {
        JsonObject s = store(r.pi(0));
        return doc(res("store", "" + i(s, "id", 0), storeAttrs(s)), null, null);
    }

    private List<JsonObject> brandsList() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : brands.values()) {
            String p = "brands/" + i(b, "id", 0);
            out.add(obj("id", i(b, "id", 0), "name", s(b, "name"), "color", s(b, "color"),
                    "image", brandImage(b),
                    "background", obj("image", obj("url", img(p + "/background.jpg"), "thumb", obj("url", img(p + "/background_thumb.jpg")),
                            "v_1124x1026", obj("url", img(p + "/background_1124x1026.jpg"))))));
        }
        return out;
    }

    private JsonObject brandImage(JsonObject b) {
        String p = "brands/" + i(b, "id", 0);
        return obj("thumb", obj("url", img(p + "/logo.png"), "thumb", obj("url", img(p + "/logo_thumb.png")),
                "v_420x228", obj("url", img(p + "/logo_420x228.png")), "v_630x342", obj("url", img(p + "/logo_630x342.png"))));
    }

    private JsonObject filterTagsDoc(JsonObject store) {
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("filter_tags")) {
            JsonObject t = e.getAsJsonObject();
            data.add(res("filter_tag", "" + i(t, "id", 0), obj("title", s(t, "title"), "image_url", s(t, "image_url"))));
        }
        return doc(data, null, null);
    }

    // ---------------------------------------------------------------- catalog

    private int favKey(Req r) {
        JsonObject me = me(r);
        return me == null ? 0 : i(me, "id", 0);
    }

    private boolean isFav(Req r, int store, int product) {
        return favourites.getOrDefault(favKey(r), Set.of()).contains(store + "/" + product);
    }

    private JsonObject product(int id) {
        JsonObject p = products.get(id);
        if (p == null) throw notFound("Product");
        return p;
    }

    private static BigDecimal price(JsonObject p) {
        return new BigDecimal(s(p, "price"));
    }

    private static BigDecimal unitPrice(JsonObject p) {
        return p.has("discount_price") ? new BigDecimal(s(p, "discount_price")) : price(p);
    }

    private JsonObject quantityAttrs(JsonObject p) {
        return b(p, "loose") ? obj("min", 0.25, "max", 10, "initial", 0.5, "increment", 0.25)
                : obj("min", 1, "max", 50, "initial", 1, "increment", 1);
    }

    private JsonObject storeProductRes(Req r, int store, JsonObject p, boolean withRelations) {
        int id = i(p, "id", 0);
        JsonObject a = obj("name", s(p, "name"), "original_tons_price", price(p),
                "discount_tons_price", p.has("discount_price") ? new BigDecimal(s(p, "discount_price")) : null,
                "out_of_stock", b(p, "out_of_stock"), "commonly_out_of_stock", b(p, "commonly_out_of_stock"), "unit_value", s(p, "unit_value"),
                "thumbnail", s(p, "thumbnail"), "badge", s(p, "badge"), "price_affix", s(p, "price_affix"),
                "incorrect_info", false, "quantity_attributes", quantityAttrs(p), "brand", s(p, "brand"),
                "ingredients", s(p, "ingredients"), "directions", s(p, "directions"), "is_favorite", isFav(r, store, id),
                "has_nutrition_facts", p.has("nutrition"), "country", s(p, "country"), "details", s(p, "details"));
        JsonObject res = res("store_product", "" + id, a);
        if (withRelations) {
            JsonArray photos = new JsonArray();
            for (int k = 0; k < p.getAsJsonArray("photos").size(); k++) photos.add(ident("product_photo", id + "-" + k));
            JsonObject rel = obj("product_photos", obj("data", photos),
                    "categories", obj("data", arr(ident("subcategory", "" + i(p, "subcategory_id", 0)))));
            if (p.has("nutrition")) rel.add("nutrition_fact", obj("data", ident("nutrition_fact", "" + id)));
            res.add("relationships", rel);
        }
        return res;
    }

    private JsonArray productIncluded(JsonObject p) {
        int id = i(p, "id", 0);
        JsonArray inc = new JsonArray();
        JsonArray photos = p.getAsJsonArray("photos");
        for (int k = 0; k < photos.size(); k++) {
            inc.add(res("product_photo", id + "-" + k, obj("image", photos.get(k).getAsString(), "thumbnail", s(p, "thumbnail"))));
        }
        JsonObject sub = subcategories.get(i(p, "subcategory_id", 0));
        inc.add(res("subcategory", "" + i(sub, "id", 0), obj("name", s(sub, "name"), "thumbnail", s(sub, "thumbnail"))));
        if (p.has("nutrition")) {
            JsonObject n = p.getAsJsonObject("nutrition");
            inc.add(res("nutrition_fact", "" + id, obj(
                    "base_info", obj("id", s(p, "unit_value"), "serving_size", s(n, "serving_size")),
                    "amount_per_serving", obj("calories", s(n, "calories"), "calories_from_fat", s(n, "calories_from_fat")),
                    "fats_and_carbohydrates", obj("protein", s(n, "protein"), "protein_unit", "g", "sodium", s(n, "sodium"),
                            "sodium_unit", "mg", "total_fat", obj("total", s(n, "total_fat"), "total_unit", "g"),
                            "total_carbohydrates", obj("total", s(n, "total_carbohydrates"), "total_unit", "g")))));
        }
        return inc;
    }

    private JsonObject departmentRes(Req r, int store, String id, int categoryId, String title, List<Integer> subIds,
                                     boolean discounted, List<JsonObject> items, JsonArray included, Set<String> seen) {
        JsonArray ids = new JsonArray();
        for (JsonObject p : items) {
            ids.add(ident("store_product", "" + i(p, "id", 0)));
            if (seen.add("" + i(p, "id", 0))) included.add(storeProductRes(r, store, p, false));
        }
        JsonObject d = res("department", id, obj("category_id", "" + categoryId, "category_title", title,
                "subcategory_ids", toArr(subIds), "discounted", discounted));
        d.add("relationships", obj("store_products", obj("data", ids)));
        return d;
    }

    private List<Integer> subIdsOf(int categoryId) {
        return subcategories.values().stream().filter(s -> i(s, "category_id", 0) == categoryId)
                .map(s -> i(s, "id", 0)).collect(Collectors.toList());
    }

    private JsonObject departmentsDoc(Req r, String shelf) {
        int storeId = r.pi(0);
        JsonObject store = store(storeId);
        JsonArray data = new JsonArray();
        JsonArray included = new JsonArray();
        Set<String> seen = new HashSet<>();
        if (shelf.equals("promo_front") && !b(store, "promotion_department_enabled")) return doc(data, included, null);
        for (JsonElement e : seed.getAsJsonArray(shelf)) {
            JsonObject d = e.getAsJsonObject();
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement pid : d.getAsJsonArray("product_ids")) {
                if (products.containsKey(pid.getAsInt())) items.add(products.get(pid.getAsInt()));
            }
            int cat = i(d, "category_id", 0);
            data.add(departmentRes(r, storeId, s(d, "id"), cat, s(d, "title"), subIdsOf(cat), b(d, "discounted"), items, included, seen));
        }
        return doc(data, included, null);
    }

    private JsonObject categoryRes(JsonObject c, JsonArray included) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("subcategories")) {
            JsonObject s = e.getAsJsonObject();
            ids.add(ident("subcategory", "" + i(s, "id", 0)));
            included.add(res("subcategory", "" + i(s, "id", 0), obj("name", s(s, "name"), "thumbnail", s(s, "thumbnail"))));
        }
        JsonObject res = res("category", "" + i(c, "id", 0), obj("name", s(c, "name"), "thumbnail", s(c, "thumbnail")));
        res.add("relationships", obj("subcategories", obj("data", ids)));
        return res;
    }

    private JsonObject categoriesDoc(Req r) {
        store(r.pi(0));
        Integer tag = r.q("filter_tag_id") == null ? null : intQ(r, "filter_tag_id", 0);
        JsonArray data = new JsonArray();
        JsonArray included = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            int cid = i(c, "id", 0);
            if (tag != null && products.values().stream().noneMatch(p -> categoryOf(p) == cid && contains(p.getAsJsonArray("filter_tag_ids"), tag))) continue;
            data.add(categoryRes(c, included));
        }
        return doc(data, included, null);
    }

    private JsonObject categoryFront(Req r) {
        int storeId = r.pi(0);
        store(storeId);
        int cid = r.pi(1);
        JsonArray data = new JsonArray();
        JsonArray included = new JsonArray();
        Set<String> seen = new HashSet<>();
        // Each subcategory is a department whose id is the subcategory's (the app reads a department id as a number).
        for (int sub : subIdsOf(cid)) {
            List<JsonObject> items = products.values().stream().filter(p -> i(p, "subcategory_id", 0) == sub).collect(Collectors.toList());
            data.add(departmentRes(r, storeId, "" + sub, cid, s(subcategories.get(sub), "name"), List.of(sub), false, items, included, seen));
        }
        if (data.size() == 0) throw notFound("Category");
        return doc(data, included, null);
    }

    private int categoryOf(JsonObject p) {
        return i(subcategories.get(i(p, "subcategory_id", 0)), "category_id", 0);
    }

    /** Products matching the query parameters a catalog list takes (category, discounted, tag, filters, search). */
    private List<JsonObject> matching(Req r, String search, boolean withFilters) {
        Predicate<JsonObject> ok = p -> true;
        String cat = r.q("category_id");
        if (cat != null) {
            Set<Integer> ids = Arrays.stream(cat.split(",")).map(String::trim).filter(x -> x.matches("\\d+"))
                    .map(Integer::valueOf).collect(Collectors.toSet());
            ok = ok.and(p -> ids.contains(i(p, "subcategory_id", 0)) || ids.contains(categoryOf(p)));
        }
        if ("true".equals(r.q("discounted"))) ok = ok.and(p -> p.has("discount_price"));
        if (r.q("filter_tag_id") != null) {
            int tag = intQ(r, "filter_tag_id", 0);
            ok = ok.and(p -> contains(p.getAsJsonArray("filter_tag_ids"), tag));
        }
        if (search != null && !search.trim().isEmpty()) {
            String[] words = search.toLowerCase(Locale.ROOT).trim().split("\\s+");
            ok = ok.and(p -> {
                String hay = (s(p, "name") + " " + s(p, "brand") + " " + s(p, "barcode")).toLowerCase(Locale.ROOT);
                return Arrays.stream(words).allMatch(hay::contains);
            });
        }
        if (withFilters) {
            for (String key : List.of("brand", "country")) {
                String v = r.q.entrySet().stream().filter(en -> en.getKey().startsWith("filters[" + key + "]"))
                        .map(Map.Entry::getValue).collect(Collectors.joining(","));
                if (v.isEmpty()) continue;
                List<String> all = optionValues(key);
                Set<String> allowed = new HashSet<>();
                for (String part : v.split(",")) {
                    String t = part.trim();
                    if (t.matches("\\d+") && Integer.parseInt(t) >= 1 && Integer.parseInt(t) <= all.size()) allowed.add(all.get(Integer.parseInt(t) - 1));
                    else allowed.add(t);
                }
                ok = ok.and(p -> allowed.contains(s(p, key)));
            }
        }
        // The filter runs over all seeded products whatever store the path names, so any two
        // stores return the same matches in the same order for the same query.
        List<JsonObject> out = products.values().stream().filter(ok).collect(Collectors.toList());
        String sort = r.q("sort");
        if ("price".equals(sort)) out.sort(Comparator.comparing(BackendServer::unitPrice));
        if ("-price".equals(sort)) out.sort(Comparator.comparing(BackendServer::unitPrice).reversed());
        return out;
    }

    private List<String> optionValues(String key) {
        return new ArrayList<>(products.values().stream().map(p -> s(p, key)).collect(Collectors.toCollection(TreeSet::new)));
    }

    /** Slices one page out of items; returns the link to the next page, or null on the last one. */
    private String page(Req r, List<JsonObject> items, List<JsonObject> out) {
        int per = "all".equals(r.q("per")) ? Integer.MAX_VALUE : Math.max(1, intQ(r, "per", 20));
        int page = Math.max(1, intQ(r, "page", 1));
        long from = (long) (page - 1) * per;
        for (long k = from; k < items.size() && k < from + per; k++) out.add(items.get((int) k));
        if (from + per >= items.size()) return null;
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> en : r.q.entrySet()) {
            if (en.getKey().equals("page")) continue;
            q.append(URLEncoder.encode(en.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(en.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        return base + r.path + "?" + q + "page=" + (page + 1) + (r.q.containsKey("per") ? "" : "&per=" + per);
    }

    private JsonObject productListDoc(Req r, int store, List<JsonObject> all, JsonObject meta) {
        List<JsonObject> slice = new ArrayList<>();
        String next = page(r, all, slice);
        JsonArray data = new JsonArray();
        for (JsonObject p : slice) data.add(storeProductRes(r, store, p, false));
        JsonObject d = doc(data, null, next);
        d.add("meta", meta == null ? obj("total_count", all.size()) : meta);
        return d;
    }

    private JsonObject productsDoc(Req r, String search) {
        int storeId = r.pi(0);
        store(storeId);
        List<JsonObject> all = matching(r, search, true);
        return productListDoc(r, storeId, all, obj("total_count", all.size(), "search_id", search == null ? 0 : 1));
    }

    private JsonObject filtersDoc(Req r) {
        store(r.pi(0));
        List<JsonObject> base = matching(r, r.q("search"), false);
        JsonArray data = new JsonArray();
        JsonArray included = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("filters")) {
            String key = s(e.getAsJsonObject(), "id");
            List<String> values = optionValues(key);
            JsonArray ids = new JsonArray();
            for (int k = 0; k < values.size(); k++) {
                String v = values.get(k);
                long count = base.stream().filter(p -> v.equals(s(p, key))).count();
                if (count == 0) continue;
                String oid = key + "-" + (k + 1);
                ids.add(ident("store_product_filter_option", oid));
                included.add(res("store_product_filter_option", oid, obj("count", count, "filtering_option", key, "object_id", k + 1, "title", v)));
            }
            JsonObject f = res("store_product_filter", key, obj("title", s(e.getAsJsonObject(), "title")));
            f.add("relationships", obj("options", obj("data", ids)));
            data.add(f);
        }
        return doc(data, included, null);
    }

    private JsonObject productDetail(Req r) {
        int storeId = r.pi(0);
        store(storeId);
        JsonObject p = product(r.pi(1));
        return doc(storeProductRes(r, storeId, p, true), productIncluded(p), null);
    }

    private JsonObject similar(Req r, boolean sameSubcategory) {
        int storeId = r.pi(0);
        store(storeId);
        JsonObject p = product(r.pi(1));
        List<JsonObject> out = products.values().stream().filter(o -> o != p && (sameSubcategory
                ? i(o, "subcategory_id", 0) == i(p, "subcategory_id", 0)
                : categoryOf(o) == categoryOf(p) && i(o, "subcategory_id", 0) != i(p, "subcategory_id", 0)))
                .limit(6).collect(Collectors.toList());
        JsonArray data = new JsonArray();
        for (JsonObject o : out) data.add(storeProductRes(r, storeId, o, false));
        return doc(data, null, null);
    }

    private JsonObject collectionDoc(Req r) {
        int storeId = r.pi(0);
        store(storeId);
        JsonObject c = null;
        for (JsonElement e : seed.getAsJsonArray("collections")) if (i(e.getAsJsonObject(), "id", 0) == r.pi(1)) c = e.getAsJsonObject();
        if (c == null) throw notFound("Collection");
        JsonArray ids = new JsonArray();
        JsonArray included = new JsonArray();
        for (JsonElement pid : c.getAsJsonArray("product_ids")) {
            JsonObject p = products.get(pid.getAsInt());
            if (p == null) continue;
            ids.add(ident("store_product", "" + i(p, "id", 0)));
            included.add(storeProductRes(r, storeId, p, false));
        }
        JsonObject res = res("collection", "" + i(c, "id", 0), obj("title", s(c, "title")));
        res.add("relationships", obj("store_products", obj("data", ids)));
        return doc(res, included, null);
    }

    private JsonObject productV1(Req r, int store, JsonObject p) {
        JsonObject sub = subcategories.get(i(p, "subcategory_id", 0));
        JsonObject category = null;
        for (JsonElement e : seed.getAsJsonArray("categories")) if (i(e.getAsJsonObject(), "id", 0) == i(sub, "category_id", 0)) category = e.getAsJsonObject();
        JsonObject subJson = obj("id", i(sub, "id", 0), "object", "category", "name", s(sub, "name"), "thumbnail", s(sub, "thumbnail"));
        JsonObject subs = obj("object", "list", "data", arr(subJson), "has_more", false, "total_count", 1, "url", "", "search_id", 0);
        return obj("id", i(p, "id", 0), "name", s(p, "name"), "thumbnail", s(p, "thumbnail"), "out_of_stock", b(p, "out_of_stock"),
                "incorrect_info", false, "original_tons_price", s(p, "price"), "discount_tons_price", s(p, "discount_price"),
                "commonly_out_of_stock", b(p, "commonly_out_of_stock"), "unit_value", s(p, "unit_value"), "details", s(p, "details"),
                "loose_product", b(p, "loose"), "price_affix", s(p, "price_affix"), "quantity_attributes", quantityAttrs(p),
                "categories", arr(obj("id", i(category, "id", 0), "object", "category", "name", s(category, "name"),
                        "thumbnail", s(category, "thumbnail"), "subcategories", subs)),
                "is_favorite", isFav(r, store, i(p, "id", 0)), "badge", s(p, "badge"));
    }

    private JsonObject productsV1(Req r, int store, List<JsonObject> items, boolean paged) {
        List<JsonObject> slice = new ArrayList<>();
        String next = paged ? page(r, items, slice) : null;
        if (!paged) slice = items;
        JsonArray data = new JsonArray();
        for (JsonObject p : slice) data.add(productV1(r, store, p));
        return obj("object", "list", "data", data, "has_more", next != null, "total_count", items.size(), "url", "", "search_id", 0);
    }

    private JsonObject v1Search(Req r) {
        int storeId = r.pi(0);
        store(storeId);
        String q = trim(r.q("search"));
        List<JsonObject> found = products.values().stream().filter(p -> q.equals(s(p, "barcode"))).collect(Collectors.toList());
        if (found.isEmpty() && !q.isEmpty()) found = matching(r, q, false);
        return productsV1(r, storeId, found, false);
    }

    private JsonArray autocomplete(Req r) {
        store(r.pi(0));
        String q = trim(r.q("query")).toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        if (q.isEmpty()) return out;
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject p : products.values()) if (s(p, "name").toLowerCase(Locale.ROOT).startsWith(q)) names.add(s(p, "name"));
        for (JsonObject p : products.values()) if (s(p, "name").toLowerCase(Locale.ROOT).contains(q)) names.add(s(p, "name"));
        names.stream().limit(10).forEach(out::add);
        return out;
    }

    private JsonObject boughtProducts(Req r) {
        int storeId = r.pi(0);
        store(storeId);
        JsonObject me = me(r);
        Set<Integer> ids = new LinkedHashSet<>();
        if (me != null) {
            for (JsonObject o : orders.values()) {
                if (ownerIs(o, me) && i(o, "store_id", 0) == storeId && !OPEN.contains(s(o, "status"))) {
                    for (JsonElement it : o.getAsJsonArray("items")) ids.add(i(it.getAsJsonObject(), "product_id", 0));
                }
            }
        }
        return productsV1(r, storeId, ids.stream().map(products::get).collect(Collectors.toList()), true);
    }

    private JsonObject favouritesDoc(Req r) {
        int storeId = r.pi(0);
        store(storeId);
        Set<String> fav = favourites.getOrDefault(favKey(r), Set.of());
        List<JsonObject> all = products.values().stream().filter(p -> fav.contains(storeId + "/" + i(p, "id", 0))).collect(Collectors.toList());
        return productListDoc(r, storeId, all, null);
    }

    private JsonObject toggleFavourite(Req r) {
        int storeId = r.pi(0);
        store(storeId);
        JsonObject p = product(r.pi(1));
        Set<String> fav = favourites.computeIfAbsent(favKey(r), k -> new LinkedHashSet<>());
        String key = storeId + "/" + i(p, "id", 0);
        if (!fav.remove(key)) fav.add(key);
        return doc(storeProductRes(r, storeId, p, false), null, null);
    }

    private JsonObject highlights(Req r) {
        String target = r.q("target") == null ? "storefront" : r.q("target");
        String id = trim(r.q("store_id"));
        JsonArray data = new JsonArray();
        JsonArray included = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (!target.equals(s(b, "target")) || !id.equals(s(b, "store_id"))) continue;
            JsonArray ids = new JsonArray();
            for (JsonElement ie : b.getAsJsonArray("images")) {
                JsonObject im = ie.getAsJsonObject();
                JsonObject action = im.getAsJsonObject("action");
                JsonObject act = "open_collection".equals(s(action, "type"))
                        ? obj("type", "open_collection", "url", base + "api/v3/customer/stores/" + id + "/collections/" + i(action, "collection_id", 0))
                        : obj("type", "none", "url", "");
                ids.add(ident("banner_image", s(im, "id")));
                included.add(res("banner_image", s(im, "id"), obj("image_url", s(im, "image_url"), "action", act)));
            }
            JsonObject res = res("banner", s(b, "id"), obj("type", s(b, "type"), "title", s(b, "title"), "description", s(b, "description")));
            JsonObject rel = obj("banner_images", obj("data", ids));
            if (ids.size() > 0) rel.add("banner_image", obj("data", ids.get(0)));
            res.add("relationships", rel);
            data.add(res);
        }
        return doc(data, included, null);
    }

    private JsonObject reportIncorrect(Req r) {
        store(r.pi(0));
        product(r.pi(1));
        JsonObject rep = r.body.deepCopy();
        rep.addProperty("store_id", r.pi(0));
        rep.addProperty("product_id", r.pi(1));
        incorrectReports.add(rep);
        return obj("message", "Thank you for the report");
    }

    // ---------------------------------------------------------------- orders: state

    private JsonObject newOrder(Integer customerId, int storeId) {
        store(storeId);
        JsonObject o = obj("id", ++nextId, "store_id", storeId, "status", "customer_shopping", "items", new JsonArray(),
                "customer_notes", "", "special_request_ids", new JsonArray(), "created_at", now());
        if (customerId != null) o.addProperty("customer_id", customerId);
        orders.put(nextId, o);
        return o;
    }

    private boolean ownerIs(JsonObject o, JsonObject me) {
        return me == null ? !o.has("customer_id") : o.has("customer_id") && i(o, "customer_id", 0) == i(me, "id", 0);
    }

    /** An order the caller may see: their own, or a guest order (the stub serves one user). */
    private JsonObject order(Req r, int id, boolean customerOnly) {
        JsonObject me = customerOnly ? need(r) : me(r);
        JsonObject o = orders.get(id);
        if (o == null || (o.has("customer_id") && (me == null || i(o, "customer_id", 0) != i(me, "id", 0)))) throw notFound("Order");
        if (customerOnly && !o.has("customer_id")) throw notFound("Order");
        return o;
    }

    private JsonObject openOrder(Req r, int id) {
        JsonObject o = order(r, id, false);
        if (!OPEN.contains(s(o, "status"))) throw unprocessable("The order was already placed and cannot be changed");
        return o;
    }

    private JsonObject cartFor(Req r, int storeId, Integer orderId) {
        JsonObject me = me(r);
        if (orderId != null && orders.containsKey(orderId)) {
            JsonObject o = order(r, orderId, false);
            if (OPEN.contains(s(o, "status")) && i(o, "store_id", 0) == storeId) return o;
        }
        List<JsonObject> all = new ArrayList<>(orders.values());
        for (int k = all.size() - 1; k >= 0; k--) {
            JsonObject o = all.get(k);
            if (OPEN.contains(s(o, "status")) && i(o, "store_id", 0) == storeId && ownerIs(o, me)) return o;
        }
        return newOrder(me == null ? null : i(me, "id", 0), storeId);
    }

    private JsonObject findItem(JsonObject o, int productId) {
        for (JsonElement e : o.getAsJsonArray("items")) if (i(e.getAsJsonObject(), "product_id", 0) == productId) return e.getAsJsonObject();
        return null;
    }

    private void setItem(JsonObject o, int productId, BigDecimal qty, String notes) {
        JsonObject p = products.get(productId);
        if (p == null) throw new Halt(422, obj("error", obj("product_id", arr("Product " + productId + " does not exist"))));
        JsonObject item = findItem(o, productId);
        if (qty.signum() <= 0) {
            if (item != null) o.getAsJsonArray("items").remove(item);
            return;
        }
        JsonObject q = quantityAttrs(p);
        if (OPEN.contains(s(o, "status")) && b(p, "out_of_stock") && (item == null || qty.compareTo(item.get("quantity").getAsBigDecimal()) > 0)) {
            throw new Halt(422, obj("error", obj("items", obj("0", obj("product_id", arr(s(p, "name") + " is out of stock"))))));
        }
        if (qty.compareTo(q.get("max").getAsBigDecimal()) > 0) {
            throw new Halt(422, obj("error", obj("items", obj("0", obj("quantity", arr("must be less than or equal to " + q.get("max").getAsString()))))));
        }
        if (item == null) {
            item = obj("id", ++nextId, "product_id", productId, "customer_notes", "", "do_not_replace", false, "find_best_match", false);
            o.getAsJsonArray("items").add(item);
        }
        item.addProperty("quantity", qty);
        if (notes != null) item.addProperty("customer_notes", notes);
    }

    private JsonObject itemById(int lineItemId) {
        for (JsonObject o : orders.values()) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                if (i(e.getAsJsonObject(), "id", 0) == lineItemId) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject orderOfItem(JsonObject item) {
        for (JsonObject o : orders.values()) if (o.getAsJsonArray("items").contains(item)) return o;
        return null;
    }

    private static final class Totals {
        BigDecimal original = BigDecimal.ZERO;
        BigDecimal subtotal = BigDecimal.ZERO;
        BigDecimal fee = BigDecimal.ZERO;
        BigDecimal service = BigDecimal.ZERO;
        BigDecimal promo = BigDecimal.ZERO;
        BigDecimal credits = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        int count;
    }

    private Totals totals(JsonObject o) {
        Totals t = new Totals();
        JsonObject store = stores.get(i(o, "store_id", 0));
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = products.get(i(it, "product_id", 0));
            BigDecimal q = it.get("quantity").getAsBigDecimal();
            t.original = t.original.add(price(p).multiply(q));
            t.subtotal = t.subtotal.add(unitPrice(p).multiply(q));
            t.count++;
        }
        if (t.count > 0) {
            t.fee = o.has("slot_id") ? new BigDecimal(s(timeslot(i(o, "slot_id", 0)), "fee")) : new BigDecimal(s(store, "delivery_fee"));
            JsonObject red = seed.getAsJsonObject("delivery_fee_reduction");
            if (t.subtotal.compareTo(new BigDecimal(s(red, "threshold"))) >= 0) {
                t.fee = t.fee.subtract(new BigDecimal(s(red, "reduction"))).max(BigDecimal.ZERO);
            }
            t.service = new BigDecimal(s(store, "service_charge"));
        }
        JsonObject code = promoCode(s(o, "promo_code"));
        if (code != null) t.promo = new BigDecimal(s(code, "amount")).min(t.subtotal);
        BigDecimal due = t.subtotal.add(t.fee).add(t.service).subtract(t.promo);
        if (o.has("credits_amount")) t.credits = new BigDecimal(s(o, "credits_amount")).min(due);
        t.total = due.subtract(t.credits).max(BigDecimal.ZERO);
        return t;
    }

    private JsonObject promoCode(String code) {
        if (code == null) return null;
        for (JsonElement e : seed.getAsJsonArray("promotion_codes")) {
            if (s(e.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- orders: JSON views

    private static String qty(BigDecimal q) {
        return q.stripTrailingZeros().toPlainString();
    }

    private JsonObject lineItemJson(Req r, JsonObject o, JsonObject it) {
        JsonObject p = products.get(i(it, "product_id", 0));
        BigDecimal q = it.get("quantity").getAsBigDecimal();
        boolean done = Set.of("delivered", "is_on_the_way", "pickup_awaiting").contains(s(o, "status"));
        JsonObject li = obj("id", i(it, "id", 0), "order_id", i(o, "id", 0), "product", productV1(r, i(o, "store_id", 0), p),
                "quantity", qty(q), "original_tons_total_price", money(price(p).multiply(q)),
                "discount_tons_total_price", money(unitPrice(p).multiply(q)), "customer_notes", s(it, "customer_notes"),
                "do_not_replace", b(it, "do_not_replace"), "find_best_match", b(it, "find_best_match"), "added_by_grocer", false,
                "grocer_line_item_status", done ? "found" : "", "grocer_line_item_quantity", done ? qty(q) : null,
                "grocer_line_item_store_product_id", done ? i(p, "id", 0) : null);
        if (it.has("replacement")) {
            JsonObject rep = it.getAsJsonObject("replacement");
            JsonObject rp = products.get(i(rep, "product_id", 0));
            BigDecimal rq = rep.get("quantity").getAsBigDecimal();
            li.add("replacement", obj("id", i(rep, "id", 0), "product", productV1(r, i(o, "store_id", 0), rp), "quantity", qty(rq),
                    "original_tons_total_price", money(price(rp).multiply(rq)), "discount_tons_total_price", money(unitPrice(rp).multiply(rq)),
                    "customer_notes", s(rep, "customer_notes"), "status", s(rep, "status")));
        }
        return li;
    }

    private JsonObject specialData(JsonObject sr) {
        JsonArray photos = new JsonArray();
        int k = 0;
        for (JsonElement u : sr.getAsJsonArray("photos")) photos.add(obj("id", ++k, "url", u.getAsString()));
        return obj("id", i(sr, "id", 0), "name", s(sr, "name"), "description", s(sr, "description"), "quantity", s(sr, "quantity"),
                "grocer_notes", "", "customer_line_item_id", sr.has("customer_line_item_id") ? i(sr, "customer_line_item_id", 0) : null,
                "order_id", i(sr, "order_id", 0), "special_request_photos", obj("data", photos, "total_count", photos.size(), "has_more", false, "url", "", "search_id", 0));
    }

    private JsonArray specialsOf(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement id : o.getAsJsonArray("special_request_ids")) {
            JsonObject sr = specialRequests.get(id.getAsInt());
            if (sr != null) out.add(specialData(sr));
        }
        return out;
    }

    private JsonObject loyaltyV1Json(JsonObject card, boolean selected) {
        JsonObject b = brands.get(i(card, "store_brand_id", 0));
        return obj("id", i(card, "id", 0), "number", s(card, "number"), "store_brand_id", i(card, "store_brand_id", 0),
                "store_brand_name", s(b, "name"), "store_brand_image", brandImage(b), "store_brand_background_color", s(b, "color"),
                "is_selected", selected);
    }

    private boolean staffed(JsonObject o) {
        return Set.of("grocer_active", "pickup_awaiting", "is_on_the_way", "delivered").contains(s(o, "status"));
    }

    private JsonObject orderV1(Req r, JsonObject o) {
        Totals t = totals(o);
        JsonObject store = stores.get(i(o, "store_id", 0));
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) items.add(lineItemJson(r, o, e.getAsJsonObject()));
        JsonArray specials = specialsOf(o);
        JsonObject card = o.has("loyalty_card_id") ? cards.get(i(o, "loyalty_card_id", 0)) : null;
        JsonObject owner = o.has("customer_id") ? customers.get(i(o, "customer_id", 0)) : null;
        // tracking_url points back at this server under track/, which route() has no pattern for,
        // so opening it gets the 404 "No route" error document instead of a tracking page.
        JsonObject out = obj("id", i(o, "id", 0), "status", s(o, "status"), "human_readable_id", "R-" + i(o, "id", 0),
                "store", storeGson(store),
                "customer_line_items", obj("data", items, "total_count", items.size(), "has_more", false, "url", "", "search_id", 0),
                "customer_products_count", t.count, "customer_original_tons_subtotal_price", money(t.original),
                "customer_discount_tons_subtotal_price", money(t.subtotal), "customer_total_price", money(t.total.add(t.credits)),
                "savings", money(t.original.subtract(t.subtotal).add(t.promo)), "delivery_fee_price", money(t.fee),
                "service_charge", money(t.service), "order_service_charge_tooltip", "A small fee that covers picking and packing",
                "credits_amount", money(t.credits), "internal_wallet_balance", owner == null ? "0.000" : money(creditTotal(owner)),
                "external_wallet_balance", owner == null ? "0.000" : money(creditTotal(owner)), "customer_notes", s(o, "customer_notes"),
                "customer_loyalty_card", card == null ? null : s(card, "number"),
                "customer_available_for_contact", o.has("available_for_contact") ? b(o, "available_for_contact") : true,
                "delivery_address", o.has("address") ? o.get("address") : null,
                "delivery_date", o.has("slot_id") ? timeslot(i(o, "slot_id", 0)) : null,
                "payment_type", s(o, "payment_type"), "order_date", o.has("order_date") ? (int) o.get("order_date").getAsLong() : null,
                "has_rating", o.has("rating"), "tracking_url", staffed(o) ? base + "track/" + i(o, "id", 0) : null,
                "picked_up_at", o.has("picked_up_at") ? o.get("picked_up_at").getAsLong() : null,
                "loyalty_card", card == null ? null : loyaltyV1Json(card, true), "credits_refund", s(o, "credits_refund"),
                "special_requests", obj("data", specials, "total_count", specials.size(), "has_more", false, "url", "", "search_id", 0));
        if (staffed(o)) {
            out.add("grocer", grocer());
            if (!s(o, "status").equals("grocer_active")) out.add("driver", seed.get("driver"));
        }
        return out;
    }

    private JsonObject grocer() {
        JsonObject g = seed.getAsJsonObject("grocer").deepCopy();
        g.addProperty("full_name", s(g, "first_name") + " " + s(g, "last_name"));
        return g;
    }

    private JsonObject paymentInfo(JsonObject o) {
        String type = s(o, "payment_type");
        // The card ending is the fixed text 4242 for every card payment, since no card details
        // ever reach this server; every other payment type gets an empty ending.
        return obj("type", type, "ending", "card".equals(type) ? "4242" : "");
    }

    private JsonObject orderV2(Req r, JsonObject o) {
        Totals t = totals(o);
        JsonObject store = stores.get(i(o, "store_id", 0));
        boolean done = "delivered".equals(s(o, "status"));
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = products.get(i(it, "product_id", 0));
            BigDecimal q = it.get("quantity").getAsBigDecimal();
            JsonObject cust = obj("id", i(it, "id", 0), "quantity", qty(q), "total_price", money(unitPrice(p).multiply(q)),
                    "product", productV1(r, i(o, "store_id", 0), p), "customer_notes", s(it, "customer_notes"));
            if (it.has("replacement")) {
                JsonObject rep = it.getAsJsonObject("replacement");
                JsonObject rp = products.get(i(rep, "product_id", 0));
                BigDecimal rq = rep.get("quantity").getAsBigDecimal();
                cust.add("replacement", obj("id", i(rep, "id", 0), "quantity", qty(rq), "status", s(rep, "status"),
                        "total_price", money(unitPrice(rp).multiply(rq)), "product", productV1(r, i(o, "store_id", 0), rp)));
            }
            items.add(obj("status", done ? "found" : "", "added_by_grocer", b(it, "added_by_grocer"), "customer_item", cust,
                    "grocer_item", done ? cust : null, "do_not_replace", b(it, "do_not_replace"),
                    "find_best_match", b(it, "find_best_match"), "unit_price", money(unitPrice(p))));
        }
        JsonObject a = o.has("address") ? o.getAsJsonObject("address") : null;
        JsonObject code = promoCode(s(o, "promo_code"));
        JsonArray promotions = new JsonArray();
        JsonArray adjustments = new JsonArray();
        if (code != null) {
            long start = now() - 86400L * 30;
            promotions.add(obj("id", i(code, "id", 0), "name", s(code, "name"), "code", s(code, "code"), "start_time", (int) start,
                    "end_time", (int) (start + 86400L * 365), "apply_automatically", false, "match_policy", "all", "active", true,
                    "promotion_actions", arr(obj("id", i(code, "id", 0), "type", "order_discount", "promotion_id", i(code, "id", 0),
                            "preferences", new JsonObject()))));
            adjustments.add(obj("id", i(code, "id", 0), "order_id", i(o, "id", 0), "source", "promotion", "amount", money(t.promo.negate())));
        }
        JsonObject card = o.has("loyalty_card_id") ? cards.get(i(o, "loyalty_card_id", 0)) : null;
        JsonObject out = obj("id", i(o, "id", 0), "status", s(o, "status"), "customer_notes", s(o, "customer_notes"),
                "payment_type", paymentInfo(o), "total_price", money(t.total.add(t.credits)), "subtotal_price", money(t.subtotal),
                "cancelled_at", o.has("cancelled_at") ? o.get("cancelled_at").getAsLong() : null,
                "delivered_at", o.has("delivered_at") ? o.get("delivered_at").getAsLong() : null,
                "picked_up_at", o.has("picked_up_at") ? o.get("picked_up_at").getAsLong() : null,
                "store", s(store, "name"), "store_id", i(store, "id", 0), "store_busy", "busy".equals(s(store, "status")),
                "store_closed", "closed".equals(s(store, "status")), "savings", money(t.original.subtract(t.subtotal).add(t.promo)),
                "rated", o.has("rating"), "delivery_fee", money(t.fee), "found_count", done ? items.size() : 0,
                "address", a == null ? null : obj("id", a.get("id"), "area", s(a.getAsJsonObject("area"), "name"),
                        "area_id", i(a.getAsJsonObject("area"), "id", 0), "label", s(a, "label"), "block", s(a, "block"),
                        "street", s(a, "street"), "house", s(a, "house_building_name_and_number"), "location", s(a, "location")),
                "items", items, "phone", s(o, "phone"), "delivery_date", o.has("slot_id") ? timeslot(i(o, "slot_id", 0)) : null,
                "tracking_url", staffed(o) ? base + "track/" + i(o, "id", 0) : null,
                "loyalty_card", card == null ? null : loyaltyV1Json(card, true), "promotions", promotions,
                "adjustments", adjustments, "service_charge", money(t.service), "special_requests", specialsOf(o));
        if (staffed(o)) {
            out.add("grocer", grocer());
            if (!s(o, "status").equals("grocer_active")) out.add("driver", seed.get("driver"));
        }
        return out;
    }

    private JsonObject receipt(JsonObject o) {
        if (OPEN.contains(s(o, "status"))) throw notFound("Receipt");
        Totals t = totals(o);
        JsonObject c = customers.get(i(o, "customer_id", 0));
        long placed = o.has("order_date") ? o.get("order_date").getAsLong() : now();
        boolean cancelled = "cancelled".equals(s(o, "status"));
        return obj("id", i(o, "id", 0), "order_status", s(o, "status"), "readable_id", "R-" + i(o, "id", 0),
                "customer", obj("id", i(c, "id", 0), "email", s(c, "email"), "first_name", s(c, "first_name"),
                        "last_name", s(c, "last_name"), "language", s(c, "language"), "phone", s(c, "phone")),
                "grocer", grocer(),
                "order_dates", obj("placed_date", placed, "accepted_date", placed + 600,
                        "completed_at_date", o.has("picked_up_at") ? o.get("picked_up_at").getAsLong() : null,
                        "delivered_date", o.has("delivered_at") ? o.get("delivered_at").getAsLong() : null,
                        "cancelled_at", o.has("cancelled_at") ? o.get("cancelled_at").getAsLong() : null),
                "payment_type", paymentInfo(o),
                "order_totals", obj("subtotal", money(t.subtotal), "delivery_fee", money(t.fee),
                        "savings", money(t.original.subtract(t.subtotal).add(t.promo)), "total", money(t.total.subtract(t.service)), "credits_amount", money(t.credits)),
                "charges", obj("original_charge", money(t.total), "refunded", cancelled ? money(t.total) : "0.000",
                        "total_charged", cancelled ? "0.000" : money(t.total), "service_charge", money(t.service)),
                "delivery_address", o.has("address") ? o.get("address") : null);
    }

    // ---------------------------------------------------------------- cart and order routes

    private JsonObject updateCart(Req r) {
        int storeId = i(r.body, "store_id", 0);
        Integer orderId = r.body.has("order_id") && !r.body.get("order_id").isJsonNull() ? i(r.body, "order_id", 0) : null;
        if (storeId == 0 && orderId != null && orders.containsKey(orderId)) storeId = i(orders.get(orderId), "store_id", 0);
        if (storeId == 0) throw fieldError("store_id", "can't be blank");
        JsonObject o = cartFor(r, storeId, orderId);
        int productId = i(r.body, "product_id", 0);
        JsonObject item = findItem(o, productId);
        BigDecimal q = r.body.has("quantity") && !r.body.get("quantity").isJsonNull() ? r.body.get("quantity").getAsBigDecimal()
                : item != null ? item.get("quantity").getAsBigDecimal() : BigDecimal.ZERO;
        setItem(o, productId, q, s(r.body, "customer_notes"));
        return orderV1(r, o);
    }

    private JsonObject updateMultiple(Req r) {
        JsonObject items = r.body.has("items") && r.body.get("items").isJsonObject() ? r.body.getAsJsonObject("items") : new JsonObject();
        int storeId = i(r.body, "store_id", 0);
        Integer orderId = r.body.has("order_id") && !r.body.get("order_id").isJsonNull() ? i(r.body, "order_id", 0) : null;
        if (storeId == 0 && orderId != null && orders.containsKey(orderId)) storeId = i(orders.get(orderId), "store_id", 0);
        if (storeId == 0) throw fieldError("store_id", "can't be blank");
        JsonObject o = cartFor(r, storeId, orderId);
        JsonArray before = o.getAsJsonArray("items").deepCopy();
        try {
            for (String k : items.keySet()) {
                JsonObject it = items.getAsJsonObject(k);
                setItem(o, i(it, "product_id", 0), it.get("quantity").getAsBigDecimal(), s(it, "customer_notes"));
            }
        } catch (Halt h) {
            o.add("items", before);
            throw h;
        }
        return orderV1(r, o);
    }

    private JsonObject replacement(Req r, String action) {
        if (!Set.of("do_not_replace", "replace", "find_best_match").contains(action)) throw notFound("Route");
        JsonObject item = itemById(i(r.body, "customer_line_item_id", 0));
        if (item == null) throw notFound("Line item");
        JsonObject o = openOrder(r, i(orderOfItem(item), "id", 0));
        item.remove("replacement");
        item.addProperty("do_not_replace", action.equals("do_not_replace"));
        item.addProperty("find_best_match", action.equals("find_best_match"));
        if (action.equals("replace")) {
            JsonObject p = product(i(r.body, "product_id", 0));
            BigDecimal q = r.body.has("quantity") && !r.body.get("quantity").isJsonNull() ? r.body.get("quantity").getAsBigDecimal() : BigDecimal.ONE;
            item.add("replacement", obj("id", ++nextId, "product_id", i(p, "id", 0), "quantity", q,
                    "status", s(r.body, "status") == null ? "replace" : s(r.body, "status"), "customer_notes", s(r.body, "customer_notes")));
        }
        return orderV1(r, o);
    }

    private JsonObject ordersList(Req r) {
        JsonObject me = need(r);
        String group = trim(r.q("status"));
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(orders.values());
        all.sort(Comparator.comparingLong((JsonObject o) -> o.has("order_date") ? o.get("order_date").getAsLong() : 0).reversed());
        for (JsonObject o : all) {
            String st = s(o, "status");
            if (!ownerIs(o, me) || OPEN.contains(st)) continue;
            String g = st.equals("delivered") || st.equals("cancelled") ? st : "pending";
            if (!group.isEmpty() && !group.equals(g)) continue;
            Totals t = totals(o);
            JsonObject store = stores.get(i(o, "store_id", 0));
            JsonObject slot = o.has("slot_id") ? timeslot(i(o, "slot_id", 0)) : null;
            out.add(obj("id", i(o, "id", 0), "human_readable_id", "R-" + i(o, "id", 0), "status", st,
                    "customer_products_count", t.count, "order_date", o.get("order_date").getAsLong(),
                    "delivery_date", slot == null ? null : obj("id", slot.get("id"), "date", slot.get("date"),
                            "start_time", slot.get("start_time"), "end_time", slot.get("end_time")),
                    "payment_type", s(o, "payment_type"), "total_price", money(t.total),
                    "refund_price", st.equals("cancelled") ? money(t.total) : "0.000",
                    "store", obj("id", i(store, "id", 0), "name", s(store, "name"),
                            "thumbnail", img("stores/" + i(store, "id", 0) + "/thumb.png"), "background_color", s(store, "background_color"))));
        }
        return listResponse("order", out);
    }

    private void applySlot(JsonObject o, JsonObject body) {
        if (!body.has("delivery_timeslot_id") || body.get("delivery_timeslot_id").isJsonNull()) return;
        int id = i(body, "delivery_timeslot_id", 0);
        JsonObject slot = timeslot(id);
        if (slot == null || slot.get("end_time").getAsLong() < now()) throw fieldError("delivery_timeslot_id", "is not available");
        o.addProperty("slot_id", id);
    }

    private JsonObject updateOrderV2(Req r) {
        JsonObject o = order(r, r.pi(0), true);
        if (!Set.of("customer_shopping", "grocer_awaiting").contains(s(o, "status"))) throw unprocessable("The order can no longer be changed");
        if (s(r.body, "customer_notes") != null) o.addProperty("customer_notes", s(r.body, "customer_notes"));
        applySlot(o, r.body);
        return orderV2(r, o);
    }

    private JsonObject updateOrder(Req r) {
        JsonObject o = openOrder(r, r.pi(0));
        JsonObject b = r.body;
        if (s(b, "customer_notes") != null) o.addProperty("customer_notes", s(b, "customer_notes"));
        if (s(b, "phone") != null) o.addProperty("phone", s(b, "phone"));
        if (b.has("customer_available_for_contact") && !b.get("customer_available_for_contact").isJsonNull()) {
            o.addProperty("available_for_contact", bool(b.get("customer_available_for_contact")));
        }
        if (s(b, "credits_refund") != null) o.addProperty("credits_refund", s(b, "credits_refund"));
        if (s(b, "customer_loyalty_card") != null) {
            String num = s(b, "customer_loyalty_card");
            cards.values().stream().filter(c -> s(c, "number").equals(num)).findFirst()
                    .ifPresent(c -> o.addProperty("loyalty_card_id", i(c, "id", 0)));
        }
        if (s(b, "credits_amount") != null) {
            JsonObject me = need(r);
            BigDecimal want = new BigDecimal(s(b, "credits_amount"));
            if (want.signum() < 0 || want.compareTo(creditTotal(me)) > 0) throw fieldError("credits_amount", "is more than the available credits");
            o.addProperty("credits_amount", money(want));
        }
        if (b.has("area_id") && !b.get("area_id").isJsonNull() && s(b, "block") != null) {
            JsonObject a = addressFields(new JsonObject(), b);
            a.addProperty("id", 0);
            a.addProperty("phone", s(b, "phone"));
            a.addProperty("contact_preference", s(b, "contact_preference"));
            o.add("address", addressForOrder(a));
        }
        applySlot(o, b);
        return orderV1(r, o);
    }

    private JsonObject checkout(Req r) {
        JsonObject me = need(r);
        JsonObject o = openOrder(r, r.pi(0));
        if (!o.has("customer_id")) o.addProperty("customer_id", i(me, "id", 0));
        JsonObject store = stores.get(i(o, "store_id", 0));
        Totals t = totals(o);
        if (t.count == 0) throw unprocessable("Your cart is empty");
        if ("closed".equals(s(store, "status"))) throw unprocessable("The store is closed");
        if (t.subtotal.compareTo(new BigDecimal(s(store, "minimal_price_limit"))) < 0) {
            throw unprocessable("The minimum order is " + s(store, "minimal_price_limit") + " KD");
        }
        if (!o.has("address")) throw fieldError("delivery_address", "can't be blank");
        String pay = s(r.body, "payment_type");
        // "new_payments" (what the app's checkout sends): the option follows through payment_transactions
        boolean later = "new_payments".equals(pay);
        if (!later && (pay == null || !store.getAsJsonArray("payment_types").contains(new JsonPrimitive(pay)))) throw fieldError("payment_type", "is not available");
        if (pay.equals("cash") && t.total.compareTo(new BigDecimal(s(store, "cash_delivery_limit"))) > 0) {
            throw unprocessable("Cash payment is limited to " + s(store, "cash_delivery_limit") + " KD");
        }
        if (pay.equals("internal:credits")) {
            o.addProperty("credits_amount", money(t.total.add(t.credits)));
            t = totals(o);
        }
        if (t.credits.signum() > 0) {
            if (t.credits.compareTo(creditTotal(me)) > 0) throw unprocessable("Not enough credits");
            spendCredits(me, t.credits, "R-" + i(o, "id", 0));
        }
        if (!o.has("slot_id")) o.addProperty("slot_id", firstFreeSlot());
        if (!later) o.addProperty("payment_type", pay);
        // Nothing here moves a placed order on from grocer_awaiting: only cancel() changes its
        // status again. The later states (grocer_active, is_on_the_way, delivered) appear only on
        // orders loaded from the seed.
        o.addProperty("status", "grocer_awaiting");
        o.addProperty("order_date", now());
        return obj("message", "Order placed", "order_id", i(o, "id", 0));
    }

    private JsonObject cancel(Req r) {
        JsonObject me = need(r);
        JsonObject o = order(r, r.pi(0), true);
        if (!Set.of("grocer_awaiting", "grocer_active").contains(s(o, "status"))) throw unprocessable("This order cannot be cancelled");
        Totals t = totals(o);
        o.addProperty("status", "cancelled");
        o.addProperty("cancelled_at", now());
        if (t.credits.signum() > 0) addCredits(me, t.credits, "regular_refunded", "R-" + i(o, "id", 0));
        notify(me, "cancelled", "Your order R-" + i(o, "id", 0) + " was cancelled", i(o, "id", 0));
        return obj("message", "Order cancelled");
    }

    private JsonElement feeReduction(Req r) {
        JsonObject o = order(r, r.pi(0), false);
        Totals t = totals(o);
        JsonObject red = seed.getAsJsonObject("delivery_fee_reduction");
        BigDecimal threshold = new BigDecimal(s(red, "threshold"));
        if (t.count == 0 || t.subtotal.compareTo(threshold) >= 0) return JsonNull.INSTANCE;
        BigDecimal missing = threshold.subtract(t.subtotal);
        return obj("next_threshold", money(threshold), "top_order_up", money(missing), "next_reduction", money(new BigDecimal(s(red, "reduction"))),
                "message", "Add " + money(missing) + " KD more to save " + s(red, "reduction") + " KD on delivery");
    }

    private JsonObject assignOrder(Req r) {
        JsonObject me = need(r);
        JsonObject o = orders.get(r.pi(0));
        if (o == null) throw notFound("Order");
        if (o.has("customer_id") && i(o, "customer_id", 0) != i(me, "id", 0)) throw notFound("Order");
        if (!o.has("customer_id")) {
            // a cart the customer already had for this store takes the guest's items, then goes away
            for (JsonObject other : new ArrayList<>(orders.values())) {
                if (other != o && ownerIs(other, me) && OPEN.contains(s(other, "status")) && i(other, "store_id", 0) == i(o, "store_id", 0)) {
                    for (JsonElement e : other.getAsJsonArray("items")) {
                        JsonObject it = e.getAsJsonObject();
                        if (findItem(o, i(it, "product_id", 0)) == null) o.getAsJsonArray("items").add(it);
                    }
                    orders.remove(i(other, "id", 0));
                }
            }
            o.addProperty("customer_id", i(me, "id", 0));
        }
        return obj("message", "Order assigned");
    }

    private JsonObject toCart(Req r) {
        JsonObject me = need(r);
        JsonObject past = order(r, r.pi(0), true);
        JsonObject cart = cartFor(r, i(past, "store_id", 0), null);
        for (JsonElement e : past.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = products.get(i(it, "product_id", 0));
            if (b(p, "out_of_stock")) continue;
            JsonObject have = findItem(cart, i(p, "id", 0));
            BigDecimal q = it.get("quantity").getAsBigDecimal().add(have == null ? BigDecimal.ZERO : have.get("quantity").getAsBigDecimal());
            setItem(cart, i(p, "id", 0), q.min(quantityAttrs(p).get("max").getAsBigDecimal()), null);
        }
        return doc(res("cart", "" + i(cart, "id", 0), obj("readable_id", "R-" + i(cart, "id", 0))), null, null);
    }

    private JsonObject promo(Req r, boolean apply) {
        JsonObject o = openOrder(r, r.pi(0));
        String code = s(r.body, "promotion_code");
        if (code == null && r.body.has("order")) code = s(r.body.getAsJsonObject("order"), "promotion_code");
        if (apply) {
            JsonObject pc = promoCode(code);
            if (pc == null) throw unprocessable("The promotion code is not valid");
            if (totals(o).subtotal.compareTo(new BigDecimal(s(pc, "min_subtotal"))) < 0) {
                throw unprocessable("The promotion code needs a subtotal of at least " + s(pc, "min_subtotal") + " KD");
            }
            o.addProperty("promo_code", s(pc, "code"));
        } else {
            if (o.has("promo_code") && code != null && !s(o, "promo_code").equalsIgnoreCase(code)) throw unprocessable("This code is not applied");
            o.remove("promo_code");
        }
        return orderV2(r, o);
    }

    private JsonObject paymentOptions(Req r) {
        JsonObject store = store(r.pi(0));
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("payment_options")) {
            JsonObject p = e.getAsJsonObject();
            if (!store.getAsJsonArray("payment_types").contains(p.get("id"))) continue;
            data.add(res("payment_option", s(p, "id"), obj("title", s(p, "title"), "image", s(p, "image"),
                    "show_bank_refund_setting", b(p, "show_bank_refund_setting"),
                    "show_credits_refund_setting", b(p, "show_credits_refund_setting"), "is_on_delivery", b(p, "is_on_delivery"))));
        }
        return doc(data, null, null);
    }

    private JsonObject createPayment(Req r) {
        need(r);
        JsonObject o = order(r, r.pi(0), true);
        String option = s(r.body, "payment_option_id");
        JsonObject store = stores.get(i(o, "store_id", 0));
        if ("cash".equals(option) && store.getAsJsonArray("payment_types").contains(new JsonPrimitive(option))) {
            // paid on delivery: the placed order takes the option, there is nothing to pay online
            if (totals(o).total.compareTo(new BigDecimal(s(store, "cash_delivery_limit"))) > 0) {
                throw unprocessable("Cash payment is limited to " + s(store, "cash_delivery_limit") + " KD");
            }
            o.addProperty("payment_type", option);
            return doc(res("payment_request", "pay-" + (++nextId), new JsonObject()), null, null);
        }
        if (!"card".equals(option)) throw new Halt(400, obj("errors", arr(obj("status", 400, "title", "Bad request", "detail", "This option is not paid online"))));
        String id = "pay-" + (++nextId);
        payments.put(id, obj("id", id, "order_id", i(o, "id", 0), "option", option, "paid", false, "created_at", now()));
        return doc(res("payment_request", id, obj("payment_url", base + "payment/" + id,
                "callback_prefix", base + "payment/callback", "expires_in", 900)), null, null);
    }

    private String paymentPage(String id) {
        JsonObject p = payments.get(id);
        if (p == null) throw notFound("Payment");
        boolean paid = b(p, "paid");
        String status = paid ? "SUCCESS" : "FAILED";
        // The page takes no card details and charges nothing. Its Continue link reports SUCCESS
        // only if a test called markPaid(id) before the page was loaded, and FAILED otherwise, so
        // the same payment page can flip from failed to paid between two visits.
        return "<html><body><h3>Stand-in billing</h3><p>Payment " + esc(id) + " for order " + i(p, "order_id", 0) + ": "
                + (paid ? "paid" : "unpaid") + "</p><a id=\"done\" href=\"" + base + "payment/callback?status=" + status
                + "&payment_id=" + esc(id) + "\">Continue</a></body></html>";
    }

    private JsonObject orderAddress(Req r) {
        JsonObject me = need(r);
        JsonObject o = openOrder(r, r.pi(0));
        JsonObject a = addressFields(obj("id", ++nextId, "customer_id", i(me, "id", 0), "default", false), r.body);
        addresses.put(i(a, "id", 0), a);
        o.add("address", addressForOrder(a));
        return o.getAsJsonObject("address");
    }

    // ---------------------------------------------------------------- delivery times

    private static int slotId(LocalDate day, int index) {
        return (day.getYear() * 10000 + day.getMonthValue() * 100 + day.getDayOfMonth()) * 10 + index + 1;
    }

    private JsonObject timeslot(int id) {
        int index = id % 10 - 1;
        int ymd = id / 10;
        JsonArray templates = seed.getAsJsonArray("delivery_slots");
        if (index < 0 || index >= templates.size()) return null;
        LocalDate day;
        try {
            day = LocalDate.of(ymd / 10000, ymd / 100 % 100, ymd % 100);
        } catch (RuntimeException e) {
            return null;
        }
        JsonObject t = templates.get(index).getAsJsonObject();
        ZonedDateTime start = day.atStartOfDay(ZONE);
        return obj("id", id, "slot", s(t, "slot"), "fee", s(t, "fee"), "date", start.toEpochSecond(),
                "start_time", start.plusHours(i(t, "start", 0)).toEpochSecond(),
                "end_time", start.plusHours(i(t, "end", 0)).toEpochSecond(), "is_selected", false);
    }

    private List<JsonObject> freeSlots(LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k < seed.getAsJsonArray("delivery_slots").size(); k++) {
            JsonObject t = timeslot(slotId(day, k));
            if (t.get("start_time").getAsLong() > now() + 1800) out.add(t);
        }
        return out;
    }

    private int firstFreeSlot() {
        LocalDate d = LocalDate.now(ZONE);
        for (int k = 0; k < 7; k++, d = d.plusDays(1)) {
            List<JsonObject> free = freeSlots(d);
            if (!free.isEmpty()) return i(free.get(0), "id", 0);
        }
        throw unprocessable("No delivery time is available");
    }

    private JsonObject dayJson(int storeId, LocalDate day, List<JsonObject> slots) {
        long date = day.atStartOfDay(ZONE).toEpochSecond();
        JsonArray data = new JsonArray();
        for (JsonObject s : slots) data.add(s);
        return obj("store_id", storeId, "date", date, "data", data);
    }

    private JsonArray deliveryTimes(Req r) {
        int storeId = r.pi(0);
        JsonObject store = store(storeId);
        checkDeliversTo(r, store);
        JsonArray out = new JsonArray();
        LocalDate d = LocalDate.now(ZONE);
        for (int k = 0; k < i(seed, "delivery_days", 4); k++, d = d.plusDays(1)) {
            List<JsonObject> free = "closed".equals(s(store, "status")) && k == 0 ? List.of() : freeSlots(d);
            if (free.isEmpty()) continue;
            out.add(obj("date", d.atStartOfDay(ZONE).toEpochSecond(), "timeslots", dayJson(storeId, d, free)));
        }
        return out;
    }

    private JsonObject nextDeliveryTime(Req r) {
        int storeId = r.pi(0);
        JsonObject store = store(storeId);
        checkDeliversTo(r, store);
        LocalDate d = LocalDate.now(ZONE);
        String date = r.q("date");
        if (date != null) {
            try {
                d = date.matches("\\d+") ? java.time.Instant.ofEpochSecond(Long.parseLong(date)).atZone(ZONE).toLocalDate() : LocalDate.parse(date);
            } catch (RuntimeException ignored) {
                // keep today
            }
        }
        for (int k = 0; k < 7; k++, d = d.plusDays(1)) {
            if ("closed".equals(s(store, "status")) && d.equals(LocalDate.now(ZONE))) continue;
            List<JsonObject> free = freeSlots(d);
            if (!free.isEmpty()) return dayJson(storeId, d, free);
        }
        return obj();
    }

    private void checkDeliversTo(Req r, JsonObject store) {
        int area = intQ(r, "destination_area_id", -1);
        if (area > 0 && !contains(store.getAsJsonArray("delivery_area_ids"), area)) throw unprocessable("The store does not deliver to this area");
    }

    // ---------------------------------------------------------------- rating

    private JsonObject getRating(Req r) {
        JsonObject o = order(r, r.pi(0), true);
        if (!o.has("rating")) throw notFound("Rating");
        return o.getAsJsonObject("rating");
    }

    private JsonObject rate(Req r) {
        JsonObject o = order(r, r.pi(0), true);
        if (!"delivered".equals(s(o, "status"))) throw unprocessable("Only delivered orders can be rated");
        if (o.has("rating")) throw unprocessable("This order is already rated");
        int grade = i(r.body, "grade", 0);
        if (grade < 1 || grade > 5) throw fieldError("grade", "must be between 1 and 5");
        JsonArray issues = new JsonArray();
        if (r.body.has("rating_line_item_issues_attributes") && r.body.get("rating_line_item_issues_attributes").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("rating_line_item_issues_attributes")) {
                JsonObject li = e.getAsJsonObject();
                issues.add(obj("grocer_line_item_id", li.get("grocer_line_item_id"), "line_item_issues", li.get("line_item_issues_attributes")));
            }
        }
        JsonObject rating = obj("id", ++nextId, "grade", grade, "comment", s(r.body, "comment"),
                "rating_issue_compensation_id", r.body.get("rating_issue_compensation_id"),
                "service_issue_ids", r.body.has("service_issue_ids") ? r.body.get("service_issue_ids") : new JsonArray(),
                "rating_line_item_issues", issues);
        o.add("rating", rating);
        return rating;
    }

    // ---------------------------------------------------------------- addresses and geo

    private JsonObject addressFields(JsonObject a, JsonObject b) {
        if (b.has("area_id") && !b.get("area_id").isJsonNull()) {
            int area = i(b, "area_id", 0);
            if (!areas.containsKey(area)) throw fieldError("area_id", "is invalid");
            a.addProperty("area_id", area);
        }
        for (String k : List.of("label", "block", "street", "house_building_name_and_number", "avenue", "office_or_apartment",
                "floor", "paci", "delivery_instructions", "location")) {
            if (s(b, k) != null) a.addProperty(k, s(b, k));
        }
        if (!a.has("area_id")) throw fieldError("area_id", "can't be blank");
        if (trim(s(a, "block")).isEmpty()) throw fieldError("block", "can't be blank");
        if (trim(s(a, "street")).isEmpty()) throw fieldError("street", "can't be blank");
        if (trim(s(a, "house_building_name_and_number")).isEmpty()) throw fieldError("house_building_name_and_number", "can't be blank");
        return a;
    }

    private JsonObject addressForOrder(JsonObject a) {
        JsonObject area = areas.get(i(a, "area_id", 0));
        JsonObject owner = a.has("customer_id") ? customers.get(i(a, "customer_id", 0)) : null;
        return obj("id", i(a, "id", 0), "area", obj("id", i(area, "id", 0), "name", s(area, "name"), "governorate", s(area, "governorate"),
                        "delivery_address_label", s(area, "name") + ", " + s(area, "governorate")),
                "label", s(a, "label"), "block", s(a, "block"), "street", s(a, "street"), "avenue", s(a, "avenue"),
                "house_building_name_and_number", s(a, "house_building_name_and_number"), "office_or_apartment", s(a, "office_or_apartment"),
                "floor", s(a, "floor"), "location", s(a, "location"), "paci", s(a, "paci"), "default", b(a, "default"),
                "phone", s(a, "phone") != null ? s(a, "phone") : owner == null ? null : s(owner, "phone"),
                "contact_preference", s(a, "contact_preference") != null ? s(a, "contact_preference") : "call",
                "customer_id", owner == null ? null : i(owner, "id", 0), "delivery_instructions", s(a, "delivery_instructions"));
    }

    private JsonObject addressRes(JsonObject a) {
        JsonObject area = areas.get(i(a, "area_id", 0));
        return res("address", "" + i(a, "id", 0), obj("area_id", i(a, "area_id", 0), "area_name", s(area, "name"),
                "block", s(a, "block"), "street", s(a, "street"), "house_building_name_and_number", s(a, "house_building_name_and_number"),
                "office_or_apartment", s(a, "office_or_apartment"), "avenue", s(a, "avenue"), "floor", s(a, "floor"),
                "location", s(a, "location"), "label", s(a, "label"), "paci", s(a, "paci"), "default", b(a, "default"),
                "delivery_instructions", s(a, "delivery_instructions")));
    }

    private JsonObject myAddress(Req r) {
        return mine(addresses, r.pi(0), need(r), "Address");
    }

    private JsonObject addressesDoc(Req r) {
        JsonObject me = need(r);
        List<JsonObject> all = owned(addresses, me);
        all.sort(Comparator.comparing((JsonObject a) -> !b(a, "default")));
        List<JsonObject> slice = new ArrayList<>();
        String next = page(r, all, slice);
        JsonArray data = new JsonArray();
        for (JsonObject a : slice) data.add(addressRes(a));
        return doc(data, null, next);
    }

    private JsonObject saveAddress(Req r, Integer id) {
        JsonObject me = need(r);
        JsonObject a = id == null ? obj("id", ++nextId, "customer_id", i(me, "id", 0)) : myAddress(r);
        JsonObject copy = addressFields(a.deepCopy(), r.body);
        for (String k : copy.keySet()) a.add(k, copy.get(k));
        boolean makeDefault = bool(r.body.get("default")) || owned(addresses, me).isEmpty() && id == null;
        if (id == null) addresses.put(i(a, "id", 0), a);
        if (makeDefault) for (JsonObject o : owned(addresses, me)) o.addProperty("default", o == a);
        else if (!a.has("default") || (r.body.has("default") && !bool(r.body.get("default")) && id != null)) a.addProperty("default", false);
        return doc(addressRes(a), null, null);
    }

    private JsonObject deleteAddress(Req r) {
        JsonObject me = need(r);
        JsonObject a = myAddress(r);
        addresses.remove(i(a, "id", 0));
        List<JsonObject> rest = owned(addresses, me);
        if (b(a, "default") && !rest.isEmpty()) rest.get(0).addProperty("default", true);
        return obj("data", true);
    }

    private JsonObject assignAddress(Req r) {
        JsonObject me = need(r);
        JsonObject a = myAddress(r);
        JsonObject o = null;
        if (r.body.has("order_id") && !r.body.get("order_id").isJsonNull()) o = openOrder(r, i(r.body, "order_id", 0));
        if (o == null) {
            for (JsonObject x : orders.values()) if (ownerIs(x, me) && OPEN.contains(s(x, "status"))) o = x;
        }
        if (o == null) throw notFound("Order");
        o.add("address", addressForOrder(a));
        return obj("message", "Address assigned");
    }

    private static boolean inside(JsonArray ring, double lat, double lng) {
        boolean in = false;
        for (int k = 0, j = ring.size() - 1; k < ring.size(); j = k++) {
            double yi = ring.get(k).getAsJsonArray().get(0).getAsDouble(), xi = ring.get(k).getAsJsonArray().get(1).getAsDouble();
            double yj = ring.get(j).getAsJsonArray().get(0).getAsDouble(), xj = ring.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    private JsonObject findLocation(Req r) {
        String paci = r.q("paci_civilid");
        if (paci != null) {
            for (JsonObject a : addresses.values()) {
                if (paci.equals(s(a, "paci"))) {
                    String[] ll = s(a, "location").split(",");
                    return placeDoc(paci, areas.get(i(a, "area_id", 0)), s(a, "block"), s(a, "street"), s(a, "house_building_name_and_number"), ll[0], ll[1]);
                }
            }
            throw new Halt(404, error("No address found for this PACI number"));
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(r.q("lat"));
            lng = Double.parseDouble(r.q("lng"));
        } catch (RuntimeException e) {
            throw new Halt(422, error("Give paci_civilid or lat and lng"));
        }
        for (JsonObject a : areas.values()) {
            if (inside(a.getAsJsonArray("polygon"), lat, lng)) {
                // The block and street are made up from the coordinates' digits, not looked up.
                // For example lat 29.3759 rounds to 29376, which is 0 mod 9, giving Block 1, and
                // lng 47.9774 rounds to 47977, which is 7 mod 30, giving Street 8; the house is
                // always empty.
                int block = 1 + (int) Math.abs(Math.round(lat * 1000) % 9);
                return placeDoc(String.format(Locale.ROOT, "%.5f,%.5f", lat, lng), a, "Block " + block,
                        "Street " + (1 + (int) Math.abs(Math.round(lng * 1000) % 30)), "", "" + lat, "" + lng);
            }
        }
        throw new Halt(404, error("This location is outside the delivery areas"));
    }

    private JsonObject placeDoc(String id, JsonObject area, String block, String street, String house, String lat, String lng) {
        return doc(res("places", id, obj("area_id", i(area, "id", 0), "area_name", s(area, "name"), "block", block,
                "house_building_name_and_number", house, "street", street, "latitude", lat.trim(), "longitude", lng.trim())), null, null);
    }

    /**
     * Text search of the geo host (what the Places stand-in asks): areas whose name holds the query, each at
     * the middle of its polygon, then saved addresses whose street holds it, at their location. Id "lat,lng".
     */
    private JsonObject searchPlaces(Req r) {
        String query = trim(r.q("query")).toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        if (query.isEmpty()) return doc(found, null, null);
        for (JsonObject a : areas.values()) {
            if (!s(a, "name").toLowerCase(Locale.ROOT).contains(query)) continue;
            double lat = 0, lng = 0;
            JsonArray ring = a.getAsJsonArray("polygon");
            for (JsonElement p : ring) {
                lat += p.getAsJsonArray().get(0).getAsDouble() / ring.size();
                lng += p.getAsJsonArray().get(1).getAsDouble() / ring.size();
            }
            found.add(res("places", String.format(Locale.ROOT, "%.5f,%.5f", lat, lng),
                    obj("name", s(a, "name"), "address", s(a, "name") + ", " + s(a, "governorate"))));
        }
        for (JsonObject a : addresses.values()) {
            if (!s(a, "street").toLowerCase(Locale.ROOT).contains(query)) continue;
            JsonObject area = areas.get(i(a, "area_id", 0));
            found.add(res("places", s(a, "location"), obj("name", s(a, "street"),
                    "address", s(a, "street") + (area == null ? "" : ", " + s(area, "name")))));
        }
        return doc(found, null, null);
    }

    private JsonObject polygons(Req r) {
        JsonArray polys = new JsonArray();
        String ids = trim(r.q("area_ids"));
        for (String part : ids.split(",")) {
            if (!part.trim().matches("\\d+")) continue;
            JsonObject a = areas.get(Integer.parseInt(part.trim()));
            if (a != null) polys.add(arr(a.getAsJsonArray("polygon").deepCopy()));
        }
        return doc(res("polygon", ids.isEmpty() ? "none" : ids, obj("polygons", polys)), null, null);
    }

    // ---------------------------------------------------------------- loyalty cards, credits, notifications, tokens

    private List<JsonObject> myCards(JsonObject me) {
        return owned(cards, me);
    }

    private JsonObject cardRes(JsonObject c) {
        return res("loyalty_card", "" + i(c, "id", 0), obj("number", s(c, "number"), "store_brand_id", i(c, "store_brand_id", 0),
                "store_brand_name", s(brands.get(i(c, "store_brand_id", 0)), "name")));
    }

    private JsonObject loyaltyV1(Req r) {
        JsonObject me = need(r);
        int brand = intQ(r, "store_brand_id", -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : myCards(me)) if (brand < 0 || i(c, "store_brand_id", 0) == brand) out.add(loyaltyV1Json(c, false));
        return listResponse("loyalty_card", out);
    }

    private JsonObject saveCard(Req r, Integer id) {
        JsonObject me = need(r);
        JsonObject c = id == null ? obj("id", ++nextId, "customer_id", i(me, "id", 0)) : mine(cards, id, me, "Loyalty card");
        String number = s(r.body, "number");
        if (id == null || number != null) {
            if (trim(number).length() < 4) throw fieldError("number", "is too short");
            c.addProperty("number", number.trim());
        }
        if (id == null || r.body.has("store_brand_id")) {
            int brand = i(r.body, "store_brand_id", 0);
            if (!brands.containsKey(brand)) throw fieldError("store_brand_id", "is invalid");
            c.addProperty("store_brand_id", brand);
        }
        if (id == null) cards.put(i(c, "id", 0), c);
        return doc(cardRes(c), null, null);
    }

    private JsonObject deleteCard(Req r) {
        JsonObject c = mine(cards, r.pi(0), need(r), "Loyalty card");
        cards.remove(i(c, "id", 0));
        for (JsonObject o : orders.values()) if (o.has("loyalty_card_id") && i(o, "loyalty_card_id", 0) == i(c, "id", 0)) o.remove("loyalty_card_id");
        return obj("message", "Loyalty card removed");
    }

    private JsonObject assignCard(Req r) {
        JsonObject c = mine(cards, r.pi(0), need(r), "Loyalty card");
        JsonObject o = openOrder(r, i(r.body, "order_id", 0));
        o.addProperty("loyalty_card_id", i(c, "id", 0));
        return obj("message", "Loyalty card assigned");
    }

    private BigDecimal creditTotal(JsonObject c) {
        JsonObject cr = c.getAsJsonObject("credits");
        return new BigDecimal(s(cr, "regular")).add(new BigDecimal(s(cr, "admin")));
    }

    private void addCredits(JsonObject c, BigDecimal amount, String type, String orderRef) {
        JsonObject cr = c.getAsJsonObject("credits");
        cr.addProperty("regular", money(new BigDecimal(s(cr, "regular")).add(amount)));
        cr.getAsJsonArray("history").add(obj("type", type, "amount", money(amount), "order_readable_id", orderRef, "granted_at", now()));
    }

    private void spendCredits(JsonObject c, BigDecimal amount, String orderRef) {
        JsonObject cr = c.getAsJsonObject("credits");
        BigDecimal regular = new BigDecimal(s(cr, "regular"));
        BigDecimal fromRegular = regular.min(amount);
        BigDecimal fromAdmin = amount.subtract(fromRegular);
        cr.addProperty("regular", money(regular.subtract(fromRegular)));
        cr.addProperty("admin", money(new BigDecimal(s(cr, "admin")).subtract(fromAdmin)));
        JsonArray h = cr.getAsJsonArray("history");
        if (fromRegular.signum() > 0) h.add(obj("type", "regular_withdrawn", "amount", money(fromRegular), "order_readable_id", orderRef, "granted_at", now()));
        if (fromAdmin.signum() > 0) h.add(obj("type", "admin_withdrawn", "amount", money(fromAdmin), "order_readable_id", orderRef, "granted_at", now()));
    }

    private JsonObject credits(JsonObject me) {
        JsonObject cr = me.getAsJsonObject("credits");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : cr.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            long at = h.has("granted_at") ? h.get("granted_at").getAsLong() : now() - 86400L * i(h, "days_ago", 0);
            rows.add(0, obj("type", s(h, "type"), "amount", s(h, "amount"), "order_readable_id", s(h, "order_readable_id"),
                    "granted_at", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z").format(java.time.Instant.ofEpochSecond(at).atZone(ZONE))));
        }
        return obj("regular_credits_amount", s(cr, "regular"), "admin_credits_amount", s(cr, "admin"),
                "total_credits_amount", money(creditTotal(me)), "credit", listResponse("credit", rows));
    }

    private List<JsonObject> myNotifications(JsonObject me) {
        List<JsonObject> out = owned(notifications, me);
        out.sort(Comparator.comparingLong((JsonObject n) -> n.get("created_at").getAsLong()).reversed());
        return out;
    }

    private JsonObject notificationJson(JsonObject n) {
        return obj("id", i(n, "id", 0), "notification_type", s(n, "notification_type"), "read", b(n, "read"),
                "created_at", n.get("created_at").getAsLong(), "description", s(n, "description"), "order_id", n.get("order_id"),
                "current_items_shopped", n.get("current_items_shopped"), "total_items_shopped", n.get("total_items_shopped"));
    }

    private void notify(JsonObject c, String type, String text, int orderId) {
        // The notification is only stored for the in-app list; nothing is pushed to the device
        // tokens the customer registered, which deviceTokens() merely reports to tests.
        JsonObject n = obj("id", ++nextId, "customer_id", i(c, "id", 0), "notification_type", type, "read", false,
                "created_at", now(), "description", text, "order_id", orderId);
        notifications.put(nextId, n);
    }

    private JsonObject readAll(Req r) {
        for (JsonObject n : myNotifications(need(r))) n.addProperty("read", true);
        return obj("message", "All notifications read");
    }

    private JsonObject readNotification(Req r) {
        JsonObject n = mine(notifications, r.pi(0), need(r), "Notification");
        n.addProperty("read", true);
        return notificationJson(n);
    }

    private JsonObject deviceToken(Req r, boolean register) {
        JsonObject me = need(r);
        String token = s(r.body, "token");
        if (trim(token).isEmpty()) throw fieldError("token", "can't be blank");
        if (register && !trim(s(r.body, "type")).isEmpty()) {
            deviceTokens.put(token, obj("customer_id", i(me, "id", 0), "type", s(r.body, "type"), "platform", s(r.body, "platform")));
        } else {
            deviceTokens.remove(token);
        }
        return obj("message", "ok");
    }

    // ---------------------------------------------------------------- special requests

    private JsonObject specialRes(JsonObject sr) {
        JsonObject res = res("special_request", "" + i(sr, "id", 0), obj("name", s(sr, "name"), "description", s(sr, "description"),
                "quantity", s(sr, "quantity"), "order_id", i(sr, "order_id", 0), "grocer_notes", "", "customer_line_item_id", null));
        JsonArray ids = new JsonArray();
        for (int k = 0; k < sr.getAsJsonArray("photos").size(); k++) ids.add(ident("special_request_photo", i(sr, "id", 0) + "-" + k));
        res.add("relationships", obj("special_request_photos", obj("data", ids)));
        return res;
    }

    private JsonArray specialIncluded(JsonObject sr) {
        JsonArray inc = new JsonArray();
        JsonArray photos = sr.getAsJsonArray("photos");
        for (int k = 0; k < photos.size(); k++) inc.add(res("special_request_photo", i(sr, "id", 0) + "-" + k, obj("url", photos.get(k).getAsString())));
        return inc;
    }

    private JsonObject mySpecial(Req r) {
        JsonObject sr = specialRequests.get(r.pi(1));
        if (sr == null || i(sr, "store_id", 0) != r.pi(0)) throw notFound("Special request");
        order(r, i(sr, "order_id", 0), false);
        return sr;
    }

    private void specialFields(JsonObject sr, JsonObject b, boolean create) {
        if (create || s(b, "name") != null) {
            if (trim(s(b, "name")).isEmpty()) throw fieldError("name", "can't be blank");
            sr.addProperty("name", s(b, "name").trim());
        }
        if (create || s(b, "quantity") != null) sr.addProperty("quantity", s(b, "quantity") == null ? "1" : s(b, "quantity"));
        if (create || s(b, "description") != null) sr.addProperty("description", trim(s(b, "description")));
        if (create || b.has("special_request_photos")) {
            JsonArray photos = new JsonArray();
            if (b.has("special_request_photos") && b.get("special_request_photos").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("special_request_photos")) if (!e.isJsonNull()) photos.add(e.getAsString());
            }
            sr.add("photos", photos);
        }
    }

    private JsonObject createSpecial(Req r) {
        int storeId = r.pi(0);
        JsonObject store = store(storeId);
        if (!b(store, "special_request_enabled")) throw unprocessable("This store does not take special requests");
        JsonObject inner = r.body.has("special_request") ? r.body.getAsJsonObject("special_request") : r.body;
        JsonObject o = r.body.has("order_id") && !r.body.get("order_id").isJsonNull()
                ? openOrder(r, i(r.body, "order_id", 0)) : cartFor(r, storeId, null);
        if (i(o, "store_id", 0) != storeId) throw unprocessable("The order belongs to another store");
        JsonObject sr = obj("id", ++nextId, "store_id", storeId, "order_id", i(o, "id", 0));
        specialFields(sr, inner, true);
        specialRequests.put(i(sr, "id", 0), sr);
        o.getAsJsonArray("special_request_ids").add(i(sr, "id", 0));
        return doc(specialRes(sr), specialIncluded(sr), null);
    }

    private JsonObject updateSpecial(Req r) {
        JsonObject sr = mySpecial(r);
        openOrder(r, i(sr, "order_id", 0));
        JsonObject inner = r.body.has("special_request") ? r.body.getAsJsonObject("special_request") : r.body;
        specialFields(sr, inner, false);
        return doc(specialRes(sr), specialIncluded(sr), null);
    }

    private JsonObject deleteSpecial(Req r) {
        JsonObject sr = mySpecial(r);
        JsonObject o = openOrder(r, i(sr, "order_id", 0));
        specialRequests.remove(i(sr, "id", 0));
        o.getAsJsonArray("special_request_ids").remove(new JsonPrimitive(i(sr, "id", 0)));
        return doc(specialRes(sr), specialIncluded(sr), null);
    }

    // ---------------------------------------------------------------- small helpers

    private List<JsonObject> owned(Map<Integer, JsonObject> map, JsonObject me) {
        return map.values().stream().filter(o -> i(o, "customer_id", -1) == i(me, "id", 0)).collect(Collectors.toList());
    }

    private JsonObject mine(Map<Integer, JsonObject> map, int id, JsonObject me, String what) {
        JsonObject o = map.get(id);
        if (o == null || i(o, "customer_id", -1) != i(me, "id", 0)) throw notFound(what);
        return o;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String img(String path) {
        // Every image URL points at a host under .invalid, a top-level name reserved never to
        // resolve, so the app gets well-formed URLs whose images never load.
        return "https://img.example.invalid/" + path;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String money(BigDecimal v) {
        return v.setScale(3, RoundingMode.HALF_UP).toPlainString();
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String k, int def) {
        String v = s(o, k);
        if (v == null) return def;
        try {
            return new BigDecimal(v.trim()).intValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean b(JsonObject o, String k) {
        return o != null && bool(o.get(k));
    }

    private static boolean bool(JsonElement e) {
        return e != null && !e.isJsonNull() && e.isJsonPrimitive() && "true".equalsIgnoreCase(e.getAsString().trim());
    }

    private static int intQ(Req r, String k, int def) {
        String v = r.q(k);
        try {
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean contains(JsonArray a, int v) {
        if (a == null) return false;
        for (JsonElement e : a) if (e.getAsInt() == v) return true;
        return false;
    }

    private static JsonObject obj(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    /** A JSON object from name/value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) o.add((String) kv[k], json(kv[k + 1]));
        return o;
    }

    private static JsonArray arr(Object... vs) {
        JsonArray a = new JsonArray();
        for (Object v : vs) a.add(json(v));
        return a;
    }

    private static JsonArray toArr(List<Integer> vs) {
        JsonArray a = new JsonArray();
        vs.forEach(a::add);
        return a;
    }

    private static java.util.stream.Collector<JsonObject, JsonArray, JsonArray> toArr() {
        return java.util.stream.Collector.of(JsonArray::new, JsonArray::add, (x, y) -> {
            x.addAll(y);
            return x;
        });
    }

    /** A JSON:API resource object. */
    private static JsonObject res(String type, String id, JsonObject attributes) {
        return obj("type", type, "id", id, "attributes", attributes);
    }

    private static JsonObject ident(String type, String id) {
        return obj("type", type, "id", id);
    }

    /** A JSON:API document; links.next only when there is a next page. */
    private static JsonObject doc(JsonElement data, JsonArray included, String next) {
        JsonObject d = obj("data", data);
        if (included != null && included.size() > 0) d.add("included", included);
        if (next != null) d.add("links", obj("next", next));
        return d;
    }
}
