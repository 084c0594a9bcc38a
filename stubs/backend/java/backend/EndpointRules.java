// The backend stand-in's endpoint rules: where a write changes what the app reads on another path, or an answer
// depends on the request, a rule does the server's part for that endpoint, computed from the request and the store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class EndpointRules {

    /** One call as a rule sees it: the request, the caller's own store, the shared store and every account's. */
    static final class Call {
        final String method;
        final String path;
        final Matcher match;
        final Map<String, String> query;
        final JsonElement body;
        final JsonObject own;
        final JsonObject shared;
        final JsonArray accounts;

        Call(String method, String path, Matcher match, Map<String, String> query, JsonElement body,
             JsonObject own, JsonObject shared, JsonArray accounts) {
            this.method = method;
            this.path = path;
            this.match = match;
            this.query = query;
            this.body = body;
            this.own = own;
            this.shared = shared;
            this.accounts = accounts;
        }

        /** What the caller reads at a path: its own store first, then the shared one. */
        JsonElement stored(String at) {
            return own.has(at) ? own.get(at) : shared.get(at);
        }

        /** The shared store and each account's store, for a write that others read. */
        List<JsonObject> stores() {
            List<JsonObject> all = new ArrayList<>();
            all.add(shared);
            for (JsonElement account : accounts)
                if (account.getAsJsonObject().has("store")) all.add(account.getAsJsonObject().getAsJsonObject("store"));
            return all;
        }
    }

    /** Answers the call (a whole response body; its "httpStatus" field, if any, is the status), or null to leave it to the store. */
    interface Rule {
        JsonElement apply(Call call);
    }

    private static final class Entry {
        final String method;
        final Pattern path;
        final Rule rule;

        Entry(String method, Pattern path, Rule rule) {
            this.method = method;
            this.path = path;
            this.rule = rule;
        }
    }

    private final List<Entry> rules = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(9000);

    EndpointRules() {
        // batches, attendance, homework, tests, fees

        // notifications, announcements, enquiries

        // coupons, courses, resources, live, videos, chat
    }

    private void on(String method, String path, Rule rule) {
        rules.add(new Entry(method, Pattern.compile(path), rule));
    }

    /** The first rule for the call's method and path that answers, or null. A graph question comes as method "GRAPH"
     *  with its key as the path, the request (query, variables) as the body and the graph store as the shared one. */
    JsonElement apply(String method, String path, Map<String, String> query, JsonElement body,
                      JsonObject own, JsonObject shared, JsonArray accounts) {
        for (Entry entry : rules) {
            Matcher match = entry.path.matcher(path);
            if (!entry.method.equals(method) || !match.matches()) continue;
            JsonElement answer = entry.rule.apply(new Call(method, path, match, query, body, own, shared, accounts));
            if (answer != null) return answer;
        }
        return null;
    }

    /** An id the server assigns to a created item. */
    long nextId() {
        return ids.incrementAndGet();
    }
}
