// The backend stand-in's endpoint rules: where a write changes what the app reads on another path, or an answer
// depends on the request, a rule does the server's part for that endpoint, computed from the request and the store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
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
        on("POST", "batches/([^/]+)/announcements", this::addBatchAnnouncement);
        on("PATCH", "batches/([^/]+)/announcements/(\\d+)", this::editAnnouncement);
        on("POST", "enquiries", this::createEnquiry);
        on("PATCH", "enquiries/(\\d+)", this::updateEnquiry);
        on("DELETE", "enquiries/(\\d+)", this::deleteEnquiry);
        on("POST", "enquiries/(\\d+)/activities", this::addEnquiryActivity);
        on("PATCH", "enquiries/(\\d+)/activities/(\\d+)", this::updateEnquiryActivity);

        // coupons, courses, resources, live, videos, chat
    }

    // POST batches/{batchCode}/announcements: the announcement joins the batch's list, newest first, with the
    // id, time and author the server assigns; the answer holds it as the list's only item.
    private JsonElement addBatchAnnouncement(Call call) {
        String at = "batches/" + call.match.group(1) + "/announcements";
        JsonObject notice = call.body.getAsJsonObject().deepCopy();
        notice.addProperty("id", nextId());
        notice.addProperty("time", stamp("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        JsonObject user = caller(call).getAsJsonObject("user");
        notice.add("tutorName", user == null ? null : user.get("name"));
        notice.addProperty("status", 1);
        if (!notice.has("attachments")) notice.add("attachments", new JsonArray());
        JsonArray list = listAt(call, at);
        list.add(notice);
        for (int i = list.size() - 1; i > 0; i--) list.set(i, list.get(i - 1));
        list.set(0, notice);
        JsonArray created = new JsonArray();
        created.add(notice);
        return BackendStandIn.envelope("success", "Announcement sent", created);
    }

    // PATCH batches/{batchCode}/announcements/{id}: the edit reaches the batch's list; the store keeps the call too.
    private JsonElement editAnnouncement(Call call) {
        merge(byId(listAt(call, "batches/" + call.match.group(1) + "/announcements"), call.match.group(2)), call.body);
        return null;
    }

    // POST /enquiries: the enquiry joins the list that v2/enquiries reads, with its id, owner and creation time,
    // and starts its history and activities; the store keeps the call too.
    private JsonElement createEnquiry(Call call) {
        JsonObject enquiry = call.body.getAsJsonObject().deepCopy();
        long id = nextId();
        String now = stamp("yyyy-MM-dd'T'HH:mm:ss");
        enquiry.addProperty("id", id);
        enquiry.add("tutorId", caller(call).get("tutorId"));
        if (enquiry.has("followUpType")) enquiry.add("recentFollowUpType", enquiry.remove("followUpType"));
        if (enquiry.has("followUpAt")) enquiry.add("recentFollowUpTime", enquiry.remove("followUpAt"));
        if (!enquiry.has("createdAt") || enquiry.get("createdAt").isJsonNull()) enquiry.addProperty("createdAt", now);
        enquiries(call).add(enquiry);
        JsonObject created = new JsonObject();
        created.addProperty("message", "Enquiry created");
        created.addProperty("createdAt", now);
        listAt(call, "enquiries/" + id + "/history").add(created);
        listAt(call, "v2/enquiries/" + id + "/activities");
        return null;
    }

    // PATCH /enquiries/{id}: an edit or a new status reaches the enquiry in the list; the store keeps the call too.
    private JsonElement updateEnquiry(Call call) {
        merge(byId(enquiries(call), call.match.group(1)), call.body);
        return null;
    }

    // DELETE /enquiries/{id}: the enquiry leaves the list.
    private JsonElement deleteEnquiry(Call call) {
        JsonArray list = enquiries(call);
        list.remove(byId(list, call.match.group(1)));
        return null;
    }

    // POST /enquiries/{id}/activities: a follow-up joins the enquiry's open activities (v2/enquiries/{id}/activities).
    private JsonElement addEnquiryActivity(Call call) {
        JsonObject activity = new JsonObject();
        activity.addProperty("id", nextId());
        activity.add("type", call.body.getAsJsonObject().get("type"));
        activity.addProperty("status", "created");
        activity.add("endTime", call.body.getAsJsonObject().get("time"));
        listAt(call, "v2/enquiries/" + call.match.group(1) + "/activities").add(activity);
        return null;
    }

    // PATCH /enquiries/{id}/activities/{activityId}: the activity takes its new status (a done one is no longer open).
    private JsonElement updateEnquiryActivity(Call call) {
        merge(byId(listAt(call, "v2/enquiries/" + call.match.group(1) + "/activities"), call.match.group(2)), call.body);
        return null;
    }

    // The list stored as the data of a path; an empty one where nothing is stored yet.
    private static JsonArray listAt(Call call, String at) {
        if (call.stored(at) == null) call.shared.add(at, BackendStandIn.envelope("success", "", new JsonArray()));
        return call.stored(at).getAsJsonObject().getAsJsonArray("data");
    }

    private static JsonArray enquiries(Call call) {
        return call.stored("v2/enquiries").getAsJsonObject().getAsJsonObject("data").getAsJsonArray("enquiries");
    }

    // The signed-in answer of the account whose token the call carries (its user, tutorId, ...).
    private static JsonObject caller(Call call) {
        for (JsonElement account : call.accounts)
            if (account.getAsJsonObject().get("store") == call.own)
                return account.getAsJsonObject().getAsJsonObject("signIn").getAsJsonObject("data");
        return new JsonObject();
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement item : list)
            if (item.isJsonObject() && item.getAsJsonObject().has("id") && item.getAsJsonObject().get("id").getAsString().equals(id))
                return item.getAsJsonObject();
        return null;
    }

    private static void merge(JsonObject item, JsonElement body) {
        if (item == null || !body.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) item.add(field.getKey(), field.getValue());
    }

    private static String stamp(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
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
