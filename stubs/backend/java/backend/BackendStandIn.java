// Stand-in for the app's REST API (app.network.api.ApiService), which can't be had here: an HTTP server on
// localhost with an in-memory JSON store loaded from a seed file (stubs/backend/seed.json is the sample).
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public final class BackendStandIn implements Closeable {

    private static final String GRAPH_PATH = "cams/graph-api";
    private static final List<String> PAGING = List.of("search", "keyword", "offset", "limit");

    private final HttpServer server;
    private final JsonObject shared;
    private final JsonObject graph;
    private final JsonArray accounts;
    private final JsonArray signInPaths;
    private final List<Route> routes = routes();
    private final EndpointRules rules = new EndpointRules();
    private final List<JsonObject> received = new java.util.concurrent.CopyOnWriteArrayList<>();

    private BackendStandIn(JsonObject seed) throws IOException {
        shared = objectOrEmpty(seed, "store");
        graph = objectOrEmpty(seed, "graph");
        accounts = seed.has("accounts") ? seed.getAsJsonArray("accounts") : new JsonArray();
        signInPaths = seed.has("signIn") ? seed.getAsJsonArray("signIn") : new JsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        rules.url = url();
        rules.graph = graph;
    }

    public static BackendStandIn start(Path seed) throws IOException {
        return new BackendStandIn(JsonParser.parseString(Files.readString(seed)).getAsJsonObject());
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    // The requests received on a path, in order: each one's method, query parameters and body.
    public List<JsonObject> received(String path) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject request : received)
            if (request.get("path").getAsString().equals(path)) found.add(request);
        return found;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = normalize(exchange.getRequestURI().getRawPath());
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonElement body = body(exchange);
            JsonObject request = new JsonObject();
            request.addProperty("method", method);
            request.addProperty("path", path);
            JsonObject parameters = new JsonObject();
            query.forEach(parameters::addProperty);
            request.add("query", parameters);
            request.add("body", body.deepCopy());
            received.add(request);
            if (contains(signInPaths, path)) {
                signIn(exchange, path, body);
                return;
            }
            for (String header : requiredHeaders(method, path)) {
                String token = exchange.getRequestHeaders().getFirst(header);
                if (token == null || token.isEmpty()) {
                    send(exchange, 401, envelope("failure", "Unauthorized", JsonNull.INSTANCE));
                    return;
                }
            }
            JsonObject own = ownStore(exchange);
            JsonElement ruled = path.equals(GRAPH_PATH) ? null : rules.apply(method, path, query, body, own, shared, accounts,
                    exchange.getRequestHeaders().getFirst("x-cms-access-token"));
            if (ruled != null && ruled.isJsonPrimitive()) {
                sendFile(exchange, path, ruled.getAsString().getBytes(StandardCharsets.ISO_8859_1));
            } else if (ruled != null) {
                send(exchange, status(ruled), ruled);
            } else if (path.equals(GRAPH_PATH)) {
                graph(exchange, query, body, own);
            } else if (method.equals("GET") || reads(method, path)) {
                JsonElement stored = stored(own, path, query);
                if (stored == null) send(exchange, 404, envelope("failure", "Not found", JsonNull.INSTANCE));
                else if (stored.isJsonPrimitive()) sendFile(exchange, path, stored.getAsString().getBytes(StandardCharsets.UTF_8));
                else send(exchange, stored.isJsonObject() && stored.getAsJsonObject().has("httpStatus")
                        ? stored.getAsJsonObject().get("httpStatus").getAsInt() : 200, filter(stored.deepCopy(), withBody(unkeyed(own, path, query), body)));
            } else if (method.equals("DELETE") && removesItems(own.has(path) ? own.get(path) : shared.get(path), query)) {
                send(exchange, 200, envelope("success", "Deleted", JsonNull.INSTANCE));
            } else if (method.equals("DELETE")) {
                own.remove(path);
                shared.remove(path);
                removeFromParent(own.has(parent(path)) ? own.get(parent(path)) : shared.get(parent(path)), path);
                send(exchange, 200, envelope("success", "Deleted", JsonNull.INSTANCE));
            } else {
                JsonObject store = own.has(path) ? own : shared;
                if (payment(body)) markPaid(body.getAsJsonObject().getAsJsonArray("instalments"));
                send(exchange, 200, envelope("success", "Saved", write(store, path, body, answersItem(method, path))));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, envelope("failure", String.valueOf(e.getMessage()), JsonNull.INSTANCE));
        }
    }

    // A path stored with one of the request's query parameters ("path?key=value") answers before the plain path.
    private JsonElement stored(JsonObject own, String path, Map<String, String> query) {
        for (Map.Entry<String, String> param : query.entrySet()) {
            String keyed = path + "?" + param.getKey() + "=" + param.getValue();
            if (own.has(keyed)) return own.get(keyed);
            if (shared.has(keyed)) return shared.get(keyed);
        }
        return own.has(path) ? own.get(path) : shared.get(path);
    }

    // The parameter whose keyed path answered has chosen that answer: it filters the answer's items no further.
    private Map<String, String> unkeyed(JsonObject own, String path, Map<String, String> query) {
        Map<String, String> rest = new HashMap<>(query);
        for (Map.Entry<String, String> param : query.entrySet()) {
            String keyed = path + "?" + param.getKey() + "=" + param.getValue();
            if (own.has(keyed) || shared.has(keyed)) {
                rest.remove(param.getKey());
                break;
            }
        }
        return rest;
    }

    // A body sent as anything but JSON or a form (a file) is its bytes, one character a byte.
    private static JsonElement body(HttpExchange exchange) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (raw.length > 0 && (type == null || !type.contains("json") && !type.contains("form-urlencoded"))) return new JsonPrimitive(new String(raw, StandardCharsets.ISO_8859_1));
        try {
            return JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        } catch (JsonParseException e) {
            return JsonNull.INSTANCE;
        }
    }

    private void signIn(HttpExchange exchange, String path, JsonElement body) throws IOException {
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (!same(account, request, "mobile") && !same(account, request, "email")) continue;
            if (!request.has("otp")) {
                JsonElement stored = shared.get(path);
                send(exchange, 200, stored != null ? stored : envelope("success", "OTP sent", JsonNull.INSTANCE));
            } else if (same(account, request, "otp")) {
                send(exchange, 200, account.get("signIn"));
            } else {
                send(exchange, 403, envelope("failure", "Wrong OTP", JsonNull.INSTANCE));
            }
            return;
        }
        send(exchange, 404, envelope("failure", "User not found", JsonNull.INSTANCE));
    }

    private void graph(HttpExchange exchange, Map<String, String> query, JsonElement body, JsonObject own) throws IOException {
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String question = request.has("query") ? request.get("query").getAsString() : "";
        String key = query.containsKey("cacheKey") ? query.get("cacheKey") : questionKey(question);
        JsonElement ruled = rules.apply("GRAPH", key, query, request, own, graph, accounts, null);
        if (ruled != null) {
            send(exchange, status(ruled), ruled);
        } else if (question.trim().startsWith("mutation") && graph.has(key) && graph.get(key).isJsonObject() && graph.getAsJsonObject(key).has("errors")) {
            send(exchange, 200, graph.get(key));
        } else if (question.trim().startsWith("mutation")) {
            JsonObject variables = request.has("variables") ? request.getAsJsonObject("variables").deepCopy() : new JsonObject();
            variables.remove("token");
            Matcher selector = Pattern.compile("\\b" + Pattern.quote(key) + "\\s*\\(([^)]*)\\)").matcher(question);
            if (selector.find()) {
                Matcher argument = Pattern.compile("\\$(\\w+)").matcher(selector.group(1));
                while (argument.find()) variables.remove(argument.group(1));
            }
            send(exchange, 200, envelope("success", "Saved", write(graph, key, variables, false)));
        } else if (graph.has(key)) {
            send(exchange, 200, filter(graph.get(key).deepCopy(), withBody(Map.of(), request.has("variables") ? request.get("variables") : JsonNull.INSTANCE)));
        } else {
            send(exchange, 404, envelope("failure", "Not found", JsonNull.INSTANCE));
        }
    }

    // The first field that takes an argument other than the token; else the field where the selection fans out.
    static String questionKey(String question) {
        int mapper = question.indexOf("mapper<");
        String text = mapper < 0 ? question : question.substring(0, mapper);
        int start = text.indexOf('{');
        if (start < 0) return "";
        Matcher field = Pattern.compile("([A-Za-z_]\\w*)\\s*(\\([^)]*\\))?\\s*(\\{)?").matcher(text);
        String key = "";
        int at = start + 1;
        while (field.find(at)) {
            key = field.group(1);
            String arguments = field.group(2);
            if (arguments != null && !arguments.replaceAll("\\w+\\s*:\\s*\\$token\\b", "").replaceAll("[\\s(),]", "").isEmpty())
                return key;
            if (field.group(3) == null) return key;
            if (fieldsAtLevel(text, field.end()) > 1) return key;
            at = field.end();
        }
        return key;
    }

    private static int fieldsAtLevel(String text, int from) {
        int depth = 0, count = 0;
        boolean inName = false;
        for (int i = from; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '{' || c == '(') depth++;
            else if (c == '}' || c == ')') {
                if (depth == 0) break;
                depth--;
            }
            boolean name = Character.isLetterOrDigit(c) || c == '_';
            if (depth == 0 && name && !inName) count++;
            inName = name;
        }
        return count;
    }

    // The store of the account whose token the request carries.
    private JsonObject ownStore(HttpExchange exchange) {
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (!header.getKey().toLowerCase(Locale.ROOT).contains("token")) continue;
            for (JsonElement element : accounts) {
                JsonObject account = element.getAsJsonObject();
                if (account.has("token") && header.getValue().contains(account.get("token").getAsString())) {
                    if (!account.has("store")) account.add("store", new JsonObject());
                    return account.getAsJsonObject("store");
                }
            }
        }
        return new JsonObject();
    }

    // Merges an object body into what the path holds (its data when it is an envelope); appends to a list,
    // answering the list or, where the endpoint's model holds one item as its data, the appended item;
    // no body changes nothing.
    private static JsonElement write(JsonObject store, String key, JsonElement body, boolean answersItem) {
        JsonElement stored = store.get(key);
        if (stored == null || !stored.isJsonObject()) {
            store.add(key, envelope("success", "", body));
            return body;
        }
        JsonObject holder = stored.getAsJsonObject();
        JsonElement data = holder.has("data") ? holder.get("data") : holder;
        if (body.isJsonNull()) return data;
        if (data.isJsonArray()) {
            data.getAsJsonArray().add(body);
            if (answersItem) return body;
        } else if (data.isJsonObject() && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject().entrySet())
                data.getAsJsonObject().add(entry.getKey(), entry.getValue());
        } else {
            holder.add("data", body);
            data = body;
        }
        return data;
    }

    private static JsonElement filter(JsonElement stored, Map<String, String> query) {
        if (stored.isJsonArray()) return filterList(stored.getAsJsonArray(), query);
        if (!stored.isJsonObject()) return stored;
        JsonObject holder = stored.getAsJsonObject();
        JsonElement data = holder.has("data") ? holder.get("data") : holder;
        if (data.isJsonArray()) {
            holder.add("data", filterList(data.getAsJsonArray(), query));
        } else if (data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject().entrySet())
                if (entry.getValue().isJsonArray()) entry.setValue(filterList(entry.getValue().getAsJsonArray(), query));
        }
        return stored;
    }

    // A DELETE naming ids in a query parameter "<x>Ids" (comma-separated) removes those items from the stored list.
    private static boolean removesItems(JsonElement stored, Map<String, String> query) {
        String ids = null;
        for (Map.Entry<String, String> param : query.entrySet())
            if (param.getKey().endsWith("Ids")) ids = param.getValue();
        if (ids == null || stored == null || !stored.isJsonObject()) return false;
        JsonElement data = stored.getAsJsonObject().has("data") ? stored.getAsJsonObject().get("data") : stored;
        JsonArray list = data.isJsonArray() ? data.getAsJsonArray() : null;
        if (list == null && data.isJsonObject())
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject().entrySet())
                if (entry.getValue().isJsonArray()) list = entry.getValue().getAsJsonArray();
        if (list == null) return false;
        List<String> named = List.of(ids.split(","));
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonElement item = list.get(i);
            if (item.isJsonObject() && item.getAsJsonObject().has("id") && named.contains(item.getAsJsonObject().get("id").getAsString()))
                list.remove(i);
        }
        return true;
    }

    // A DELETE of "<list path>/<id>" also removes the item of that id ("id" or "<segment>Id") from the list stored at the list path.
    private static void removeFromParent(JsonElement stored, String path) {
        if (stored == null || !stored.isJsonObject()) return;
        String segment = parent(path).substring(parent(path).lastIndexOf('/') + 1);
        String id = path.substring(path.lastIndexOf('/') + 1);
        JsonElement data = stored.getAsJsonObject().has("data") ? stored.getAsJsonObject().get("data") : stored;
        List<JsonArray> lists = new ArrayList<>();
        if (data.isJsonArray()) lists.add(data.getAsJsonArray());
        else if (data.isJsonObject())
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject().entrySet())
                if (entry.getValue().isJsonArray()) lists.add(entry.getValue().getAsJsonArray());
        for (JsonArray list : lists)
            for (int i = list.size() - 1; i >= 0; i--) {
                if (!list.get(i).isJsonObject()) continue;
                JsonObject item = list.get(i).getAsJsonObject();
                JsonElement own = item.has("id") ? item.get("id") : item.get(segment + "Id");
                if (own != null && own.isJsonPrimitive() && own.getAsString().equals(id)) list.remove(i);
            }
    }

    // A payment registered with its transaction id pays the instalments it names.
    private static boolean payment(JsonElement body) {
        return body.isJsonObject() && body.getAsJsonObject().has("paymentTransactionId") && body.getAsJsonObject().has("instalments");
    }

    // Marks the named instalments paid in every store, moving each into the "paidInstalments" list beside its own.
    private void markPaid(JsonArray ids) {
        List<String> named = new ArrayList<>();
        for (JsonElement id : ids) named.add(id.getAsString());
        markPaid(shared, named);
        for (JsonElement account : accounts)
            if (account.getAsJsonObject().has("store")) markPaid(account.getAsJsonObject().get("store"), named);
    }

    static void markPaid(JsonElement element, List<String> ids) {
        if (element.isJsonArray()) for (JsonElement item : element.getAsJsonArray()) markPaid(item, ids);
        if (!element.isJsonObject()) return;
        JsonObject object = element.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (!entry.getValue().isJsonArray() || entry.getKey().equals("paidInstalments")) {
                markPaid(entry.getValue(), ids);
                continue;
            }
            JsonArray list = entry.getValue().getAsJsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject item = list.get(i).isJsonObject() ? list.get(i).getAsJsonObject() : null;
                if (item == null || !item.has("isPaid") || !item.has("id") || !ids.contains(item.get("id").getAsString())) {
                    markPaid(list.get(i), ids);
                    continue;
                }
                item.addProperty("isPaid", 1);
                if (object.has("paidInstalments")) object.getAsJsonArray("paidInstalments").add(list.remove(i));
            }
        }
    }

    private static String parent(String path) {
        return path.contains("/") ? path.substring(0, path.lastIndexOf('/')) : "";
    }

    static JsonArray filterList(JsonArray list, Map<String, String> query) {
        String search = query.getOrDefault("search", query.getOrDefault("keyword", "")).toLowerCase(Locale.ROOT);
        int offset = number(query.get("offset"), 0);
        int limit = number(query.get("limit"), Integer.MAX_VALUE);
        JsonArray found = new JsonArray();
        for (JsonElement item : list)
            if ((search.isEmpty() || item.toString().toLowerCase(Locale.ROOT).contains(search)) && matches(item, query)) found.add(item);
        JsonArray page = new JsonArray();
        for (int i = offset; i < found.size() && page.size() < limit; i++) page.add(found.get(i));
        return page;
    }

    private static boolean matches(JsonElement item, Map<String, String> query) {
        if (!item.isJsonObject()) return true;
        for (Map.Entry<String, String> param : query.entrySet()) {
            if (PAGING.contains(param.getKey())) continue;
            JsonElement field = item.getAsJsonObject().get(param.getKey());
            List<String> held = field == null ? null : values(field);
            if (held != null && Collections.disjoint(held, values(new JsonPrimitive(param.getValue())))) return false;
        }
        return true;
    }

    // The values a field or a parameter holds: each one of a list ("[1,2]", "1,2" or an array of values), else itself;
    // none to compare for anything else.
    private static List<String> values(JsonElement value) {
        List<String> values = new ArrayList<>();
        if (value.isJsonArray()) {
            for (JsonElement element : value.getAsJsonArray()) {
                if (!element.isJsonPrimitive()) return null;
                values.add(element.getAsString());
            }
            return values;
        }
        if (!value.isJsonPrimitive()) return null;
        String text = value.getAsString();
        if (!text.matches("\\[.*]|.*,\\S.*")) return List.of(text);
        for (String element : text.replaceAll("^\\[|]$", "").split(",")) values.add(element.replace("\"", "").trim());
        return values;
    }

    // A body's plain fields filter like query parameters.
    private static Map<String, String> withBody(Map<String, String> query, JsonElement body) {
        if (!body.isJsonObject()) return query;
        Map<String, String> all = new HashMap<>(query);
        for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet())
            if (field.getValue().isJsonPrimitive()) all.putIfAbsent(field.getKey(), field.getValue().getAsString());
        return all;
    }

    // A POST or PUT whose ApiService method reads (get..., search..., check...) answers like a GET.
    private boolean reads(String method, String path) {
        for (Route route : routes)
            if (route.read && route.method.equals(method) && route.path.matcher(path).matches()) return true;
        return false;
    }

    private boolean answersItem(String method, String path) {
        for (Route route : routes)
            if (route.item && route.method.equals(method) && route.path.matcher(path).matches()) return true;
        return false;
    }

    private List<String> requiredHeaders(String method, String path) {
        List<String> required = null;
        for (Route route : routes) {
            if (!route.method.equals(method) || !route.path.matcher(path).matches()) continue;
            if (required == null) required = new ArrayList<>(route.headers);
            else required.retainAll(route.headers);
        }
        return required == null ? new ArrayList<>() : required;
    }

    // Which token header each endpoint of ApiService asks for.
    private static List<Route> routes() {
        List<Route> routes = new ArrayList<>();
        Method[] methods;
        try {
            methods = Class.forName("app.network.api.ApiService", false, BackendStandIn.class.getClassLoader()).getDeclaredMethods();
        } catch (ClassNotFoundException | LinkageError e) {
            return routes;
        }
        for (Method m : methods) {
            String verb = null, path = null;
            if (m.isAnnotationPresent(GET.class)) { verb = "GET"; path = m.getAnnotation(GET.class).value(); }
            if (m.isAnnotationPresent(POST.class)) { verb = "POST"; path = m.getAnnotation(POST.class).value(); }
            if (m.isAnnotationPresent(PUT.class)) { verb = "PUT"; path = m.getAnnotation(PUT.class).value(); }
            if (m.isAnnotationPresent(PATCH.class)) { verb = "PATCH"; path = m.getAnnotation(PATCH.class).value(); }
            if (m.isAnnotationPresent(DELETE.class)) { verb = "DELETE"; path = m.getAnnotation(DELETE.class).value(); }
            if (m.isAnnotationPresent(HTTP.class)) { verb = m.getAnnotation(HTTP.class).method(); path = m.getAnnotation(HTTP.class).path(); }
            if (verb == null || path.isEmpty()) continue;
            List<String> headers = new ArrayList<>();
            for (Annotation[] parameter : m.getParameterAnnotations())
                for (Annotation a : parameter)
                    if (a instanceof Header && ((Header) a).value().toLowerCase(Locale.ROOT).contains("token"))
                        headers.add(((Header) a).value());
            String template = normalize(path.split("\\?")[0]);
            boolean read = (verb.equals("POST") || verb.equals("PUT")) && m.getName().matches("(get|search|check).*");
            routes.add(new Route(verb, Pattern.compile(template.replaceAll("\\{[^}]+\\}", "[^/]+")), headers, read, holdsOneItem(m)));
        }
        return routes;
    }

    // Whether the model the method answers holds a single object (not a list) under "data".
    private static boolean holdsOneItem(Method m) {
        if (!(m.getGenericReturnType() instanceof ParameterizedType)) return false;
        Type answer = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
        if (!(answer instanceof Class)) return false;
        for (Class<?> type = (Class<?>) answer; type != null; type = type.getSuperclass())
            for (Field field : type.getDeclaredFields()) {
                SerializedName name = field.getAnnotation(SerializedName.class);
                if (name != null && name.value().equals("data"))
                    return !field.getType().isArray() && !Collection.class.isAssignableFrom(field.getType())
                            && !field.getType().getName().startsWith("com.google.gson.");
            }
        return false;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final List<String> headers;
        final boolean read;
        final boolean item;

        Route(String method, Pattern path, List<String> headers, boolean read, boolean item) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.read = read;
            this.item = item;
        }
    }

    private static int status(JsonElement answer) {
        return answer.isJsonObject() && answer.getAsJsonObject().has("httpStatus") ? answer.getAsJsonObject().get("httpStatus").getAsInt() : 200;
    }

    static JsonObject envelope(String status, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return envelope;
    }

    private static void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = new GsonBuilder().serializeNulls().create().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // A stored string is a file (a document, a page), and a rule's string answer one byte a character (a stream): answered
    // as it is, typed by its name.
    private static void sendFile(HttpExchange exchange, String path, byte[] bytes) throws IOException {
        String type = URLConnection.guessContentTypeFromName(path);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "text/plain");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String normalize(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static JsonObject objectOrEmpty(JsonObject seed, String name) {
        return seed.has(name) ? seed.getAsJsonObject(name) : new JsonObject();
    }

    private static boolean contains(JsonArray list, String value) {
        for (JsonElement element : list)
            if (normalize(element.getAsString()).equals(value)) return true;
        return false;
    }

    private static boolean same(JsonObject a, JsonObject b, String name) {
        return a.has(name) && b.has(name) && a.get(name).getAsString().equals(b.get(name).getAsString());
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
