// The backend stand-in's endpoint rules: where a write changes what the app reads on another path, or an answer
// depends on the request, a rule does the server's part for that endpoint, computed from the request and the store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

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

        // coupons, courses, resources, live, videos, chat
        on("GRAPH", "coupon", this::coupon);
        on("GRAPH", "couponHistory", this::couponHistory);
        on("GRAPH", "redeems", this::redeems);
        on("GRAPH", "user", this::user);

        on("PUT", "v2/course/edit", this::courseEdit);
        on("POST", "v2/course/subcategory", this::courseSubcategory);

        on("POST", "v2/resources/([^/]+)", this::resourceFolder);
        on("POST", "v2/videos/folders", this::resourceFolder);
        on("POST", "v2/tags", this::tags);

        on("POST", "v2/live/classes/createSession", this::createSession);
        on("PATCH", "v2/live/classes/createSession", this::createSession);
        on("DELETE", "v2/live/classes/createSession/(\\d+)", this::createSessionDelete);
        on("POST", "v2/live/classes/schedule/createSession", this::scheduleCreateSession);
        on("GET", "v2/live/classes/list/videos", this::listVideos);
        on("DELETE", "v2/live/classes/(\\d+)", this::liveClassDelete);

        on("GET", "v2/course/content/getJWUrl", this::getJWUrl);

        on("GET", "v2/chats/conversations/check", this::conversationCheck);
        on("POST", "v2/chats/conversations/add", this::conversationAdd);
        on("POST", "v2/chats/participants/update", this::participantsUpdate);
        on("POST", "v2/chats/permissions/update", this::permissionsUpdate);
        on("POST", "v2/chats/conversations/leave", this::conversationLeave);
        on("POST", "conversations/(\\d+)", this::conversationMessage);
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

    // The coupon questions ask by code among the graph's "coupons"; their courses and students are ids of "courses" and "students".
    private JsonElement coupon(Call call) {
        JsonElement stored = call.shared.get("coupon");
        // an answer stored under the key that carries errors is answered as it is, as the store does
        if (stored != null && stored.isJsonObject() && stored.getAsJsonObject().has("errors")) return null;
        String question = call.body.getAsJsonObject().get("query").getAsString().split("mapper<")[0];
        JsonObject variables = variables(call);
        JsonArray coupons = items(call.shared.get("coupons"), "coupons");
        JsonObject coupon = find(coupons, "code", text(variables, "code"));
        if (!question.trim().startsWith("mutation")) return answer(coupon == null ? JsonNull.INSTANCE : couponDetail(call, coupon));
        JsonObject data = new JsonObject();
        if (question.contains("fabricate")) {
            if (coupon != null) {
                JsonObject refused = answer(JsonNull.INSTANCE);
                refused.add("errors", JsonParser.parseString("[{\"message\":\"Coupon code " + text(variables, "code") + " already exists\"}]"));
                return refused;
            }
            JsonObject self = caller(call);
            coupon = new JsonObject();
            coupon.addProperty("id", String.valueOf(nextId()));
            coupon.add("code", variables.get("code"));
            coupon.add("createdBy", JsonParser.parseString("{\"id\":" + self.get("id") + ",\"name\":" + self.get("name") + "}"));
            coupon.add("history", JsonParser.parseString("[{\"text\":\"Created by " + text(self, "name") + "\",\"date\":\""
                    + new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date()) + "\"}]"));
            couponFields(coupon, variables);
            coupons.add(coupon);
        } else if (coupon == null) {
            return answer(JsonNull.INSTANCE);
        } else if (question.contains("deleteCoupon")) {
            coupons.remove(coupon);
            data.addProperty("deleteCoupon", true);
            return answer(data);
        } else if (question.contains("redeem(") || question.contains("reverse(")) {
            data.addProperty("id", variables.has("redemptionId") ? text(variables, "redemptionId") : String.valueOf(nextId()));
            return answer(data);
        } else {
            couponFields(coupon, variables);
            data.add("id", coupon.get("id"));
        }
        JsonObject saved = new JsonObject();
        for (String field : List.of("id", "name", "code", "createdBy")) saved.add(field, coupon.get(field));
        data.add("coupon", saved);
        return answer(data);
    }

    private static void couponFields(JsonObject coupon, JsonObject variables) {
        for (Map.Entry<String, JsonElement> field : variables.entrySet()) {
            String name = field.getKey();
            if (field.getValue().isJsonNull() || name.equals("token") || name.equals("code")) continue;
            if (!name.startsWith("appliedFilters")) {
                coupon.add(name, field.getValue());
            } else if (field.getValue().isJsonArray()) {
                JsonArray ids = new JsonArray();
                for (JsonElement filter : field.getValue().getAsJsonArray())
                    for (String id : text(filter.getAsJsonObject(), "value").replaceAll("[\\[\\]\"\\s]", "").split(","))
                        if (!id.isEmpty()) ids.add(id);
                coupon.add(name.equals("appliedFiltersCourses") ? "courseIds" : "userIds", ids);
            }
        }
    }

    // What the coupon screens read: the code, discount and status, its limits and use, and its courses and students.
    private static JsonObject couponDetail(Call call, JsonObject coupon) {
        boolean active = truthy(coupon.get("isActive"));
        JsonObject detail = new JsonObject();
        detail.add("code", labelled("Coupon code", coupon.get("code").getAsString()));
        for (String field : List.of("name", "amount", "discountType", "startDateTime", "endDateTime")) detail.add(field, coupon.get(field));
        detail.add("type", coupon.get("discountType"));
        detail.addProperty("isActive", active);
        detail.add("status", labelled(active ? "Active" : "Inactive", active ? "ACTIVE" : "INACTIVE"));
        JsonObject creator = coupon.getAsJsonObject("createdBy");
        detail.addProperty("createdBy", "Created by " + text(creator, "name")
                + (text(creator, "id").equals(text(caller(call), "id")) ? " (Self)" : ""));
        JsonArray limits = new JsonArray();
        String[][] rows = {{"Minimum cart value", "minimumCartValueAllowed"}, {"Total usage limit", "totalLimit"}, {"Usage per student", "userLimit"}};
        for (String[] row : rows)
            if (coupon.has(row[1]) && !coupon.get(row[1]).isJsonNull()) limits.add(labelled(row[0], coupon.get(row[1]).getAsString().replaceAll("\\.0$", "")));
        limits.add(labelled("Used", String.valueOf(redeemsOf(call, coupon.get("code").getAsString()).size())));
        detail.add("list", limits);
        JsonObject applies = new JsonObject();
        applies.add("courses", chosen(items(call.shared.get("courses"), "courses"), coupon, "isApplicableToAllCourses", "courseIds", null));
        applies.add("users", chosen(items(call.shared.get("students"), "list"), coupon, "isApplicableToAllStudents", "userIds", "user"));
        for (String field : List.of("id", "name", "couponType", "minimumCartValueAllowed")) applies.add(field, coupon.get(field));
        applies.addProperty("courseCount", applies.getAsJsonArray("courses").size());
        applies.addProperty("userCount", applies.getAsJsonArray("users").size());
        detail.add("userCount", applies.get("userCount"));
        detail.add("coupon", applies);
        return detail;
    }

    // The items (or each item's "inner" object) that the coupon applies to: all of them, or those whose ids it holds.
    private static JsonArray chosen(JsonArray all, JsonObject coupon, String toAll, String idsField, String inner) {
        JsonArray found = new JsonArray();
        for (JsonElement element : all == null ? new JsonArray() : all) {
            JsonObject item = inner == null ? element.getAsJsonObject() : element.getAsJsonObject().getAsJsonObject(inner);
            if (appliesTo(coupon, toAll, idsField, item.get("id"))) found.add(item);
        }
        return found;
    }

    private static boolean appliesTo(JsonObject coupon, String toAll, String idsField, JsonElement id) {
        return truthy(coupon.get(toAll)) || coupon.has(idsField) && coupon.getAsJsonArray(idsField).contains(id);
    }

    private JsonElement couponHistory(Call call) {
        JsonObject coupon = find(items(call.shared.get("coupons"), "coupons"), "code", text(variables(call), "code"));
        JsonObject data = new JsonObject();
        data.add("couponHistory", coupon != null && coupon.has("history") ? coupon.get("history") : new JsonArray());
        return answer(data);
    }

    private JsonElement redeems(Call call) {
        JsonArray found = redeemsOf(call, text(variables(call), "couponCode"));
        JsonObject data = new JsonObject();
        data.add("redeems", found);
        data.addProperty("redeems_total", found.size());
        return answer(data);
    }

    private static JsonArray redeemsOf(Call call, String code) {
        JsonArray found = new JsonArray();
        for (JsonElement redeem : items(call.shared.get("redeems"), "redeems"))
            if (text(redeem.getAsJsonObject().getAsJsonObject("coupon"), "code").equals(code)) found.add(redeem);
        return found;
    }

    // A course's coupons: the active ones that apply to all courses or name it.
    private JsonElement user(Call call) {
        String question = call.body.getAsJsonObject().get("query").getAsString();
        if (!question.contains("coursePrice(") && !question.contains("coupons(")) return null;
        JsonElement course = new JsonPrimitive(text(variables(call), "courseId"));
        JsonArray list = new JsonArray();
        for (JsonElement element : items(call.shared.get("coupons"), "coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (!truthy(coupon.get("isActive")) || !appliesTo(coupon, "isApplicableToAllCourses", "courseIds", course)) continue;
            String amount = coupon.get("amount").getAsString().replaceAll("\\.0$", "");
            JsonObject offer = new JsonObject();
            offer.add("code", coupon.get("code"));
            offer.add("name", coupon.get("name"));
            offer.addProperty("label", "PERCENTAGE".equals(text(coupon, "discountType")) ? amount + "% off" : "₹" + amount + " off");
            JsonObject item = new JsonObject();
            item.add("coupon", offer);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("couponsList", list);
        return answer(data);
    }

    // An edit saves the course's name, description and categories (each with its picked sub-categories) where it is read.
    private JsonElement courseEdit(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonElement stored = call.stored("v2/course/" + text(body, "courseId"));
        if (stored == null) return null;
        JsonObject course = stored.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("course");
        course.add("name", body.get("name"));
        course.add("description", body.get("description"));
        JsonArray known = items(call.stored("v2/course/categoryList/get"), "categories");
        JsonArray categories = new JsonArray();
        for (JsonElement element : body.has("categories") ? body.getAsJsonArray("categories") : new JsonArray()) {
            JsonObject category = find(known, "id", text(element.getAsJsonObject(), "id"));
            if (category == null) continue;
            JsonObject saved = new JsonObject();
            saved.add("id", category.get("id"));
            saved.add("name", category.get("name"));
            JsonArray subCategories = new JsonArray();
            for (JsonElement id : element.getAsJsonObject().getAsJsonArray("subCat")) {
                JsonObject subCategory = find(category.getAsJsonArray("subCat"), "id", id.getAsString());
                if (subCategory != null) subCategories.add(subCategory);
            }
            saved.add("subCat", subCategories);
            categories.add(saved);
        }
        if (body.has("categories")) course.add("categories", categories);
        JsonObject listed = find(items(call.stored("v2/courses"), "courses"), "id", text(body, "courseId"));
        if (listed != null) {
            listed.add("name", body.get("name"));
            listed.add("courseDescription", body.get("description"));
        }
        return BackendStandIn.envelope("success", "Saved", JsonNull.INSTANCE);
    }

    // New sub-categories join their category; the answer is the category's sub-categories.
    private JsonElement courseSubcategory(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonObject category = find(items(call.stored("v2/course/categoryList/get"), "categories"), "id", text(body, "parentId"));
        if (category == null) return null;
        for (JsonElement name : body.has("subcategoryList") ? body.getAsJsonArray("subcategoryList") : new JsonArray()) {
            JsonObject subCategory = new JsonObject();
            subCategory.addProperty("id", nextId());
            subCategory.add("name", name);
            category.getAsJsonArray("subCat").add(subCategory);
        }
        JsonObject data = new JsonObject();
        data.add("list", category.get("subCat"));
        return answer(data);
    }

    // A new folder is listed in its parent folder (a batch's root is folder 0, the free root has no id) and opens empty.
    private JsonElement resourceFolder(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        String parent = body.has("parentFolderId") ? text(body, "parentFolderId") : null;
        String folders = call.path.equals("v2/videos/folders") ? "v2/videos/folder" : "v2/resources/" + call.match.group(1);
        String listed = parent != null ? folders + "/" + parent : call.path.equals("v2/videos/folders") ? folders : folders + "/0";
        JsonObject store = call.own.has(listed) ? call.own : call.shared;
        if (!store.has(listed)) store.add(listed, answer(JsonParser.parseString("{\"folders\":[],\"videos\":[]}")));
        JsonObject folder = new JsonObject();
        folder.addProperty("id", nextId());
        folder.add("name", body.get("name"));
        JsonArray tags = new JsonArray();
        for (JsonElement id : body.has("tagsIdColl") ? body.getAsJsonArray("tagsIdColl") : new JsonArray()) {
            JsonObject tag = find(items(call.stored("v2/tags"), "list"), "id", id.getAsString());
            if (tag != null) tags.add(tag);
        }
        folder.add("tags", tags);
        folder.add("createdByName", caller(call).get("name"));
        folder.addProperty("createdAt", now());
        items(store.get(listed), "folders").add(folder);
        store.add(folders + "/" + folder.get("id"), answer(JsonParser.parseString("{\"folders\":[],\"videos\":[]}")));
        return answer(folder);
    }

    private JsonElement tags(Call call) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", nextId());
        tag.add("name", call.body.getAsJsonObject().get("name"));
        JsonArray tags = items(call.stored("v2/tags"), "list");
        if (tags != null) tags.add(tag);
        JsonObject data = new JsonObject();
        data.add("tag", tag);
        return answer(data);
    }

    // A scheduled class joins the entity's list of classes and has its own page; a save with its id changes it.
    private JsonElement createSession(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonArray classes = items(call.stored("v2/live/classes/before"), null);
        if (classes == null) return null;
        JsonObject live = body.has("liveSessionId") ? find(classes, "liveSessionId", text(body, "liveSessionId")) : null;
        if (live == null) {
            live = new JsonObject();
            live.addProperty("liveSessionId", nextId());
            live.addProperty("scheduleTime", System.currentTimeMillis());
            classes.add(live);
        }
        for (String field : List.of("title", "entityId", "type", "expectedStudents", "expectedDuration", "scheduleTime"))
            if (body.has(field)) live.add(field, body.get(field));
        (call.own.has("v2/live/classes/before") ? call.own : call.shared).add("v2/live/classes/" + live.get("liveSessionId"), answer(live.deepCopy()));
        return answer(live);
    }

    private JsonElement createSessionDelete(Call call) {
        removeAll(items(call.stored("v2/live/classes/before"), null), "liveSessionId", call.match.group(1));
        for (JsonObject store : call.stores()) store.remove("v2/live/classes/" + call.match.group(1));
        return null;
    }

    // Starting a class answers its session: the class, the caller as its host, its batch and its channel with that channel's tokens.
    private JsonElement scheduleCreateSession(Call call) {
        String id = text(call.body.getAsJsonObject(), "liveSessionId");
        JsonElement stored = call.stored("v2/live/classes/" + id);
        if (stored == null || !stored.getAsJsonObject().get("data").isJsonObject()) return stored;
        JsonObject live = stored.getAsJsonObject().getAsJsonObject("data");
        JsonObject session = call.stored(call.path).deepCopy().getAsJsonObject();
        JsonObject data = session.getAsJsonObject("data");
        JsonObject batch = find(items(call.stored("tutors/batches"), null), "batchId", text(live, "entityId"));
        String channel = (batch != null ? text(batch, "batchCode") : text(live, "entityId")) + "-" + id;
        data.add("liveSessionId", live.get("liveSessionId"));
        data.add("title", live.get("title"));
        data.add("tutorName", caller(call).get("name"));
        data.add("uid", caller(call).get("id"));
        data.addProperty("channelName", channel);
        data.addProperty("agoraId", "rtc-token-" + id);
        data.addProperty("chatId", "rtm-token-" + id);
        data.add("expectedDuration", live.get("expectedDuration"));
        data.add("entityType", live.get("type"));
        if (batch != null) data.add("batchCode", batch.get("batchCode"));
        return session;
    }

    // The recorded classes of the type asked (stored as "?type=N", else plain), searched and paged; the count is of those found.
    private JsonElement listVideos(Call call) {
        JsonElement stored = call.stored(call.path + "?type=" + call.query.get("type"));
        if (stored == null) stored = call.stored(call.path);
        if (stored == null) return null;
        JsonObject answer = stored.deepCopy().getAsJsonObject();
        String search = call.query.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement item : items(answer, "list"))
            if (item.toString().toLowerCase(Locale.ROOT).contains(search)) found.add(item);
        int offset = Integer.parseInt(call.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(call.query.getOrDefault("limit", String.valueOf(Integer.MAX_VALUE)));
        JsonArray page = new JsonArray();
        for (int i = offset; i < found.size() && page.size() < limit; i++) page.add(found.get(i));
        answer.getAsJsonObject("data").add("list", page);
        answer.getAsJsonObject("data").addProperty("totalCount", found.size());
        return answer;
    }

    private JsonElement liveClassDelete(Call call) {
        for (JsonObject store : call.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet())
                if (entry.getKey().startsWith("v2/live/classes/list/videos")) removeAll(items(entry.getValue(), "list"), "id", call.match.group(1));
        return null;
    }

    // The stored videos are keyed by "vidKey": the answer is the asked key's URL.
    private JsonElement getJWUrl(Call call) {
        JsonObject video = find(items(call.stored(call.path), null), "vidKey", call.query.get("vidKey"));
        if (video == null) {
            JsonObject missing = BackendStandIn.envelope("failure", "Video not found", JsonNull.INSTANCE);
            missing.addProperty("httpStatus", 404);
            return missing;
        }
        JsonObject data = new JsonObject();
        data.add("url", video.get("url"));
        return answer(data);
    }

    // The caller's one-to-one conversation that the asked user takes part in, if there is one.
    private JsonElement conversationCheck(Call call) {
        JsonObject found = new JsonObject();
        found.addProperty("conversationId", -1);
        found.addProperty("isExisting", 0);
        JsonArray participants = items(call.stored("v2/chats/participants/get"), "participants");
        for (JsonElement element : items(call.stored("v2/chats/conversationList/get"), "conversations")) {
            JsonObject conversation = element.getAsJsonObject();
            if (!"1".equals(text(conversation, "conversationType"))) continue;
            for (JsonElement participant : participants)
                if (text(participant.getAsJsonObject(), "conversationId").equals(text(conversation, "conversationId"))
                        && text(participant.getAsJsonObject(), "userId").equals(call.query.get("participantUserId"))) {
                    found.add("conversationId", conversation.get("conversationId"));
                    found.addProperty("isExisting", 1);
                    return answer(found);
                }
        }
        return answer(found);
    }

    // A new conversation of the caller (its admin) with the picked users, in the caller's list, with its first message if sent.
    private JsonElement conversationAdd(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonObject self = caller(call);
        long id = nextId();
        JsonArray participants = items(call.stored("v2/chats/participants/get"), "participants");
        participants.add(participant(id, self.get("id"), self.get("name"), self.get("type"), 1));
        String name = text(body, "conversationName");
        for (JsonElement picked : body.getAsJsonArray("participantList")) {
            JsonObject user = find(items(call.stored("v2/chats/users/get"), "users"), "userId", picked.getAsString());
            if (user == null) continue;
            participants.add(participant(id, user.get("userId"), user.get("name"), user.get("userType"), 0));
            if (name.isEmpty()) name = text(user, "name");
        }
        JsonObject conversation = new JsonObject();
        conversation.addProperty("conversationId", id);
        conversation.add("conversationType", body.get("conversationType"));
        conversation.addProperty("conversationName", name);
        conversation.addProperty("unreadMessageCount", 0);
        conversation.add("permissions", JsonParser.parseString("{\"isMute\":0}"));
        conversation.add("lastMessageDetails", new JsonObject());
        addFirst(items(call.stored("v2/chats/conversationList/get"), "conversations"), conversation);
        if (body.has("messageDetails")) {
            JsonObject details = body.getAsJsonObject("messageDetails");
            addMessage(call, id, details.get("type"), details.get("message"), details.get("attachmentUrl"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("conversationId", id);
        return answer(data);
    }

    private JsonElement conversationMessage(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonObject message = addMessage(call, Long.parseLong(call.match.group(1)), body.get("messageType"), body.get("messageText"), body.get("attachmentUrl"));
        JsonObject delivered = new JsonObject();
        delivered.add("messageId", message.get("messageId"));
        delivered.add("messageCreatedAt", message.get("messageTime"));
        delivered.add("attachmentUrl", message.get("attachmentUrl"));
        return answer(delivered);
    }

    // A message of the caller's, newest first in the messages and the last message of its conversation.
    private JsonObject addMessage(Call call, long conversationId, JsonElement type, JsonElement text, JsonElement attachmentUrl) {
        JsonObject self = caller(call);
        JsonObject message = new JsonObject();
        message.addProperty("messageId", nextId());
        message.addProperty("conversationId", conversationId);
        message.add("messageType", type);
        message.add("messageText", text);
        if (attachmentUrl != null) message.add("attachmentUrl", attachmentUrl);
        message.addProperty("messageTime", now());
        message.addProperty("messageStatus", 1);
        message.add("userId", self.get("id"));
        message.add("userName", self.get("name"));
        addFirst(items(call.stored("v2/chats/conversations/get"), "messages"), message);
        JsonObject conversation = find(items(call.stored("v2/chats/conversationList/get"), "conversations"), "conversationId", String.valueOf(conversationId));
        JsonObject last = new JsonObject();
        last.add("lastMessageText", text);
        last.add("lastMessageTime", message.get("messageTime"));
        if (conversation != null) conversation.add("lastMessageDetails", last);
        return message;
    }

    private static JsonObject participant(long conversationId, JsonElement userId, JsonElement name, JsonElement userType, int admin) {
        JsonObject participant = new JsonObject();
        participant.addProperty("conversationId", conversationId);
        participant.add("userId", userId);
        participant.add("name", name);
        participant.add("userType", userType);
        participant.add("permissions", JsonParser.parseString("{\"isAdmin\":" + admin + "}"));
        return participant;
    }

    // Action 1 adds the listed users to the conversation, action 0 removes them.
    private JsonElement participantsUpdate(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonArray participants = items(call.stored("v2/chats/participants/get"), "participants");
        for (JsonElement id : body.getAsJsonArray("participantIdList")) {
            removeParticipant(participants, text(body, "conversationId"), id.getAsString());
            JsonObject user = find(items(call.stored("v2/chats/users/get"), "users"), "userId", id.getAsString());
            if ("1".equals(text(body, "action")) && user != null)
                participants.add(participant(body.get("conversationId").getAsLong(), user.get("userId"), user.get("name"), user.get("userType"), 0));
        }
        return null;
    }

    private JsonElement permissionsUpdate(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        for (JsonElement participant : items(call.stored("v2/chats/participants/get"), "participants"))
            if (body.has("canReply") && text(participant.getAsJsonObject(), "conversationId").equals(text(body, "conversationId"))
                    && text(participant.getAsJsonObject(), "userId").equals(text(body, "participantId")))
                participant.getAsJsonObject().getAsJsonObject("permissions").add("canReply", body.get("canReply"));
        return null;
    }

    // Leaving takes the conversation out of the caller's list and the caller out of its participants.
    private JsonElement conversationLeave(Call call) {
        String conversation = text(call.body.getAsJsonObject(), "conversationId");
        removeAll(items(call.stored("v2/chats/conversationList/get"), "conversations"), "conversationId", conversation);
        removeParticipant(items(call.stored("v2/chats/participants/get"), "participants"), conversation, text(caller(call), "id"));
        return null;
    }

    private static void removeParticipant(JsonArray participants, String conversationId, String userId) {
        for (int i = participants.size() - 1; i >= 0; i--)
            if (text(participants.get(i).getAsJsonObject(), "conversationId").equals(conversationId)
                    && text(participants.get(i).getAsJsonObject(), "userId").equals(userId)) participants.remove(i);
    }

    // The signed-in user making the call: the account whose store the call reads, or whose token the graph variables carry.
    private static JsonObject caller(Call call) {
        for (JsonElement element : call.accounts) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("store") == call.own || account.has("token") && text(account, "token").equals(text(variables(call), "token")))
                return account.getAsJsonObject("signIn").getAsJsonObject("data").getAsJsonObject("user");
        }
        return new JsonObject();
    }

    private static JsonObject variables(Call call) {
        return call.body.isJsonObject() && call.body.getAsJsonObject().has("variables")
                ? call.body.getAsJsonObject().getAsJsonObject("variables") : new JsonObject();
    }

    /** The list an answer holds: its data when that is a list, else the data's field of that name. */
    private static JsonArray items(JsonElement stored, String name) {
        if (stored == null || !stored.isJsonObject()) return null;
        JsonElement data = stored.getAsJsonObject().get("data");
        if (data != null && data.isJsonArray()) return data.getAsJsonArray();
        return data != null && data.isJsonObject() && data.getAsJsonObject().has(name) ? data.getAsJsonObject().getAsJsonArray(name) : null;
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement item : list == null ? new JsonArray() : list)
            if (item.isJsonObject() && text(item.getAsJsonObject(), field).equals(value)) return item.getAsJsonObject();
        return null;
    }

    private static void removeAll(JsonArray list, String field, String value) {
        for (int i = list == null ? -1 : list.size() - 1; i >= 0; i--)
            if (list.get(i).isJsonObject() && text(list.get(i).getAsJsonObject(), field).equals(value)) list.remove(i);
    }

    private static void addFirst(JsonArray list, JsonElement item) {
        list.add(item);
        for (int i = list.size() - 1; i > 0; i--) list.set(i, list.get(i - 1));
        list.set(0, item);
    }

    private static String text(JsonObject object, String field) {
        return object != null && object.has(field) && object.get(field).isJsonPrimitive() ? object.get(field).getAsString() : "";
    }

    private static boolean truthy(JsonElement value) {
        return value != null && value.isJsonPrimitive() && !value.getAsString().matches("0|false");
    }

    private static JsonObject labelled(String label, String value) {
        JsonObject labelled = new JsonObject();
        labelled.addProperty("label", label);
        labelled.addProperty("value", value);
        return labelled;
    }

    private static JsonObject answer(JsonElement data) {
        return BackendStandIn.envelope("success", "", data);
    }

    /** The server's time format. */
    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
