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
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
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
        /** The CMS token the call carries (a test's attempt), or null. */
        final String cmsToken;

        Call(String method, String path, Matcher match, Map<String, String> query, JsonElement body,
             JsonObject own, JsonObject shared, JsonArray accounts, String cmsToken) {
            this.method = method;
            this.path = path;
            this.match = match;
            this.query = query;
            this.body = body;
            this.own = own;
            this.shared = shared;
            this.accounts = accounts;
            this.cmsToken = cmsToken;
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
    /** The stand-in's own URL, for the links it hands out (a receipt). */
    String url = "";
    /** The graph's store, which a REST write reaches where graph questions read what it changes (a course's name). */
    JsonObject graph = new JsonObject();

    EndpointRules() {
        // batches, attendance, homework, tests, fees
        on("GET", "batches/([^/]+)/check", this::checkBatchCode);
        on("GET", "v2/batches/([^/]+)/students", this::getBatchStudents);
        on("GET", "v2/batches/details", this::getBatchesListing);
        on("POST", "v2/batches/create", this::createBatch);
        on("PATCH", "v2/batches/([^/]+)/edit", this::editBatch);
        on("PATCH", "v2/batches/archive", this::archiveBatches);
        on("POST", "batches/([^/]+)/students", this::addStudentsToBatch);
        on("POST", "batches/students/multiple", this::addStudentToBatches);
        on("PATCH", "batches/([^/]+)/requests", this::respondToJoinRequest);
        on("PATCH", "v2/batches/student/changeStatus", this::changeBatchStudentStatus);
        on("GET", "v2/tutors/student/makeInactive", this::makeStudentInactive);
        on("DELETE", "students/batches/([^/]+)/([^/]+)", this::removeStudentFromBatch);
        on("POST", "batches/([^/]+)/coowners", this::addBatchCoowners);
        on("POST", "v2/batches/coowners/([^/]+)", this::addBatchCoowners);
        on("DELETE", "v2/batches/coowner/([^/]+)", this::removeBatchCoowner);
        on("GET", "v2/batches/([^/]+)/overview", this::getBatchOverview);
        on("GET", "v2/batch/tabs/([^/]+)", this::getBatchTabs);
        on("GET", "students/([^/]+)/batches/([^/]+)/details", this::getStudentBatchDetails);
        on("PATCH", "batches/([^/]+)/permissions", this::updateBatchPermissions);
        on("GET", "batches/([^/]+)/settings", this::getBatchSettings);
        on("GET", "tutors/batches", this::getTutorBatches);
        on("GET", "tutors/dashboard", this::getTutorDashboard);
        on("GET", "students/dashboard", this::getStudentDashboard);
        on("GET", "students/dashboard/batches/([^/]+)", this::getStudentBatchTests);
        on("POST", "v2/batches/multiple/appDownloads", this::addSignUpsToBatches);

        // sign-up, parents, profiles
        on("POST", "v2/users/register", this::register);
        on("POST", "parents/students", this::linkParentStudent);
        on("GET", "v2/profiles/users/tabs", this::getProfileTabs);
        on("GET", "v2/profiles/users/data", this::getProfileData);
        on("POST", "v2/profiles/users/details/update", this::updateProfileDetails);
        on("POST", "tutors/update/profile", this::updateParentProfile);

        on("POST", "v2/batches/markAttendance/([^/]+)", this::markAttendance);
        on("PATCH", "v2/batches/markAttendance/([^/]+)", this::markAttendance);
        on("PATCH", "v2/batches/attendance/remarks", this::updateAttendanceRemark);
        on("POST", "v2/attendance/feedback", this::attendanceFeedback);
        on("GET", "v2/events", this::getEvents);
        on("POST", "tutors/events", this::createEvent);
        on("PATCH", "tutors/events", this::editEvent);
        on("GET", "v2/batch/class", this::getBatchClasses);
        on("POST", "v2/batch/class", this::createBatchClass);
        on("PATCH", "v2/batch/class", this::updateBatchClass);
        on("DELETE", "v2/batch/class/(\\d+)", this::deleteBatchClass);

        on("POST", "v3/([^/]+)/homework", this::createHomework);
        on("PATCH", "v3/homework/edit/([^/]+)", this::editHomework);
        on("PATCH", "v2/homeworks/edit", this::editHomework);
        on("PATCH", "v3/homework/updateStatus/([^/]+)/([^/]+)", this::updateAssignmentStudentStatus);
        on("POST", "v3/homework/bulkapprove/([^/]+)", this::bulkApproveHomework);
        on("POST", "v3/student/homework/(?:addattachment|resubmit)/([^/]+)", this::submitHomework);
        on("GET", "v3/student/homeworks/([^/]+)", this::studentHomeworks);
        on("POST", "v2/users/getS3SignedUrl", this::signedUploadUrl);
        on("PUT", "uploads/.+", this::upload);
        on("GET", "uploads/.+", this::uploaded);

        on("POST", "v2/batches/tests", this::createBatchTest);
        on("GET", "v3/batch/tests/([^/]+)", this::getBatchTests);
        on("POST", "v2/batches/tests/stats", this::updateBatchTestStats);
        on("PATCH", "v2/batches/tests/stats/update", this::updateBatchTestStats);
        on("PATCH", "v2/batches/tests/(\\d+)", this::updateBatchTest);
        on("PATCH", "v2/batches/tests/grades/update/stats", this::updateGrades);
        on("GET", "v2/leaderboard/batches/tests/stats/([^/]+)", this::leaderboard);
        on("GET", "v2/students/batches/([^/]+)/tests/([^/]+)/stats", this::studentTestStats);
        on("POST", "test/start", this::startTest);
        on("POST", "test/evaluate", this::evaluateTest);

        on("POST", "fees/record", this::createFeeRecord);
        on("PATCH", "fees/record", this::updateFeeRecord);
        on("DELETE", "fees/record/(\\d+)", this::deleteFeeRecord);
        on("POST", "fees/record/payment", this::recordFeePayment);
        on("POST", "students/fees/transactions/pay", this::payStudentFees);
        on("GET", "fees/record/(\\d+)/instalment/(\\d+)/reminder", this::sendFeeReminder);
        on("GET", "(fees|fees/student/(\\d+)|students/fees)/summary", this::feeSummary);
        on("GET", "(fees|fees/student/(\\d+)|students/fees)/transactions", this::studentFeeTransactions);
        on("GET", "v2/profiles/users/data", this::paymentsTab);
        on("POST", "fees/structure", this::saveFeeStructure);
        on("PATCH", "fees/structure", this::saveFeeStructure);
        on("POST", "v2/(fees|enquiry)/caretakers", this::addCaretaker);

        // notifications, announcements, enquiries
        on("POST", "batches/([^/]+)/announcements", this::addBatchAnnouncement);
        on("POST", "v2/batches/announcements/multiple", this::addBatchAnnouncements);
        on("GET", "students/([^/]+)/announcements", this::getStudentAnnouncements);
        on("GET", "batches/([^/]+)/announcements", this::getStudentAnnouncements);
        on("PATCH", "batches/([^/]+)/announcements/(\\d+)", this::editAnnouncement);
        on("POST", "enquiries", this::createEnquiry);
        on("PATCH", "enquiries/(\\d+)", this::updateEnquiry);
        on("DELETE", "enquiries/(\\d+)", this::deleteEnquiry);
        on("POST", "enquiries/(\\d+)/activities", this::addEnquiryActivity);
        on("PATCH", "enquiries/(\\d+)/activities/(\\d+)", this::updateEnquiryActivity);
        on("POST", "v2/enquiries/caretaker/multiple", this::assignEnquiryCaretakers);
        on("POST", "v2/enquiries/students", this::addEnquiryStudent);
        on("POST", "v2/notifications", this::createNotification);
        on("GET", "v2/notifications/receivers/data", this::getNotificationReceivers);
        on("DELETE", "v2/notifications/(\\d+)", this::deleteNotification);
        on("PATCH", "profiles", this::updateProfile);
        on("GET", "payments/accounts", this::getBankDetails);
        on("GET", "v2/org/monkey", this::getOrgSurvey);

        // coupons, courses, resources, live, videos, chat
        on("GRAPH", "coupon", this::coupon);
        on("GRAPH", "couponHistory", this::couponHistory);
        on("GRAPH", "redeems", this::redeems);
        on("GRAPH", "user", this::user);
        on("GRAPH", "homeStats", this::homeStats);
        on("GRAPH", "homeFeatured", this::homeFeatured);

        on("PUT", "v2/course/edit", this::courseEdit);
        on("POST", "v2/course/subcategory", this::courseSubcategory);
        on("GET", "v2/courses", this::courses);
        on("GET", "v2/course/(\\d+)", this::course);
        on("POST", "v2/course/like/update", this::courseLike);
        on("POST", "v2/course/cart/addNew", this::cartAddNew);
        on("POST", "v2/course/content/activity/offline", this::offlineActivity);
        on("GET", "v2/course/content/get", this::courseContent);
        on("GET", "v2/course/content/testStats/([^/]+)/([^/]+)/([^/]+)", this::courseTestStats);
        on("GET", "media/.+\\.(m3u8|ts)", this::media);
        on("POST", "v2/course/content/updates/accept/([^/]+)", this::acceptUpdates);
        on("PUT", "v2/course/shared/permissions/([^/]+)", this::coursePermissions);
        on("DELETE", "batches/([^/]+)", this::deleteBatch);

        on("POST", "v2/resources/([^/]+)", this::resourceFolder);
        on("POST", "v2/videos/folders", this::resourceFolder);
        on("PATCH", "v2/resources/([^/]+)/([^/]+)", this::renameFolder);
        on("PATCH", "v2/videos/folders/([^/]+)", this::renameFolder);
        on("DELETE", "v2/resources/([^/]+)", this::deleteFolders);
        on("DELETE", "v2/(videos/)?folders", this::deleteFolders);
        on("POST", "batches/([^/]+)/resources", this::addVideo);
        on("POST", "v2/videos", this::addVideo);
        on("POST", "v2/(attachments|documents)", this::folderFiles);
        on("DELETE", "v2/attachments", this::deleteFolderFiles);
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
        on("POST", "v2/chats/message/update", this::messageUpdate);
    }

    private JsonElement checkBatchCode(Call c) {
        for (JsonObject store : c.stores())
            if (batch(store, c.match.group(1)) != null)
                return failure(409, "Batch code already taken");
        JsonObject data = new JsonObject();
        data.addProperty("isAvailable", 1);
        return BackendStandIn.envelope("success", "", data);
    }

    /** A code without a batch yet is offered the students of the caller's batches; a batch of the caller's list keeps its own. */
    private JsonElement getBatchStudents(Call c) {
        if (c.stored(c.path) != null) return null;
        JsonObject listed = batch(c.own, c.match.group(1));
        if (listed != null) {
            keepStudents(c, listed);
            return null;
        }
        return studentList("requested".equals(c.query.get("type")) ? new JsonArray() : offeredStudents(c));
    }

    /** The batch's student lists, current and requested, kept from its item in the caller's batch list. */
    private static void keepStudents(Call c, JsonObject listed) {
        JsonArray students = listIn(listed.get("students")).deepCopy();
        for (JsonElement student : students) student.getAsJsonObject().remove("type");
        c.own.add("v2/batches/" + text(listed, "batchCode") + "/students", studentList(students));
        c.own.add("v2/batches/" + text(listed, "batchCode") + "/students?type=requested", studentList(new JsonArray()));
    }

    private static JsonArray offeredStudents(Call c) {
        JsonArray offered = new JsonArray();
        for (JsonElement batch : listIn(c.stored("v2/batches/details")))
            for (JsonElement student : batch.getAsJsonObject().getAsJsonArray("students"))
                if (find(offered, "studentId", student.getAsJsonObject().get("studentId").getAsString()) == null) {
                    JsonObject copy = student.getAsJsonObject().deepCopy();
                    copy.remove("type");
                    offered.add(copy);
                }
        return offered;
    }

    /** The batches the query asks for (archived or not, searched), a page of them, and how many there are. */
    private JsonElement getBatchesListing(Call c) {
        JsonObject listing = dataIn(batchList(c));
        if (listing == null) return null;
        String search = c.query.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement batch : listing.getAsJsonArray("totalBatches"))
            if ((!c.query.containsKey("isArchive") || batch.getAsJsonObject().get("isArchive").getAsString().equals(c.query.get("isArchive")))
                    && batch.toString().toLowerCase(Locale.ROOT).contains(search)) found.add(batch);
        JsonObject data = listing.deepCopy();
        data.addProperty("totalCount", found.size());
        data.add("totalBatches", page(found, c.query));
        return BackendStandIn.envelope("success", "", data);
    }

    private JsonElement createBatch(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        String code = body.get("batchCode").getAsString();
        JsonArray offered = offeredStudents(c);
        JsonArray students = new JsonArray();
        if (body.has("studentIds"))
            for (JsonElement id : body.getAsJsonArray("studentIds"))
                if (find(offered, "studentId", id.getAsString()) != null) students.add(find(offered, "studentId", id.getAsString()));
        JsonObject batch = new JsonObject();
        batch.addProperty("batchId", nextId());
        batch.addProperty("batchCode", code);
        batch.addProperty("name", body.get("batchName").getAsString());
        batch.addProperty("isArchive", 0);
        batch.addProperty("createdDate", now());
        batch.add("ownerId", signedIn(c).get("tutorId"));
        batch.add("ownerName", caller(c).get("name"));
        JsonObject owner = new JsonObject();
        owner.add("id", signedIn(c).get("tutorId"));
        owner.add("name", caller(c).get("name"));
        JsonArray faculties = new JsonArray();
        faculties.add(owner);
        batch.add("faculties", faculties);
        batch.add("students", students);
        batch.addProperty("currentStudentsCount", students.size());
        batch.addProperty("requestedStudentsCount", 0);
        batch.add("timings", new JsonArray());
        JsonObject details = dataIn(c.own.get("v2/batches/details"));
        if (details != null) details.getAsJsonArray("totalBatches").add(batch.deepCopy());
        if (c.own.has("tutors/batches")) listIn(c.own.get("tutors/batches")).add(batch.deepCopy());
        c.own.add("v2/batches/" + code + "/students", studentList(students.deepCopy()));
        c.own.add("v2/batches/" + code + "/students?type=requested", studentList(new JsonArray()));
        c.own.add("v2/batches/" + code + "/overview", BackendStandIn.envelope("success", "", batch));
        joinStudents(c, batch, students);
        return null;
    }

    /** Each student's own batch list (which the student's home counts) takes the batch the student joined. */
    private static void joinStudents(Call c, JsonObject batch, JsonArray students) {
        for (JsonElement student : students) {
            JsonObject store = studentStore(c, text(student.getAsJsonObject(), "studentId"));
            JsonObject listed = store == null ? null : dataIn(store.get("v2/batches/details"));
            if (listed == null || find(listed.getAsJsonArray("totalBatches"), "batchCode", text(batch, "batchCode")) != null) continue;
            listed.getAsJsonArray("totalBatches").add(batch.deepCopy());
            listed.addProperty("totalCount", listed.getAsJsonArray("totalBatches").size());
        }
    }

    /** The new name, and the subjects picked (subjectIds, from the caller's subjects; an empty list clears them) with the
     *  course they belong to, reach every copy of the batch. */
    private JsonElement editBatch(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        String name = body.get("batchName").getAsString();
        JsonArray subjects = new JsonArray();
        List<String> names = new ArrayList<>();
        JsonObject course = null;
        for (JsonElement id : body.has("subjectIds") ? body.getAsJsonArray("subjectIds") : new JsonArray()) {
            JsonObject subject = find(listIn(c.stored("v2/batch/subjects")), "id", id.getAsString());
            if (subject == null) continue;
            JsonObject picked = new JsonObject();
            picked.add("id", subject.get("id"));
            picked.add("name", subject.get("name"));
            subjects.add(picked);
            names.add(text(subject, "name"));
            course = subject;
        }
        JsonObject courseItem = course == null ? null : find(listIn(c.stored("v2/batch/courses")), "id", text(course, "courseId"));
        for (JsonObject found : batches(c, c.match.group(1))) {
            found.addProperty("name", name);
            if (!body.has("subjectIds")) continue;
            found.add("subjects", subjects.deepCopy());
            found.addProperty("subjectName", String.join(", ", names));
            if (course == null) continue;
            found.add("courseId", course.get("courseId"));
            if (courseItem != null) found.add("courseName", courseItem.get("name"));
        }
        return null;
    }

    private JsonElement archiveBatches(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        for (JsonObject found : batches(c, body.get("batchCode").getAsString())) found.add("isArchive", body.get("isArchive"));
        for (JsonObject store : c.stores()) {
            JsonObject settings = dataIn(store.get("batches/" + body.get("batchCode").getAsString() + "/settings"));
            if (settings != null) settings.add("isArchive", body.get("isArchive"));
        }
        return null;
    }

    private JsonElement addStudentsToBatch(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        if (!body.has("studentContacts")) return null;
        JsonArray current = listIn(c.stored("v2/batches/" + c.match.group(1) + "/students"));
        for (JsonElement contact : body.getAsJsonArray("studentContacts")) {
            JsonObject student = contact.getAsJsonObject().deepCopy();
            student.addProperty("id", nextId());
            student.addProperty("studentId", nextId());
            student.addProperty("isStudentActive", 1);
            current.add(student);
        }
        recount(c, c.match.group(1));
        return null;
    }

    /** The student added by name and mobile joins the students of each batch named (batchCodeColl). */
    private JsonElement addStudentToBatches(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        for (JsonElement code : body.getAsJsonArray("batchCodeColl")) {
            JsonObject batch = batch(c.own, code.getAsString());
            if (batch != null) joinBatch(c, batch, "mobile", null, body);
        }
        return null;
    }

    private JsonElement respondToJoinRequest(Call c) {
        String code = c.match.group(1);
        JsonObject body = c.body.getAsJsonObject();
        JsonArray requested = listIn(c.stored("v2/batches/" + code + "/students?type=requested"));
        JsonObject student = find(requested, "studentId", body.get("studentId").getAsString());
        if (student == null) return failure(404, "No such request");
        requested.remove(student);
        if (body.get("type").getAsInt() == 1) listIn(c.stored("v2/batches/" + code + "/students")).add(student);
        recount(c, code);
        return null;
    }

    private JsonElement changeBatchStudentStatus(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        String code = body.get("batchCode").getAsString();
        JsonObject student = find(listIn(c.stored("v2/batches/" + code + "/students")), "studentId", body.get("studentId").getAsString());
        if (student == null) return failure(404, "No such student");
        student.add("isStudentActive", body.get("isActive"));
        recount(c, code);
        return null;
    }

    /** The student's status changes in every batch that lists them. */
    private JsonElement makeStudentInactive(Call c) {
        for (JsonObject store : c.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                Matcher list = Pattern.compile("v2/batches/([^/?]+)/students").matcher(entry.getKey());
                JsonObject student = list.matches() ? find(listIn(entry.getValue()), "studentId", c.query.get("studentId")) : null;
                if (student == null) continue;
                student.addProperty("isStudentActive", Integer.parseInt(c.query.get("isActive")));
                recount(c, list.group(1));
            }
        return BackendStandIn.envelope("success", "Student status updated", JsonNull.INSTANCE);
    }

    private JsonElement removeStudentFromBatch(Call c) {
        JsonArray current = listIn(c.stored("v2/batches/" + c.match.group(1) + "/students"));
        JsonObject student = find(current, "studentId", c.match.group(2));
        if (student == null) return failure(404, "No such student");
        current.remove(student);
        recount(c, c.match.group(1));
        return null;
    }

    private JsonElement addBatchCoowners(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        JsonArray added = body.has("tutorContacts") ? body.getAsJsonArray("tutorContacts") : new JsonArray();
        if (body.has("name")) added.add(body);
        for (JsonElement contact : added) {
            JsonObject faculty = new JsonObject();
            faculty.addProperty("id", nextId());
            faculty.add("name", contact.getAsJsonObject().get("name"));
            for (JsonObject found : batches(c, c.match.group(1)))
                if (found.has("faculties")) found.getAsJsonArray("faculties").add(faculty.deepCopy());
        }
        return null;
    }

    /** Takes the co-owner ({@code coownerId}) out of the faculties of the batch with this id, wherever it is stored or listed. */
    private JsonElement removeBatchCoowner(Call c) {
        String coownerId = text(c.body.getAsJsonObject(), "coownerId");
        for (JsonObject store : c.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                JsonObject batch = dataIn(entry.getValue());
                if (batch != null && batch.has("faculties") && c.match.group(1).equals(text(batch, "batchId")))
                    removeAll(batch.getAsJsonArray("faculties"), "id", coownerId);
                for (JsonElement listed : entry.getKey().equals("v2/batches/details") ? listIn(entry.getValue()) : new JsonArray())
                    if (c.match.group(1).equals(text(listed.getAsJsonObject(), "batchId"))) removeAll(listed.getAsJsonObject().getAsJsonArray("faculties"), "id", coownerId);
            }
        return BackendStandIn.envelope("success", "Co-owner removed", JsonNull.INSTANCE);
    }

    /** The stored overview, or for a batch of the caller's without one its item in the caller's batch list; either with
     *  the batch's announcements, newest first. */
    private JsonElement getBatchOverview(Call c) {
        JsonObject listed = c.stored(c.path) == null ? batch(c.own, c.match.group(1)) : dataIn(c.stored(c.path));
        if (listed == null) return null;
        JsonObject overview = listed.deepCopy();
        overview.add("announcements", listIn(anywhere(c, "batches/" + c.match.group(1) + "/announcements")).deepCopy());
        return BackendStandIn.envelope("success", "", overview);
    }

    /** A batch of the caller's without a tab order of its own takes the first one stored, the caller's own first. */
    private JsonElement getBatchTabs(Call c) {
        if (c.stored(c.path) != null || batch(c.own, c.match.group(1)) == null) return null;
        List<JsonObject> stores = c.stores();
        stores.add(0, c.own);
        for (JsonObject store : stores)
            for (Map.Entry<String, JsonElement> entry : store.entrySet())
                if (entry.getKey().startsWith("v2/batch/tabs/")) return entry.getValue();
        return null;
    }

    /** Any student of the batch: their record in the batch's student list, where none is stored. */
    private JsonElement getStudentBatchDetails(Call c) {
        if (c.stored(c.path) != null) return null;
        JsonObject listed = find(listIn(c.stored("v2/batches/" + c.match.group(2) + "/students")), "studentId", c.match.group(1));
        if (listed == null) return failure(404, "No such student");
        JsonObject student = new JsonObject();
        student.add("id", listed.get("studentId"));
        student.add("name", listed.get("name"));
        student.add("mobile", listed.get("mobile"));
        student.addProperty("type", 1);
        JsonObject data = new JsonObject();
        data.add("student", student);
        data.add("isActive", listed.get("isStudentActive"));
        data.add("parents", new JsonArray());
        return answer(data);
    }

    /** A permission switch is saved in the batch's co-owner settings, which the settings screen reads; the store keeps the call too. */
    private JsonElement updateBatchPermissions(Call c) {
        JsonObject settings = dataIn(c.stored("batches/" + c.match.group(1) + "/settings"));
        if (settings != null) merge(settings.getAsJsonObject("coownerSettings"), c.body);
        return null;
    }

    /** A batch's settings wherever its owner keeps them; a batch of the caller's list without any starts them: its archive
     *  state, no permission given to co-owners. */
    private JsonElement getBatchSettings(Call c) {
        if (c.stored(c.path) != null) return null;
        JsonElement kept = anywhere(c, c.path);
        if (kept != null) return kept;
        JsonObject listed = batch(c.own, c.match.group(1));
        if (listed == null) return null;
        JsonObject settings = new JsonObject();
        settings.addProperty("isArchive", text(listed, "isArchive").equals("1") ? 1 : 0);
        settings.add("coownerSettings", new JsonObject());
        c.own.add(c.path, answer(settings));
        return null;
    }

    /** The caller's batches from its batch list, where it keeps no list of its own. */
    private JsonElement getTutorBatches(Call c) {
        if (c.own.has(c.path) || !c.own.has("v2/batches/details")) return null;
        JsonArray batches = new JsonArray();
        for (JsonElement listed : listIn(c.own.get("v2/batches/details"))) batches.add(batchItem(listed));
        return answer(batches);
    }

    /** The caller's batch list: a tutor who keeps none has the batches whose overview names the tutor among its faculties. */
    private static JsonElement batchList(Call c) {
        if (c.stored("v2/batches/details") != null || !signedIn(c).has("tutorId")) return c.stored("v2/batches/details");
        JsonArray found = new JsonArray();
        for (JsonObject store : c.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                JsonObject overview = entry.getKey().matches("v2/batches/[^/]+/overview") ? dataIn(entry.getValue()) : null;
                if (overview == null || find(overview.getAsJsonArray("faculties"), "id", text(signedIn(c), "tutorId")) == null
                        || find(found, "batchCode", text(overview, "batchCode")) != null) continue;
                JsonObject batch = overview.deepCopy();
                if (!batch.has("isArchive")) batch.addProperty("isArchive", 0);
                found.add(batch);
            }
        JsonObject listing = new JsonObject();
        listing.addProperty("totalCount", found.size());
        listing.add("totalBatches", found);
        c.own.add("v2/batches/details", answer(listing));
        return c.stored("v2/batches/details");
    }

    /** A batch as the short lists name it: its id, code and name. */
    private static JsonObject batchItem(JsonElement listed) {
        JsonObject item = new JsonObject();
        for (String field : List.of("batchId", "batchCode", "name")) item.add(field, listed.getAsJsonObject().get(field));
        return item;
    }

    /** The home's counts: the caller's batches that are not archived, the students in them and the caller's unread chats. */
    private JsonElement getTutorDashboard(Call c) {
        JsonObject stored = dataIn(c.stored(c.path));
        if (stored == null && batchList(c) == null) return null;
        JsonArray students = new JsonArray();
        int batches = 0;
        for (JsonElement listed : listIn(c.stored("v2/batches/details"))) {
            if (text(listed.getAsJsonObject(), "isArchive").equals("1")) continue;
            batches++;
            for (JsonElement student : listIn(listed.getAsJsonObject().get("students")))
                if (find(students, "studentId", text(student.getAsJsonObject(), "studentId")) == null) students.add(student);
        }
        int unread = 0;
        for (JsonElement conversation : listIn(c.stored("v2/chats/conversationList/get")))
            unread += conversation.getAsJsonObject().has("unreadMessageCount") ? conversation.getAsJsonObject().get("unreadMessageCount").getAsInt() : 0;
        JsonObject data = stored == null ? new JsonObject() : stored.deepCopy();
        data.addProperty("batchCount", batches);
        data.addProperty("studentCount", students.size());
        data.addProperty("unreadChats", unread);
        return answer(data);
    }

    /** A student's home (a parent's, for the students linked to them): their batches, the tests of those batches not
     *  over that they have not taken yet, and the homework set for them that they have not handed in. */
    private JsonElement getStudentDashboard(Call c) {
        List<String> students = homeStudents(c);
        if (students.isEmpty()) return null;
        JsonArray batches = new JsonArray();
        int upcoming = 0, pending = 0;
        for (JsonElement listed : listIn(c.stored("v2/batches/details"))) {
            batches.add(batchItem(listed));
            for (String studentId : students) {
                if (find(listIn(listed.getAsJsonObject().get("students")), "studentId", studentId) == null) continue;
                for (JsonElement element : listIn(studentReads(c, studentId, "v3/batch/tests/" + text(listed.getAsJsonObject(), "batchCode")))) {
                    JsonObject test = element.getAsJsonObject();
                    if (!truthy(test.get("isAttempted")) && marks(c, test, studentId) == null
                            && dateType(test) < 2) upcoming++;
                }
                for (JsonElement homework : listIn(anywhere(c, "v3/student/homeworks/" + text(listed.getAsJsonObject(), "batchId")))) {
                    JsonObject row = find(listIn(anywhere(c, "v3/homework/" + text(homework.getAsJsonObject(), "id") + "/students")), "studentId", studentId);
                    if (row != null && "pending".equals(text(row, "status"))) pending++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("batchCount", batches.size());
        data.addProperty("upcomingTests", upcoming);
        data.addProperty("pendingHomework", pending);
        data.add("batches", batches);
        return answer(data);
    }

    /** The batch's tests with marks for the home's students: each one's marks out of the test's maximum. */
    private JsonElement getStudentBatchTests(Call c) {
        JsonObject batch = batch(c.own, c.match.group(1));
        if (batch == null || homeStudents(c).isEmpty()) return null;
        JsonArray tests = new JsonArray();
        for (String studentId : homeStudents(c))
            for (JsonElement element : listIn(studentReads(c, studentId, "v3/batch/tests/" + text(batch, "batchCode")))) {
                JsonObject test = element.getAsJsonObject(), marks = marks(c, test, studentId), row = new JsonObject();
                if (marks == null) continue;
                for (String field : List.of("testName", "tutorName", "testType", "onlineTestType", "startTime", "endTime"))
                    if (test.has(field)) row.add(field, test.get(field));
                row.add("batchName", batch.get("name"));
                row.add("scoredMarks", marks.get("scoredMarks"));
                row.add("maxMarks", marks.get("maxMarks"));
                row.addProperty("percentage", marks.get("maxMarks").getAsDouble() > 0 ? marks.get("scoredMarks").getAsDouble() * 100 / marks.get("maxMarks").getAsDouble() : 0);
                tests.add(row);
            }
        return answer(tests);
    }

    /** The students a home is for: the signed-in student, or the students linked to the signed-in parent. */
    private static List<String> homeStudents(Call c) {
        List<String> students = new ArrayList<>();
        if (!text(signedIn(c), "studentId").isEmpty()) students.add(text(signedIn(c), "studentId"));
        else for (JsonElement child : listIn(c.stored("parents/students"))) students.add(text(child.getAsJsonObject(), "studentId"));
        return students;
    }

    /** What the student reads at a path: their own store's, else what the caller or any account keeps there. */
    private static JsonElement studentReads(Call c, String studentId, String at) {
        JsonObject own = studentStore(c, studentId);
        return own != null && own.has(at) ? own.get(at) : anywhere(c, at);
    }

    /** The student's marks in the test's stats, with the test's maximum; null when the student has none. */
    private static JsonObject marks(Call c, JsonObject test, String studentId) {
        JsonObject stats = dataIn(anywhere(c, "v2/batches/tests/stats/" + text(test, "batchTestId")));
        JsonObject student = stats == null ? null : find(stats.getAsJsonArray("students"), "studentId", studentId);
        if (student == null || student.get("scoredMarks") == null || student.get("scoredMarks").isJsonNull()) return null;
        JsonObject marks = new JsonObject();
        marks.add("scoredMarks", student.get("scoredMarks"));
        marks.add("maxMarks", stats.get("maxMarks"));
        return marks;
    }

    /** The sign-ups picked (or, all selected, every sign-up but the unpicked) join the students of each batch picked. */
    private JsonElement addSignUpsToBatches(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        JsonArray picked = new JsonArray();
        for (JsonElement user : listIn(c.stored("v2/users"))) {
            JsonObject signUp = user.getAsJsonObject();
            if (!text(signUp, "type").equals("1") || !text(signUp, "signedUp").equals("1")) continue;
            if (truthy(body.get("isAllSelected")) ? !body.getAsJsonArray("unSelected").contains(signUp.get("id"))
                    : body.getAsJsonArray("selected").contains(signUp.get("id"))) picked.add(signUp);
        }
        for (JsonElement batchId : body.getAsJsonArray("batchIds")) {
            JsonObject batch = find(listIn(c.stored("v2/batches/details")), "batchId", batchId.getAsString());
            if (batch == null) continue;
            for (JsonElement user : picked)
                joinBatch(c, batch, "id", user.getAsJsonObject().get("id"), user.getAsJsonObject());
        }
        return null;
    }

    /** The user joins the batch's students as an active student (under the id given, else a new one) with a student id
     *  of his own, unless one with the same key (id or mobile) is there already; the batch's counts follow. */
    private void joinBatch(Call c, JsonObject batch, String key, JsonElement id, JsonObject user) {
        String code = text(batch, "batchCode");
        if (c.stored("v2/batches/" + code + "/students") == null) keepStudents(c, batch);
        JsonArray current = listIn(c.stored("v2/batches/" + code + "/students"));
        if (find(current, key, text(user, key)) != null) return;
        JsonObject student = new JsonObject();
        student.add("id", id != null ? id : new JsonPrimitive(nextId()));
        student.addProperty("studentId", nextId());
        student.add("name", user.get("name"));
        student.add("mobile", user.get("mobile"));
        student.addProperty("isStudentActive", 1);
        current.add(student);
        recount(c, code);
    }

    /** Signs up the account of the mobile or e-mail sent, its OTP checked: its user takes the name, e-mail and type sent. */
    private JsonElement register(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        JsonObject contact = body.getAsJsonObject("contact");
        for (JsonElement element : c.accounts) {
            JsonObject account = element.getAsJsonObject();
            if (!text(account, "mobile").equals(text(contact, "mobile")) && !text(account, "email").equals(text(contact, "email"))) continue;
            if (!text(account, "otp").equals(text(body, "otp"))) return failure(400, "Invalid OTP");
            List<JsonObject> users = new ArrayList<>(List.of(account.getAsJsonObject("signIn").getAsJsonObject("data").getAsJsonObject("user")));
            JsonObject details = account.has("store") ? dataIn(account.getAsJsonObject("store").get("v2/users/details")) : null;
            if (details != null) users.add(details.getAsJsonObject("user"));
            for (JsonObject user : users) {
                user.add("name", body.get("name"));
                user.add("email", contact.get("email"));
                user.add("type", body.get("type"));
                user.addProperty("signedUp", 1);
            }
            return account.get("signIn");
        }
        return failure(404, "User not found");
    }

    /** A linked student joins the parent's students, and their batches the parent's batches (which its home reads). */
    private JsonElement linkParentStudent(Call c) {
        String studentId = text(c.body.getAsJsonObject(), "studentId");
        JsonObject student = find(listIn(c.stored("parents/students/search")), "studentId", studentId);
        if (student == null) return failure(404, "No such student");
        if (find(listIn(c.stored("parents/students")), "studentId", studentId) == null) listIn(c.stored("parents/students")).add(student.deepCopy());
        JsonArray listed = items(c.stored("v2/batches/details"), "totalBatches");
        JsonArray found = new JsonArray();
        for (JsonObject store : c.stores())
            for (JsonElement batch : listIn(store.get("v2/batches/details")))
                if (find(listIn(batch.getAsJsonObject().get("students")), "studentId", studentId) != null
                        && find(listed, "batchCode", text(batch.getAsJsonObject(), "batchCode")) == null
                        && find(found, "batchCode", text(batch.getAsJsonObject(), "batchCode")) == null) found.add(batch.deepCopy());
        listed.addAll(found);
        dataIn(c.stored("v2/batches/details")).addProperty("totalCount", listed.size());
        return BackendStandIn.envelope("success", "Student linked", JsonNull.INSTANCE);
    }

    /** The profile's tabs for the user asked: the stored ones when they are that user's, else that user's info and, for a
     *  student, batches and payments. */
    private JsonElement getProfileTabs(Call c) {
        JsonObject stored = dataIn(c.stored(c.path));
        if (stored != null && text(stored.getAsJsonObject("metaData"), "userId").equals(c.query.get("userId"))) return null;
        JsonObject user = profileUser(c, c.query.get("userId"));
        if (user == null) return failure(404, "No such user");
        JsonObject data = new JsonObject();
        data.add("metaData", user);
        JsonArray tabs = new JsonArray();
        for (JsonElement tab : stored != null ? stored.getAsJsonArray("tabs") : JsonParser.parseString("[{\"tabName\": \"Info\", \"tabCategory\": 1}]").getAsJsonArray())
            if (text(tab.getAsJsonObject(), "tabCategory").matches(user.has("studentId") ? "1|2|6" : "1")) tabs.add(tab);
        data.add("tabs", tabs);
        return answer(data);
    }

    /** A student's batches, each with the attendance counted from its stored classes; where the stored profile is
     *  another user's, the user's basic info (their payments are the payments tab's). */
    private JsonElement getProfileData(Call c) {
        String userId = c.query.get("userId");
        if ("2".equals(c.query.get("tabCategoryId"))) return profileBatches(c, userId);
        JsonObject stored = dataIn(c.stored("v2/profiles/users/tabs"));
        if (stored != null && text(stored.getAsJsonObject("metaData"), "userId").equals(userId)
                || "6".equals(c.query.get("tabCategoryId"))) return null;
        JsonObject user = profileUser(c, userId);
        JsonArray info = items(anywhere(c, c.path + "?tabCategoryId=1"), null);
        if (user == null || info == null) return failure(404, "No such user");
        if ("1".equals(c.query.get("tabCategoryId"))) {
            JsonObject basic = info.get(0).getAsJsonObject().deepCopy();
            for (JsonElement field : basic.getAsJsonArray("subSections")) {
                field.getAsJsonObject().add("id", user.get("userId"));
                field.getAsJsonObject().addProperty("value", text(user, text(field.getAsJsonObject(), "key")));
            }
            JsonArray sections = new JsonArray();
            sections.add(basic);
            return answer(sections);
        }
        return null;
    }

    /** The student's batches in the caller's list, each with its course, created date and the student's marked classes. */
    private static JsonElement profileBatches(Call c, String userId) {
        JsonArray batches = new JsonArray();
        for (JsonElement listed : listIn(c.stored("v2/batches/details"))) {
            JsonObject student = find(listIn(listed.getAsJsonObject().get("students")), "id", userId);
            if (student == null) continue;
            JsonObject batch = batchItem(listed);
            for (String field : List.of("courseName", "createdDate")) batch.add(field, listed.getAsJsonObject().get(field));
            batch.add("categoryName", listed.getAsJsonObject().get("subjectName"));
            batch.addProperty("hasPermission", 1);
            batch.add("isActive", student.get("isStudentActive"));
            int attended = 0, total = 0;
            for (JsonElement record : listIn(anywhere(c, "v2/attendance/tab/student/" + text(batch, "batchId"))))
                if (text(record.getAsJsonObject(), "studentId").equals(text(student, "studentId"))) {
                    total++;
                    if (text(record.getAsJsonObject(), "isPresent").equals("1")) attended++;
                }
            JsonObject attendance = new JsonObject();
            attendance.addProperty("classesAttended", attended);
            attendance.addProperty("totalClasses", total);
            batch.add("attendace", attendance);
            batches.add(batch);
        }
        JsonObject data = new JsonObject();
        data.add("responseData", batches);
        return answer(data);
    }

    /** The caller, a student of the caller's batches, or a user the caller can chat with, as a profile names them. */
    private static JsonObject profileUser(Call c, String userId) {
        JsonObject user = new JsonObject();
        if (text(caller(c), "id").equals(userId)) {
            user.add("userId", caller(c).get("id"));
            for (String field : List.of("name", "mobile")) user.add(field, caller(c).get(field));
            return user;
        }
        for (JsonElement listed : listIn(c.stored("v2/batches/details"))) {
            JsonObject student = find(listIn(listed.getAsJsonObject().get("students")), "id", userId);
            if (student == null) continue;
            user.add("userId", student.get("id"));
            for (String field : List.of("studentId", "name", "mobile")) user.add(field, student.get(field));
            return user;
        }
        JsonObject chatUser = find(items(c.stored("v2/chats/users/get"), "users"), "userId", userId);
        if (chatUser == null) return null;
        user.add("userId", chatUser.get("userId"));
        user.add("name", chatUser.get("name"));
        return user;
    }

    /** Saved fields reach the user's stored profile (its sections and the name on its tabs) and, for a name, every batch's
     *  students and the user's own account. */
    private JsonElement updateProfileDetails(Call c) {
        String userId = c.query.get("userId");
        for (JsonElement element : c.body.getAsJsonObject().getAsJsonArray("studentDetails")) {
            JsonObject field = element.getAsJsonObject();
            for (JsonObject store : c.stores())
                for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                    JsonArray sections = entry.getKey().startsWith("v2/profiles/users/data") ? items(entry.getValue(), null) : null;
                    for (JsonElement section : sections == null ? new JsonArray() : sections)
                        for (JsonElement kept : listIn(section.getAsJsonObject().get("subSections")))
                            if (text(kept.getAsJsonObject(), "id").equals(userId) && text(kept.getAsJsonObject(), "subSectionId").equals(text(field, "subSectionId")))
                                kept.getAsJsonObject().add("value", field.get("value"));
                    JsonObject meta = entry.getKey().equals("v2/profiles/users/tabs") && dataIn(entry.getValue()) != null ? dataIn(entry.getValue()).getAsJsonObject("metaData") : null;
                    if (meta != null && text(meta, "userId").equals(userId) && meta.has(text(field, "key"))) meta.add(text(field, "key"), field.get("value"));
                }
            if ("name".equals(text(field, "key"))) rename(c, userId, field.get("value"));
        }
        return null;
    }

    /** A parent's saved name and number reach the parent's row in the stored profiles and the parents of each stored
     *  student's details; the name also reaches every batch's students and the parent's own account. */
    private JsonElement updateParentProfile(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        String userId = text(body, "userId");
        for (JsonObject store : c.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                JsonArray sections = entry.getKey().startsWith("v2/profiles/users/data") ? items(entry.getValue(), null) : null;
                for (JsonElement section : sections == null ? new JsonArray() : sections)
                    for (JsonElement kept : listIn(section.getAsJsonObject().get("subSections")))
                        if (text(kept.getAsJsonObject(), "id").equals(userId) && text(kept.getAsJsonObject(), "type").equals("PARENT")) {
                            kept.getAsJsonObject().add("subSectionName", body.get("name"));
                            if (body.has("mobile")) kept.getAsJsonObject().add("value", body.get("mobile"));
                        }
                JsonObject data = dataIn(entry.getValue());
                JsonObject parent = data != null && data.get("parents") instanceof JsonArray ? find(data.getAsJsonArray("parents"), "id", userId) : null;
                if (parent != null) parent.add("name", body.get("name"));
                if (parent != null && body.has("mobile")) parent.add("mobile", body.get("mobile"));
            }
        rename(c, userId, body.get("name"));
        return null;
    }

    /** The user's new name in every batch's students (lists, overviews, batch lists) and in the user's own account. */
    private static void rename(Call c, String userId, JsonElement name) {
        List<JsonArray> students = new ArrayList<>();
        for (JsonObject store : c.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                if (entry.getKey().matches("v2/batches/[^/]+/students.*")) students.add(listIn(entry.getValue()));
                if (entry.getKey().matches("v2/batches/[^/]+/overview") && dataIn(entry.getValue()) != null) students.add(listIn(dataIn(entry.getValue()).get("students")));
                for (JsonElement listed : entry.getKey().equals("v2/batches/details") ? listIn(entry.getValue()) : new JsonArray()) students.add(listIn(listed.getAsJsonObject().get("students")));
            }
        for (JsonArray list : students) {
            JsonObject student = find(list, "id", userId);
            if (student != null) student.add("name", name);
        }
        for (JsonElement element : c.accounts) {
            JsonObject account = element.getAsJsonObject(), user = dataIn(account.get("signIn")).getAsJsonObject("user");
            if (!text(user, "id").equals(userId)) continue;
            user.add("name", name);
            JsonObject details = account.has("store") ? dataIn(account.getAsJsonObject("store").get("v2/users/details")) : null;
            if (details != null) details.getAsJsonObject("user").add("name", name);
        }
    }

    /** Marks the class: its attendance takes the marked students, the day's list counts present and total from it, and
     *  each student's record of the class reaches the tutor's list of that student and the student's own. */
    private JsonElement markAttendance(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        String batchId = c.match.group(1);
        JsonArray marked = body.has("students") ? body.getAsJsonArray("students") : new JsonArray();
        JsonObject history = classHistory(c, batchId, text(body, "classId"));
        if (history == null) return null;
        if (body.has("topicName")) history.add("topicName", body.get("topicName"));
        int present = 0;
        JsonArray students = history.getAsJsonArray("students");
        for (JsonElement element : students) {
            JsonObject student = element.getAsJsonObject();
            JsonObject sent = find(marked, "studentId", text(student, "studentId"));
            if (sent != null) student.add("isPresent", sent.get("isPresent"));
            if (student.get("isPresent").getAsInt() == 1) present++;
        }
        JsonObject day = dataIn(c.stored("v2/attendance/tab/" + batchId));
        JsonObject timing = day == null ? null : find(day.getAsJsonArray("timings"), "classId", text(body, "classId"));
        if (timing != null && marked.size() > 0) {
            timing.addProperty("marked", 1);
            timing.addProperty("presentStudents", present);
            timing.addProperty("totalStudents", students.size());
        }
        String date = text(body, "attDate");
        if (date.length() == 10) date += "T" + (timing != null ? text(timing, "start") : "00:00") + ":00.000Z";
        for (JsonElement element : students) {
            JsonObject student = element.getAsJsonObject();
            if (find(marked, "studentId", text(student, "studentId")) == null) continue;
            JsonObject record = new JsonObject();
            record.add("attendanceId", student.get("attendanceId"));
            record.add("studentId", student.get("studentId"));
            record.addProperty("attDate", date);
            record.add("isPresent", student.get("isPresent"));
            record.addProperty("feedback", "");
            record.addProperty("rating", 0);
            JsonObject own = studentStore(c, text(student, "studentId"));
            for (JsonObject store : c.stores()) {
                String at = (store == own ? "v2/attendance/tab/" : "v2/attendance/tab/student/") + batchId;
                JsonObject kept = find(listIn(store.get(at)), "attendanceId", text(record, "attendanceId")), copy = record.deepCopy();
                if (store == own) copy.remove("studentId");
                if (kept != null) kept.add("isPresent", record.get("isPresent"));
                else if (store.has(at)) addFirst(listIn(store.get(at)), copy);
            }
        }
        return null;
    }

    // PATCH v2/batches/attendance/remarks: the remark is kept in the student's attendance of the class.
    private JsonElement updateAttendanceRemark(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        JsonObject history = classHistory(c, text(body, "batchId"), text(body, "classId"));
        JsonObject student = history == null ? null : find(history.getAsJsonArray("students"), "studentId", text(body, "studentId"));
        if (student == null) return failure(404, "Not found");
        student.add("remark", body.get("remarks"));
        return null;
    }

    // POST v2/attendance/feedback: the feedback and rating are kept on the student's record of the class where the
    // attendance tabs read it (the student's own, the tutor's view of the student); the store keeps the call too.
    private JsonElement attendanceFeedback(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        boolean kept = false;
        for (JsonObject store : c.stores())
            for (String at : new String[]{"v2/attendance/tab/", "v2/attendance/tab/student/"}) {
                JsonObject record = find(items(store.get(at + text(body, "batchId")), "attendances"), "attendanceId", text(body, "attendanceId"));
                if (record == null) continue;
                record.add("feedback", body.get("feedback"));
                record.add("rating", body.get("rating"));
                kept = true;
            }
        return kept ? null : failure(404, "Not found");
    }

    /** A class's attendance (v2/batches/attendance/history/{batchId}?classId=...): until first kept, the batch's, copied
     *  with new attendance ids. */
    private JsonObject classHistory(Call c, String batchId, String classId) {
        String at = "v2/batches/attendance/history/" + batchId, kept = classId.isEmpty() ? at : at + "?classId=" + classId;
        if (c.stored(kept) == null && dataIn(c.stored(at)) != null) {
            JsonObject copy = c.stored(at).getAsJsonObject().deepCopy();
            for (JsonElement student : dataIn(copy).getAsJsonArray("students")) {
                student.getAsJsonObject().addProperty("attendanceId", nextId());
                student.getAsJsonObject().addProperty("remark", "");
            }
            (c.own.has(at) ? c.own : c.shared).add(kept, copy);
        }
        return dataIn(c.stored(kept));
    }

    /** A tutor who keeps no classes yet (a new batch's owner) has none on any day. */
    private JsonElement getBatchClasses(Call c) {
        return c.stored(c.path) == null ? answer(JsonParser.parseString("{\"timings\": []}")) : null;
    }

    /** Each of the class's timings joins the batch's classes (the day's list filters them by day) and its overview's
     *  timings, with the batch's subject and the faculty's name. */
    private JsonElement createBatchClass(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        if (c.stored("v2/batch/class") == null) c.own.add("v2/batch/class", answer(JsonParser.parseString("{\"timings\": []}")));
        JsonArray classes = listIn(c.stored("v2/batch/class"));
        List<JsonObject> overviews = overviews(c, text(body, "batchId"));
        for (JsonElement timing : body.getAsJsonArray("timings")) {
            JsonObject added = timing.getAsJsonObject().deepCopy();
            added.addProperty("classId", nextId());
            added.add("batchId", body.get("batchId"));
            added.add("day", body.get("day"));
            added.add("facultyId", body.get("facultyId"));
            for (JsonElement account : c.accounts)
                if (text(dataIn(account.getAsJsonObject().get("signIn")), "tutorId").equals(text(body, "facultyId")))
                    added.add("facultyName", dataIn(account.getAsJsonObject().get("signIn")).getAsJsonObject("user").get("name"));
            if (!overviews.isEmpty()) added.add("subjectName", overviews.get(0).get("subjectName"));
            classes.add(added);
            for (JsonObject overview : overviews) overview.getAsJsonArray("timings").add(added.deepCopy());
        }
        return BackendStandIn.envelope("success", "Saved", JsonNull.INSTANCE);
    }

    private JsonElement updateBatchClass(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        JsonObject kept = find(listIn(c.stored("v2/batch/class")), "classId", body.get("classId").getAsString());
        if (kept == null) return failure(404, "Not found");
        merge(kept, body);
        for (JsonObject overview : overviews(c, text(body, "batchId")))
            merge(find(overview.getAsJsonArray("timings"), "classId", text(body, "classId")), body);
        return BackendStandIn.envelope("success", "Saved", JsonNull.INSTANCE);
    }

    // DELETE v2/batch/class/{classId}: the class leaves its overview's timings; the store takes it out of the classes.
    private JsonElement deleteBatchClass(Call c) {
        for (JsonObject store : c.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet())
                if (entry.getKey().matches("v2/batches/[^/]+/overview") && dataIn(entry.getValue()) != null)
                    removeAll(dataIn(entry.getValue()).getAsJsonArray("timings"), "classId", c.match.group(1));
        return null;
    }

    /** The batch's overview (with its timings), wherever it is stored, by the batch's id. */
    private static List<JsonObject> overviews(Call c, String batchId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : c.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                JsonObject overview = entry.getKey().matches("v2/batches/[^/]+/overview") ? dataIn(entry.getValue()) : null;
                if (overview != null && overview.has("timings") && text(overview, "batchId").equals(batchId)) found.add(overview);
            }
        return found;
    }

    /** The new homework is listed for the batch (the tutor's list and the students') and opens as its detail. */
    private JsonElement createHomework(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        String batchId = c.match.group(1);
        JsonObject listed = dataIn(c.stored("v3/" + batchId + "/homeworks"));
        if (listed == null) return null;
        long id = nextId();
        JsonObject detail = body.deepCopy();
        detail.addProperty("id", id);
        detail.add("totalStudentsInBatch", listed.get("totalStudentsInBatch"));
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.add("sortedBy", body.get("submissionDate"));
        item.add("topic", body.get("topic"));
        item.addProperty("status", "0/" + listed.get("totalStudentsInBatch").getAsInt() + " submitted");
        item.addProperty("statusColor", "#2E7D32");
        item.add("tutorName", caller(c).get("name"));
        item.addProperty("submissionDate", time(Instant.ofEpochMilli(body.get("submissionDate").getAsLong())));
        for (JsonObject store : c.stores())
            for (String list : new String[]{"v3/" + batchId + "/homeworks", "v3/student/homeworks/" + batchId}) {
                JsonObject homeworks = dataIn(store.get(list));
                if (homeworks == null) continue;
                JsonObject row = item.deepCopy();
                if (list.startsWith("v3/student/")) row.addProperty("status", "Pending");
                homeworks.getAsJsonArray("homework").add(row);
                homeworks.addProperty("count", homeworks.get("count").getAsInt() + 1);
            }
        c.shared.add("v3/homework/" + id, BackendStandIn.envelope("success", "", detail));
        JsonArray students = new JsonArray();
        List<JsonObject> overviews = overviews(c, batchId);
        JsonArray batchStudents = overviews.isEmpty() ? new JsonArray() : listIn(c.stored("v2/batches/" + text(overviews.get(0), "batchCode") + "/students"));
        for (JsonElement element : batchStudents) {
            JsonObject student = element.getAsJsonObject();
            JsonPrimitive studentId = new JsonPrimitive(student.get("studentId").getAsInt());
            if (!truthy(student.get("isStudentActive")) || (truthy(body.get("allSelected"))
                    ? body.has("unselectedStudents") && body.getAsJsonArray("unselectedStudents").contains(studentId)
                    : !body.has("selectedStudents") || !body.getAsJsonArray("selectedStudents").contains(studentId))) continue;
            JsonObject row = new JsonObject();
            row.add("id", student.get("id"));
            row.add("studentId", student.get("studentId"));
            row.add("name", student.get("name"));
            row.addProperty("attachments", 0);
            row.addProperty("status", "pending");
            students.add(row);
            JsonObject copy = new JsonObject();
            copy.addProperty("id", id);
            copy.add("topic", body.get("topic"));
            copy.add("notes", body.get("notes"));
            copy.addProperty("status", "Pending");
            copy.add("attachments", body.has("attachments") ? body.get("attachments") : new JsonArray());
            copy.add("studentAttachments", new JsonArray());
            JsonObject submission = copy.deepCopy();
            submission.add("studentName", student.get("name"));
            c.shared.add("v3/homework/" + id + "/" + studentId, answer(submission));
            JsonObject own = studentStore(c, studentId.getAsString());
            if (own != null) own.add("v3/student/homework/" + id, answer(copy));
        }
        JsonObject listing = new JsonObject();
        listing.add("students", students);
        c.shared.add("v3/homework/" + id + "/students", answer(listing));
        return null;
    }

    /** An edit (with new files, PATCH v2/homeworks/edit names the homework in its body) reaches the detail, the lists'
     *  rows, the submissions and the students' copies. */
    private JsonElement editHomework(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        String id = c.match.groupCount() > 0 ? c.match.group(1) : text(body, "homeworkId");
        JsonObject detail = dataIn(c.stored("v3/homework/" + id));
        if (detail == null) return failure(404, "Not found");
        merge(detail, body);
        for (JsonObject store : c.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                JsonObject copy = entry.getKey().startsWith("v3/") ? find(listIn(entry.getValue()), "id", id) : null;
                if (copy == null && entry.getKey().matches("v3/(student/)?homework/" + id + "(/\\d+)?")) copy = dataIn(entry.getValue());
                if (copy == null) continue;
                if (copy.has("topic") && body.has("topic")) copy.add("topic", body.get("topic"));
                if (copy.has("notes") && body.has("notes")) copy.add("notes", body.get("notes"));
                if (copy.has("attachments") && body.has("attachments")) copy.add("attachments", body.get("attachments"));
                if (copy.has("sortedBy") && body.has("submissionDate")) {
                    copy.add("sortedBy", body.get("submissionDate"));
                    copy.addProperty("submissionDate", time(Instant.ofEpochMilli(body.get("submissionDate").getAsLong())));
                }
            }
        return null;
    }

    /** An approved or rejected submission shows its status in the homework's students and in the student's submission. */
    private JsonElement updateAssignmentStudentStatus(Call c) {
        return submissionStatus(c, c.match.group(1), c.match.group(2), c.body.getAsJsonObject().get("status").getAsString())
                ? null : failure(404, "Not found");
    }

    // POST /v3/homework/bulkapprove/{id}: the picked submissions (when all are picked, all but the unpicked) are approved.
    private JsonElement bulkApproveHomework(Call c) {
        String id = c.match.group(1);
        JsonObject body = c.body.getAsJsonObject();
        for (JsonElement element : listIn(c.stored("v3/homework/" + id + "/students"))) {
            JsonPrimitive studentId = new JsonPrimitive(element.getAsJsonObject().get("studentId").getAsInt());
            if (!"submitted".equals(text(element.getAsJsonObject(), "status"))) continue;
            if (truthy(body.get("isAllSelected")) ? !body.getAsJsonArray("unselectedStudents").contains(studentId)
                    : body.getAsJsonArray("selectedStudents").contains(studentId))
                submissionStatus(c, id, studentId.getAsString(), "approved");
        }
        return null;
    }

    /** The submission's status in the homework's students, the tutor's view of it and the student's own copy. */
    private static boolean submissionStatus(Call c, String id, String studentId, String status) {
        JsonObject student = find(listIn(c.stored("v3/homework/" + id + "/students")), "studentId", studentId);
        if (student == null) return false;
        student.addProperty("status", status);
        String shown = status.substring(0, 1).toUpperCase() + status.substring(1);
        JsonObject submission = dataIn(c.stored("v3/homework/" + id + "/" + studentId));
        if (submission != null) submission.addProperty("status", shown);
        JsonObject own = studentStore(c, studentId);
        if (own != null && dataIn(own.get("v3/student/homework/" + id)) != null) dataIn(own.get("v3/student/homework/" + id)).addProperty("status", shown);
        return true;
    }

    /** A student's (re)submission: the files sent join (and those named leave) the student's answers, which with the
     *  status reach the student's copy, the tutor's view of the submission and the homework's students row. */
    private JsonElement submitHomework(Call c) {
        String id = c.match.group(1), studentId = text(signedIn(c), "studentId");
        JsonObject body = c.body.getAsJsonObject();
        JsonObject mine = dataIn(c.stored("v3/student/homework/" + id));
        JsonObject submission = dataIn(c.stored("v3/homework/" + id + "/" + studentId));
        JsonObject row = find(listIn(c.stored("v3/homework/" + id + "/students")), "studentId", studentId);
        if (mine == null || submission == null || row == null) return failure(404, "Not found");
        JsonArray answers = mine.getAsJsonArray("studentAttachments");
        if (body.has("attachmentIdsDel"))
            for (JsonElement gone : body.getAsJsonArray("attachmentIdsDel")) removeAll(answers, "id", gone.getAsString());
        for (JsonElement element : body.getAsJsonArray("attachments")) {
            JsonObject sent = element.getAsJsonObject(), answer = new JsonObject();
            answer.addProperty("id", nextId());
            answer.add("url", sent.get("attachment"));
            answer.add("fileName", sent.get("filename"));
            answers.add(answer);
        }
        String status = c.path.contains("resubmit") ? "Resubmitted" : "Submitted";
        mine.addProperty("status", status);
        submission.addProperty("status", status);
        submission.add("studentAttachments", answers.deepCopy());
        row.addProperty("status", "submitted");
        row.addProperty("attachments", answers.size());
        int handedIn = 0;
        for (JsonElement student : listIn(c.stored("v3/homework/" + id + "/students")))
            if (!"pending".equals(text(student.getAsJsonObject(), "status"))) handedIn++;
        for (JsonObject store : c.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                JsonObject listed = entry.getKey().matches("v3/\\d+/homeworks") ? find(listIn(entry.getValue()), "id", id) : null;
                if (listed != null) listed.addProperty("status", text(listed, "status").replaceFirst("^\\d+", String.valueOf(handedIn)));
            }
        return null;
    }

    // GET v3/student/homeworks/{batchId}: each listed homework shows the status of the caller's own copy.
    private JsonElement studentHomeworks(Call c) {
        JsonObject listed = dataIn(c.stored(c.path));
        if (listed == null) return null;
        JsonObject data = listed.deepCopy();
        for (JsonElement row : data.getAsJsonArray("homework")) {
            JsonObject mine = dataIn(c.stored("v3/student/homework/" + text(row.getAsJsonObject(), "id")));
            if (mine != null) row.getAsJsonObject().add("status", mine.get("status"));
        }
        data.add("homework", BackendStandIn.filterList(data.getAsJsonArray("homework"), c.query));
        return answer(data);
    }

    // POST v2/users/getS3SignedUrl: each file, by its extension, gets its own key (which keeps the extension) to upload to.
    private JsonElement signedUploadUrl(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        JsonArray keys = new JsonArray();
        for (JsonElement ext : body.has("exts") ? body.getAsJsonArray("exts") : new JsonArray()) {
            JsonObject key = new JsonObject();
            key.add("id", ext.getAsJsonObject().get("id"));
            key.addProperty("key", "uploads/" + nextId() + "." + text(ext.getAsJsonObject(), "name"));
            key.add("uploadSignedUrl", key.get("key"));
            keys.add(key);
        }
        return answer(keys);
    }

    // A file sent to its signed URL is kept as its bytes were sent (one character a byte), and read back the same.
    private JsonElement upload(Call c) {
        if (!c.body.isJsonPrimitive()) return null;
        c.shared.add(c.path, c.body);
        return answer(JsonNull.INSTANCE);
    }

    private JsonElement uploaded(Call c) {
        JsonElement stored = c.stored(c.path);
        return stored != null && stored.isJsonPrimitive() ? stored : null;
    }

    /** Lists the new test in the batch's tests (a tutor's, and those of the students it is set for), among those of its
     *  date type (upcoming, ongoing, past); an online test's link opens for those students. */
    private JsonElement createBatchTest(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        String code = body.get("batchCode").getAsString();
        boolean online = "online".equals(body.get("testType").getAsString());
        String start = online ? (body.has("startTestTime") ? text(body, "startTestTime") : now()) : text(body, "testTime");
        String end = online ? text(body, "testTime") : null;
        JsonObject test = new JsonObject();
        test.addProperty("batchTestId", nextId());
        test.add("testName", body.get("testName"));
        test.add("batchCode", body.get("batchCode"));
        test.add("tutorName", caller(c).get("name"));
        test.addProperty("testType", online ? 1 : 2);
        test.addProperty("startTime", start);
        if (end != null) test.addProperty("endTime", end);
        test.addProperty("numberOfAttempts", -1);
        test.addProperty("testDateType", dateType(start, end));
        Set<String> setFor = new LinkedHashSet<>();
        for (JsonElement id : truthy(body.get("isAllSelected")) ? listIn(c.stored("v2/batches/" + code + "/students")) : listIn(body.get("selectedIdArray")))
            setFor.add(id.isJsonObject() ? text(id.getAsJsonObject(), "studentId") : id.getAsString());
        for (JsonElement id : listIn(body.get("unselectedIdArray"))) setFor.remove(id.getAsString());
        for (JsonObject store : c.stores()) {
            String student = storeStudent(c, store);
            if (store.has("v3/batch/tests/" + code) && (student.isEmpty() || setFor.contains(student)))
                listTest(listIn(store.get("v3/batch/tests/" + code)), test.deepCopy());
        }
        for (String studentId : online ? setFor : Set.<String>of()) {
            JsonObject link = new JsonObject();
            link.addProperty("url", url + "cms/tests/" + test.get("batchTestId").getAsString());
            link.addProperty("onlineTestType", 2);
            link.addProperty("isNative", 0);
            JsonObject store = studentStore(c, studentId);
            if (store != null) store.add("students/tests/" + test.get("batchTestId").getAsString() + "/appear", answer(link));
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("maxMarks", body.has("maxMarks") ? body.get("maxMarks").getAsInt() : 0);
        stats.add("sections", new JsonArray());
        JsonArray students = new JsonArray();
        for (String id : setFor) {
            JsonObject student = find(listIn(c.stored("v2/batches/" + code + "/students")), "studentId", id);
            JsonObject marks = new JsonObject();
            marks.addProperty("studentId", Integer.parseInt(id));
            if (student != null) marks.add("name", student.get("name"));
            students.add(marks);
        }
        stats.add("students", students);
        c.own.add("v2/batches/tests/stats/" + test.get("batchTestId").getAsString(), BackendStandIn.envelope("success", "", stats));
        JsonObject data = new JsonObject();
        data.add("batchTestId", test.get("batchTestId"));
        return BackendStandIn.envelope("success", "", data);
    }

    // PATCH v2/batches/tests/{batchTestId}: the new time (an online test's end, and its start if sent; an offline test's
    // start) moves the test among the batch's tests to its date type.
    private JsonElement updateBatchTest(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        for (JsonObject store : c.stores()) {
            JsonArray tests = listIn(store.get("v3/batch/tests/" + text(body, "batchCode")));
            JsonObject test = find(tests, "batchTestId", c.match.group(1));
            if (test == null) continue;
            boolean online = test.get("testType").getAsInt() == 1;
            test.add(online ? "endTime" : "startTime", body.get("testTime"));
            if (online && body.has("startTestTime")) test.add("startTime", body.get("startTestTime"));
            test.addProperty("testDateType", dateType(test));
            tests.remove(test);
            listTest(tests, test);
        }
        return null;
    }

    // GET v3/batch/tests/{batchCode}: each of the caller's tests takes its date type as of the read (an online test's end
    // counts), and they are listed by it; the store then answers.
    private JsonElement getBatchTests(Call c) {
        JsonObject data = dataIn(c.stored("v3/batch/tests/" + c.match.group(1)));
        if (data == null || !data.has("tests")) return null;
        JsonArray tests = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("tests")) {
            JsonObject test = element.getAsJsonObject();
            test.addProperty("testDateType", dateType(test));
            listTest(tests, test);
        }
        data.add("tests", tests);
        return null;
    }

    /** The studentId of the account keeping the store; empty for a tutor's store or the shared one. */
    private static String storeStudent(Call c, JsonObject store) {
        for (JsonElement account : c.accounts)
            if (account.getAsJsonObject().get("store") == store) return text(dataIn(account.getAsJsonObject().get("signIn")), "studentId");
        return "";
    }

    /** Upcoming (0) before its start, ongoing (1) until its end, past (2) after. */
    private static int dateType(String start, String end) {
        Instant now = Instant.now();
        return now.isBefore(Instant.parse(start)) ? 0 : end != null && now.isBefore(Instant.parse(end)) ? 1 : 2;
    }

    /** A listed test's date type, from its start and, for an online test, its end. */
    private static int dateType(JsonObject test) {
        return dateType(text(test, "startTime"), test.get("testType").getAsInt() == 1 ? text(test, "endTime") : null);
    }

    /** Lists the test after those of its date type or an earlier one. */
    private static void listTest(JsonArray tests, JsonObject test) {
        tests.add(test);
        for (int i = tests.size() - 1; i > 0 && tests.get(i - 1).getAsJsonObject().get("testDateType").getAsInt() > test.get("testDateType").getAsInt(); i--) {
            tests.set(i, tests.get(i - 1));
            tests.set(i - 1, test);
        }
    }

    // PATCH /v2/batches/tests/grades/update/stats: the saved grade bands are those the grading screen and the stats read.
    private JsonElement updateGrades(Call c) {
        JsonObject grades = dataIn(c.stored("v2/batches/tests/grades/stats"));
        if (grades != null) grades.add("grades", c.body.getAsJsonObject().get("grades"));
        return null;
    }

    // GET /v2/leaderboard/batches/tests/stats/{testId}: the test's students with marks, by rank, with their share of the maximum.
    private JsonElement leaderboard(Call c) {
        JsonObject stats = dataIn(anywhere(c, "v2/batches/tests/stats/" + c.match.group(1)));
        if (stats == null) return null;
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement element : stats.getAsJsonArray("students")) {
            JsonObject student = element.getAsJsonObject(), row = new JsonObject();
            if (student.get("scoredMarks") == null || student.get("scoredMarks").isJsonNull()) continue;
            row.add("name", student.get("name"));
            row.addProperty("rank", rank(stats, student.get("scoredMarks").getAsDouble()));
            row.add("scoredMarks", student.get("scoredMarks"));
            row.addProperty("accuracy", Math.round(student.get("scoredMarks").getAsDouble() * 1000 / stats.get("maxMarks").getAsDouble()) / 10.0);
            if (student.has("duration")) row.add("duration", student.get("duration"));
            ranked.add(row);
        }
        ranked.sort(Comparator.comparingInt(row -> row.get("rank").getAsInt()));
        JsonArray list = new JsonArray();
        ranked.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("batches", new JsonArray());
        data.add("leaderboardList", page(list, c.query));
        return answer(data);
    }

    // GET v2/students/batches/{batchCode}/tests/{batchTestId}/stats: from the test's stored marks, the named student's (else
    // the caller's; for a tutor naming none, the top one's) marks, rank and grade; 406 when the student has no marks.
    private JsonElement studentTestStats(Call c) {
        JsonObject stats = dataIn(anywhere(c, "v2/batches/tests/stats/" + c.match.group(2)));
        String studentId = c.query.getOrDefault("studentId", text(signedIn(c), "studentId"));
        JsonObject student = null;
        for (JsonElement element : stats == null ? new JsonArray() : stats.getAsJsonArray("students")) {
            JsonElement marks = element.getAsJsonObject().get("scoredMarks");
            if (marks != null && !marks.isJsonNull() && (studentId.isEmpty()
                    ? student == null || marks.getAsDouble() > student.get("scoredMarks").getAsDouble()
                    : text(element.getAsJsonObject(), "studentId").equals(studentId))) student = element.getAsJsonObject();
        }
        if (student == null) return failure(406, "No stats yet");
        double scored = student.get("scoredMarks").getAsDouble();
        JsonObject record = new JsonObject();
        for (JsonObject store : c.stores()) {
            JsonObject test = find(listIn(store.get("v3/batch/tests/" + c.match.group(1))), "batchTestId", c.match.group(2));
            if (test != null) record.add("name", test.get("testName"));
        }
        record.add("scoredMarks", student.get("scoredMarks"));
        record.add("maxMarks", stats.get("maxMarks"));
        record.addProperty("rank", rank(stats, scored));
        JsonObject grade = null;
        for (JsonElement band : listIn(anywhere(c, "v2/batches/tests/grades/stats")))
            if (band.getAsJsonObject().get("minPercentage").getAsDouble() <= scored * 100 / stats.get("maxMarks").getAsDouble()
                    && (grade == null || band.getAsJsonObject().get("minPercentage").getAsDouble() > grade.get("minPercentage").getAsDouble()))
                grade = band.getAsJsonObject();
        record.add("grade", grade == null ? JsonNull.INSTANCE : grade.get("grade"));
        return answer(record);
    }

    /** One more than the number of students who scored more. */
    private static int rank(JsonObject stats, double marks) {
        int rank = 1;
        for (JsonElement student : stats.getAsJsonArray("students")) {
            JsonElement scored = student.getAsJsonObject().get("scoredMarks");
            if (scored != null && !scored.isJsonNull() && scored.getAsDouble() > marks) rank++;
        }
        return rank;
    }

    /** Saved marks (and a new maximum or sections) change the test's stats: average, highest and lowest follow the marks. */
    private JsonElement updateBatchTestStats(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        JsonObject stats = dataIn(c.stored("v2/batches/tests/stats/" + body.get("batchTestId").getAsString()));
        if (stats == null) return null;
        if (body.has("maxMarks")) stats.add("maxMarks", body.get("maxMarks"));
        if (body.has("sections")) stats.add("sections", body.get("sections"));
        JsonArray marks = body.has("studentMarks") ? body.getAsJsonArray("studentMarks") : new JsonArray();
        for (JsonElement mark : marks) {
            JsonObject student = find(stats.getAsJsonArray("students"), "studentId", mark.getAsJsonObject().get("studentId").getAsString());
            if (student != null && mark.getAsJsonObject().has("scoredMarks")) student.add("scoredMarks", mark.getAsJsonObject().get("scoredMarks"));
        }
        summarize(stats);
        return null;
    }

    /** The average, highest and lowest of the students' marks. */
    private static void summarize(JsonObject stats) {
        double sum = 0, highest = 0, lowest = 0;
        int count = 0;
        for (JsonElement student : stats.getAsJsonArray("students")) {
            JsonElement scored = student.getAsJsonObject().get("scoredMarks");
            if (scored == null || scored.isJsonNull()) continue;
            highest = count == 0 ? scored.getAsDouble() : Math.max(highest, scored.getAsDouble());
            lowest = count == 0 ? scored.getAsDouble() : Math.min(lowest, scored.getAsDouble());
            sum += scored.getAsDouble();
            count++;
        }
        stats.addProperty("averageMarks", count == 0 ? 0 : sum / count);
        stats.addProperty("highestMarks", highest);
        stats.addProperty("lowestMarks", lowest);
    }

    private JsonElement startTest(Call c) {
        String testId = c.body.getAsJsonObject().get("testId").getAsString();
        JsonObject test = dataIn(c.stored("test/" + testId));
        if (test == null) return failure(404, "Not found");
        JsonArray questions = new JsonArray();
        for (JsonElement question : test.getAsJsonArray("questions")) {
            JsonObject asked = new JsonObject();
            asked.add("id", question.getAsJsonObject().get("id"));
            asked.add("text", question.getAsJsonObject().get("text"));
            asked.add("options", question.getAsJsonObject().get("options"));
            questions.add(asked);
        }
        JsonObject data = new JsonObject();
        data.addProperty("studentTestId", "ST-" + nextId());
        data.add("questions", questions);
        return BackendStandIn.envelope("success", "", data);
    }

    /** Grades the chosen options against the test's key and keeps the attempt's solutions for the student. */
    private JsonElement evaluateTest(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        JsonObject test = dataIn(c.stored("test/" + body.get("testId").getAsString()));
        if (test == null) return failure(404, "Not found");
        JsonArray answers = body.has("answers") ? body.getAsJsonArray("answers") : new JsonArray();
        int score = 0, total = 0, correct = 0, incorrect = 0;
        JsonArray solutions = new JsonArray();
        for (JsonElement element : test.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            JsonObject answer = find(answers, "questionId", question.get("id").getAsString());
            JsonArray options = question.getAsJsonArray("options");
            String key = question.get("correctOptionId").getAsString();
            total += question.get("marks").getAsInt();
            if (answer != null && answer.get("optionId").getAsString().equals(key)) {
                score += question.get("marks").getAsInt();
                correct++;
            } else if (answer != null) {
                incorrect++;
            }
            JsonObject solution = new JsonObject();
            solution.add("question", question.get("text"));
            solution.add("correctAnswer", find(options, "id", key).get("text"));
            JsonObject chosen = answer == null ? null : find(options, "id", answer.get("optionId").getAsString());
            solution.add("yourAnswer", chosen == null ? JsonNull.INSTANCE : chosen.get("text"));
            solution.add("explanation", question.get("explanation"));
            solutions.add(solution);
        }
        JsonObject kept = new JsonObject();
        kept.add("solutions", solutions);
        c.shared.add("test/" + body.get("testId").getAsString() + "/student/" + body.get("studentTestId").getAsString() + "/solutions",
                BackendStandIn.envelope("success", "", kept));
        recordAttempt(c, body.get("testId").getAsString(), score, total);
        JsonObject result = new JsonObject();
        result.addProperty("score", score);
        result.addProperty("totalMarks", total);
        result.addProperty("correct", correct);
        result.addProperty("incorrect", incorrect);
        result.addProperty("unattempted", solutions.size() - correct - incorrect);
        return BackendStandIn.envelope("success", "", result);
    }

    /** The attempt's score is the marks (those the stats and leaderboard read) of the student given this test's link
     *  for a batch test (the call carries the link's token, not the student's), whose row of that test is attempted;
     *  for a course's test, the marks of the row of the course's content that holds the token. */
    private void recordAttempt(Call c, String testId, int score, int total) {
        for (JsonElement account : c.accounts) {
            JsonObject own = account.getAsJsonObject().getAsJsonObject("store"), signIn = dataIn(account.getAsJsonObject().get("signIn"));
            for (Map.Entry<String, JsonElement> entry : own == null ? new JsonObject().entrySet() : own.entrySet()) {
                JsonObject row = entry.getKey().startsWith("v2/course/content/get") ? find(items(entry.getValue(), "contentList"), "cmsAccessToken", c.cmsToken) : null;
                if (row != null && text(row, "testId").equals(testId)) {
                    row.addProperty("scoredMarks", score);
                    row.addProperty("maxMarks", total);
                }
                Matcher appear = Pattern.compile("students/tests/(\\d+)/appear").matcher(entry.getKey());
                if (!appear.matches() || !text(dataIn(entry.getValue()), "testId").equals(testId)
                        || c.cmsToken != null && !text(dataIn(entry.getValue()), "cmsAccessToken").equals(c.cmsToken)) continue;
                String at = "v2/batches/tests/stats/" + appear.group(1);
                if (anywhere(c, at) == null) c.shared.add(at, answer(JsonParser.parseString("{\"sections\":[],\"students\":[]}")));
                JsonObject stats = dataIn(anywhere(c, at));
                JsonObject student = find(stats.getAsJsonArray("students"), "studentId", text(signIn, "studentId"));
                if (student == null) {
                    student = new JsonObject();
                    student.add("studentId", signIn.get("studentId"));
                    student.add("name", signIn.getAsJsonObject("user").get("name"));
                    stats.getAsJsonArray("students").add(student);
                }
                stats.addProperty("maxMarks", total);
                student.addProperty("scoredMarks", score);
                summarize(stats);
                for (Map.Entry<String, JsonElement> list : own.entrySet())
                    if (list.getKey().startsWith("v3/batch/tests/") && find(listIn(list.getValue()), "batchTestId", appear.group(1)) != null)
                        find(listIn(list.getValue()), "batchTestId", appear.group(1)).addProperty("isAttempted", 1);
            }
        }
    }

    // POST tutors/events: the event joins the timetable (v2/events) with the id the server assigns, and opens by that id;
    // the store keeps the call too.
    private JsonElement createEvent(Call c) {
        JsonObject event = new JsonObject();
        event.addProperty("id", nextId());
        event.add("name", c.body.getAsJsonObject().get("name"));
        event.add("startTime", c.body.getAsJsonObject().get("startTime"));
        listIn(c.stored("v2/events")).add(event);
        c.own.add("tutors/events/" + event.get("id").getAsString(), BackendStandIn.envelope("success", "", event));
        return null;
    }

    // GET v2/events: the caller's events; none where the caller has none.
    private JsonElement getEvents(Call c) {
        return c.stored(c.path) != null ? null : answer(JsonParser.parseString("{\"events\":[]}"));
    }

    // PATCH tutors/events: the edit reaches the listed event; the store keeps the call too.
    private JsonElement editEvent(Call c) {
        JsonObject event = find(listIn(c.stored("v2/events")), "id", c.body.getAsJsonObject().get("id").getAsString());
        if (event != null) {
            event.add("name", c.body.getAsJsonObject().get("name"));
            event.add("startTime", c.body.getAsJsonObject().get("startTime"));
        }
        return null;
    }

    // POST v2/fees/caretakers, v2/enquiry/caretakers: the caretaker joins the list with the id the server assigns.
    private JsonElement addCaretaker(Call c) {
        JsonObject caretaker = c.body.getAsJsonObject().deepCopy();
        caretaker.addProperty("id", nextId());
        listIn(c.stored(c.path)).add(caretaker);
        return BackendStandIn.envelope("success", "Caretaker added", caretaker);
    }

    // POST /fees/record/payment: an offline payment pays its instalment with its mode, remarks and receipt date; the
    // store keeps the call too.
    private JsonElement recordFeePayment(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        payInstalment(c, text(body, "instalmentId"), text(body, "paymentMode"), text(body, "remarks"), text(body, "receiptDate"));
        return null;
    }

    // POST students/fees/transactions/pay: a checkout's payment pays the instalments it names; the store keeps the call too.
    private JsonElement payStudentFees(Call c) {
        if (!c.body.isJsonObject() || !c.body.getAsJsonObject().has("instalments")) return null;
        for (JsonElement id : c.body.getAsJsonObject().getAsJsonArray("instalments"))
            payInstalment(c, id.getAsString(), "online", "", now().substring(0, 10));
        return null;
    }

    // The instalment leaves the due and upcoming lists for Paid (mode, remarks, receipt date and URL), its record counts it
    // paid, and its receipt is kept at fees/receipts/{id}.
    private static void payInstalment(Call c, String id, String mode, String remarks, String date) {
        String paidBy = mode.equals("dd") ? "Demand draft" : mode.isEmpty() ? mode : mode.substring(0, 1).toUpperCase(Locale.ROOT) + mode.substring(1);
        for (JsonObject store : c.stores()) {
            JsonObject fee = find(listIn(store.get("fees/transactions")), "id", id);
            if (fee == null || truthy(fee.get("isPaid"))) continue;
            fee.addProperty("type", "paid");
            fee.addProperty("isPaid", 1);
            fee.addProperty("paymentMode", paidBy);
            if (!remarks.isEmpty()) fee.addProperty("remarks", remarks);
            fee.addProperty("receiptDate", date + "T00:00:00.000Z");
            fee.addProperty("receiptUrl", "fees/receipts/" + id);
            JsonObject record = dataIn(store.get("fees/record/" + text(fee, "userFeeId")));
            JsonObject instalment = record == null ? null : find(record.getAsJsonArray("instalments"), "id", id);
            if (instalment != null) {
                instalment.addProperty("isPaid", 1);
                record.addProperty("discountedAmountPaid", record.get("discountedAmountPaid").getAsDouble() + instalment.get("discountedAmount").getAsDouble());
            }
            c.shared.addProperty("fees/receipts/" + id, "Receipt " + id + ": " + text(fee, "transactionName") + ", instalment "
                    + text(fee, "instalmentNumber") + ", Rs " + text(fee, "discountedAmount") + " paid by " + paidBy + " on " + date);
        }
    }

    /** A record for each chosen student, whose instalments are listed as due (unpaid) or upcoming by their due date. */
    private JsonElement createFeeRecord(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        if (!body.has("studentId") || !body.has("instalments")) return null;
        for (JsonElement studentId : body.getAsJsonArray("studentId")) {
            JsonObject student = find(listIn(c.stored("tutors/students")), "studentId", studentId.getAsString());
            if (student == null) continue;
            JsonObject record = new JsonObject();
            record.addProperty("id", nextId());
            record.add("name", body.get("name"));
            record.add("structureId", body.get("structureId"));
            record.add("student", student);
            record.add("discountedAmount", body.get("amount"));
            record.addProperty("discountedAmountPaid", 0);
            record.add("discount", body.get("discount"));
            record.addProperty("taxType", 0);
            record.addProperty("gstinType", body.has("gstinType") ? body.get("gstinType").getAsInt() : -1);
            record.add("handlingFeePayerType", body.get("handlingFeePayerType"));
            record.add("dateOfJoining", body.get("dateOfJoining"));
            JsonArray instalments = new JsonArray();
            for (JsonElement asked : body.getAsJsonArray("instalments")) {
                JsonObject instalment = new JsonObject();
                instalment.addProperty("id", nextId());
                instalment.addProperty("isPaid", 0);
                instalments.add(feeInstalment(instalment, asked.getAsJsonObject()));
            }
            record.add("instalments", instalments);
            c.own.add("fees/record/" + record.get("id"), BackendStandIn.envelope("success", "", record));
            listFees(c, record);
        }
        return null;
    }

    // PATCH /fees/record: the record takes the edit's amounts and instalments (one left out is deleted, a new one gets its
    // id, a paid one stays as it was) and the fee lists follow; the store keeps the call too.
    private JsonElement updateFeeRecord(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        JsonObject record = dataIn(c.stored("fees/record/" + text(body, "id")));
        if (record == null) return failure(404, "Not found");
        record.add("discount", body.get("discount"));
        record.add("discountedAmount", body.get("amount"));
        record.add("handlingFeePayerType", body.get("handlingFeePayerType"));
        JsonArray instalments = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("instalments")) {
            JsonObject asked = element.getAsJsonObject();
            JsonObject instalment = find(record.getAsJsonArray("instalments"), "id", text(asked, "id"));
            if (instalment == null) {
                instalment = new JsonObject();
                instalment.addProperty("id", nextId());
                instalment.addProperty("isPaid", 0);
            }
            instalments.add(truthy(instalment.get("isPaid")) ? instalment : feeInstalment(instalment, asked));
        }
        record.add("instalments", instalments);
        listFees(c, record);
        return null;
    }

    // DELETE /fees/record/{recordId}: its instalments leave the fee lists; the store drops the record.
    private JsonElement deleteFeeRecord(Call c) {
        removeAll(listIn(c.own.get("fees/transactions")), "userFeeId", c.match.group(1));
        return null;
    }

    private static JsonObject feeInstalment(JsonObject instalment, JsonObject asked) {
        String due = text(asked, "dueDate");
        instalment.add("discountedAmount", asked.get("instalmentAmount"));
        instalment.addProperty("dueDate", due.length() > 10 ? due.substring(0, 10) : due);
        for (String field : List.of("isActive", "ezEMIActive", "remarks"))
            if (asked.has(field)) instalment.add(field, asked.get(field));
        return instalment;
    }

    // The record's instalments in the tutor's fee list (due once their date has come, else upcoming, until paid); those
    // no longer in the record leave it.
    private static void listFees(Call c, JsonObject record) {
        if (!c.own.has("fees/transactions")) c.own.add("fees/transactions", answer(new JsonArray()));
        JsonArray fees = listIn(c.own.get("fees/transactions"));
        JsonArray instalments = record.getAsJsonArray("instalments");
        for (int i = fees.size() - 1; i >= 0; i--)
            if (text(fees.get(i).getAsJsonObject(), "userFeeId").equals(text(record, "id"))
                    && find(instalments, "id", text(fees.get(i).getAsJsonObject(), "id")) == null) fees.remove(i);
        String today = now().substring(0, 10);
        for (int i = 0; i < instalments.size(); i++) {
            JsonObject instalment = instalments.get(i).getAsJsonObject();
            JsonObject fee = find(fees, "id", text(instalment, "id"));
            if (fee == null) {
                fee = new JsonObject();
                fee.add("tutorId", signedIn(c).get("tutorId"));
                fees.add(fee);
            }
            fee.addProperty("instalmentNumber", i + 1);
            if (truthy(fee.get("isPaid"))) continue;
            String due = text(instalment, "dueDate");
            fee.addProperty("type", due.compareTo(today) <= 0 ? "unpaid" : "upcoming");
            fee.add("id", instalment.get("id"));
            fee.add("userFeeId", record.get("id"));
            fee.add("transactionName", record.get("name"));
            fee.add("student", record.get("student"));
            fee.add("discountedAmount", instalment.get("discountedAmount"));
            fee.add("taxType", record.get("taxType"));
            fee.addProperty("taxValue", 0);
            fee.addProperty("dueDate", due + "T00:00:00.000Z");
            for (String field : List.of("isPaid", "isActive", "ezEMIActive", "remarks"))
                if (instalment.has(field)) fee.add(field, instalment.get(field));
        }
    }

    // GET fees/record/{recordId}/instalment/{instalmentId}/reminder: sent for an instalment of a stored record.
    private JsonElement sendFeeReminder(Call c) {
        JsonObject record = dataIn(c.stored("fees/record/" + c.match.group(1)));
        if (record == null || find(record.getAsJsonArray("instalments"), "id", c.match.group(2)) == null) return failure(404, "Not found");
        JsonObject sent = new JsonObject();
        sent.addProperty("sent", 1);
        return BackendStandIn.envelope("success", "Reminder sent", sent);
    }

    // GET fees/summary, fees/student/{studentId}/summary, students/fees/summary: the amounts of those fees.
    private JsonElement feeSummary(Call c) {
        return answer(amounts(c.match.group(1).equals("fees") ? fees(c, null, null) : studentFees(c)));
    }

    // GET fees/transactions, fees/student/{studentId}/transactions, students/fees/transactions: those fees of the type
    // asked, paged.
    private JsonElement studentFeeTransactions(Call c) {
        JsonArray found = new JsonArray();
        for (JsonObject fee : c.match.group(1).equals("fees") ? fees(c, null, null) : studentFees(c))
            if (!c.query.containsKey("type") || c.query.get("type").equals(text(fee, "type"))) found.add(fee);
        return answer(page(found, c.query));
    }

    // GET v2/profiles/users/data, the Payments tab (6): the user's fees grouped as due, upcoming and paid, with their
    // amounts and receipts; a user without fees has no instalment data.
    private JsonElement paymentsTab(Call c) {
        if (!"6".equals(c.query.get("tabCategoryId"))) return null;
        List<JsonObject> fees = fees(c, "id", c.query.get("userId"));
        JsonObject tab = new JsonObject();
        if (!fees.isEmpty()) {
            JsonObject groups = new JsonObject();
            for (String group : List.of("due", "upcoming", "paid")) groups.add(group + "Instalments", new JsonArray());
            for (JsonObject fee : fees) {
                JsonObject shown = fee.deepCopy();
                if (shown.has("receiptUrl") && !text(shown, "receiptUrl").startsWith("http")) shown.addProperty("receiptUrl", url + text(shown, "receiptUrl"));
                groups.getAsJsonArray(feeGroup(fee) + "Instalments").add(shown);
            }
            tab.add("summary", amounts(fees));
            tab.add("instalmentData", groups);
        }
        JsonObject data = new JsonObject();
        data.add("responseData", tab);
        return answer(data);
    }

    // The fees the caller reads (a tutor's own list, a student's or parent's in every tutor's) of the student whose field
    // has the value (every student's for none), of the tutor the query names, of the students of the batches it names.
    private static List<JsonObject> fees(Call c, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        Set<String> students = batchStudents(c, c.query.get("batchIds"));
        for (JsonObject store : signedIn(c).has("tutorId") ? List.of(c.own) : c.stores())
            for (JsonElement element : listIn(store.get("fees/transactions"))) {
                JsonObject fee = element.getAsJsonObject();
                if ((field == null || text(fee.getAsJsonObject("student"), field).equals(value))
                        && (!c.query.containsKey("tutorId") || !fee.has("tutorId") || text(fee, "tutorId").equals(c.query.get("tutorId")))
                        && (students == null || students.contains(text(fee.getAsJsonObject("student"), "studentId"))))
                    found.add(fee);
            }
        return found;
    }

    // The studentIds of the caller's batches whose ids are listed ("201,202"); null where none are named.
    private static Set<String> batchStudents(Call c, String batchIds) {
        if (batchIds == null || batchIds.isEmpty()) return null;
        Set<String> students = new LinkedHashSet<>();
        for (String id : batchIds.split(",")) {
            JsonObject batch = find(listIn(c.stored("v2/batches/details")), "batchId", id.trim());
            for (JsonElement student : batch == null ? new JsonArray() : listIn(batch.get("students")))
                students.add(text(student.getAsJsonObject(), "studentId"));
        }
        return students;
    }

    // The fees of the student the path or the query names, else the caller's own.
    private static List<JsonObject> studentFees(Call c) {
        String studentId = c.match.group(2) != null ? c.match.group(2) : c.query.get("studentId");
        return studentId != null ? fees(c, "studentId", studentId) : fees(c, "id", text(caller(c), "id"));
    }

    private static String feeGroup(JsonObject fee) {
        return truthy(fee.get("isPaid")) ? "paid" : "upcoming".equals(text(fee, "type")) ? "upcoming" : "due";
    }

    private static JsonObject amounts(List<JsonObject> fees) {
        JsonObject amounts = new JsonObject();
        for (String group : List.of("due", "upcoming", "paid")) amounts.addProperty(group + "Amount", 0);
        for (JsonObject fee : fees) {
            String field = feeGroup(fee) + "Amount";
            amounts.addProperty(field, amounts.get(field).getAsDouble() + fee.get("discountedAmount").getAsDouble());
        }
        return amounts;
    }

    // POST, PATCH /fees/structure: the structure as FeeStructure reads it (its instalments' amounts, its batches); a new one
    // gets its id, an edit replaces the one of its id.
    private JsonElement saveFeeStructure(Call c) {
        JsonObject body = c.body.getAsJsonObject();
        JsonObject structure = new JsonObject();
        structure.addProperty("id", body.has("id") ? body.get("id").getAsLong() : nextId());
        for (String field : List.of("name", "amount", "taxType", "autoStructure", "paymentType", "ezEMIAllowed"))
            if (body.has(field)) structure.add(field, body.get(field));
        JsonArray instalments = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("instalments")) {
            JsonObject instalment = new JsonObject();
            instalment.add("amount", element.getAsJsonObject().get("instalmentAmount"));
            instalment.add("triggerDate", element.getAsJsonObject().get("triggerDate"));
            instalment.add("triggerDateValue", element.getAsJsonObject().get("triggerDateValue"));
            instalments.add(instalment);
        }
        structure.add("instalments", instalments);
        if (body.has("batchIds")) {
            JsonArray batches = new JsonArray();
            for (JsonElement id : body.getAsJsonArray("batchIds")) {
                JsonObject batch = find(listIn(c.stored("v2/tutors/batches")), "batchId", id.getAsString());
                if (batch != null) batches.add(batch);
            }
            structure.add("batchIds", batches);
        }
        if (!c.own.has("fees/structure")) c.own.add("fees/structure", answer(new JsonArray()));
        JsonArray structures = listIn(c.own.get("fees/structure"));
        int at = 0;
        while (at < structures.size() && !text(structures.get(at).getAsJsonObject(), "id").equals(text(structure, "id"))) at++;
        if (at < structures.size()) structures.set(at, structure);
        else structures.add(structure);
        return BackendStandIn.envelope("success", "Saved", structure);
    }

    /** Every stored copy of the batch: its overview and its items in the batch lists. */
    private static List<JsonObject> batches(Call c, String code) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : c.stores()) {
            JsonObject overview = dataIn(store.get("v2/batches/" + code + "/overview"));
            if (overview != null) found.add(overview);
            for (String list : new String[]{"v2/batches/details", "tutors/batches", "v2/tutors/batches"}) {
                JsonObject item = find(listIn(store.get(list)), "batchCode", code);
                if (item != null) found.add(item);
            }
        }
        return found;
    }

    private static JsonObject batch(JsonObject store, String code) {
        for (String list : new String[]{"v2/batches/details", "tutors/batches"})
            for (JsonElement item : listIn(store.get(list)))
                if (item.getAsJsonObject().has("batchCode") && item.getAsJsonObject().get("batchCode").getAsString().equalsIgnoreCase(code))
                    return item.getAsJsonObject();
        return null;
    }

    /** The batch's students and counts, wherever the batch is stored, follow its current and requested lists. */
    private static void recount(Call c, String code) {
        if (c.stored("v2/batches/" + code + "/students") == null) return;
        JsonArray current = listIn(c.stored("v2/batches/" + code + "/students"));
        JsonArray requested = listIn(c.stored("v2/batches/" + code + "/students?type=requested"));
        dataIn(c.stored("v2/batches/" + code + "/students")).addProperty("totalCount", current.size());
        if (c.stored("v2/batches/" + code + "/students?type=requested") != null)
            dataIn(c.stored("v2/batches/" + code + "/students?type=requested")).addProperty("totalCount", requested.size());
        for (JsonObject found : batches(c, code)) {
            if (!found.has("students")) continue;
            found.add("students", current.deepCopy());
            found.addProperty("currentStudentsCount", current.size());
            if (found.has("requestedStudentsCount")) found.addProperty("requestedStudentsCount", requested.size());
        }
    }

    private static JsonObject studentList(JsonArray students) {
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", students.size());
        data.add("students", students);
        return BackendStandIn.envelope("success", "", data);
    }

    /** The list an envelope holds: its data, or the first list in its data; empty when there is none. */
    static JsonArray listIn(JsonElement envelope) {
        JsonElement data = envelope != null && envelope.isJsonObject() && envelope.getAsJsonObject().has("data")
                ? envelope.getAsJsonObject().get("data") : envelope;
        if (data != null && data.isJsonArray()) return data.getAsJsonArray();
        if (data != null && data.isJsonObject())
            for (Map.Entry<String, JsonElement> field : data.getAsJsonObject().entrySet())
                if (field.getValue().isJsonArray()) return field.getValue().getAsJsonArray();
        return new JsonArray();
    }

    static JsonObject dataIn(JsonElement envelope) {
        if (envelope == null || !envelope.isJsonObject()) return null;
        JsonElement data = envelope.getAsJsonObject().get("data");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    /** Now in the server's time format. */
    static String now() {
        return time(Instant.now());
    }

    static String time(Instant instant) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(instant);
    }

    private static JsonObject failure(int status, String message) {
        JsonObject answer = BackendStandIn.envelope("failure", message, JsonNull.INSTANCE);
        answer.addProperty("httpStatus", status);
        return answer;
    }


    // POST batches/{batchCode}/announcements: the announcement joins the batch's list, newest first, with the
    // id, time and author the server assigns; the answer holds it as the list's only item.
    private JsonElement addBatchAnnouncement(Call call) {
        JsonArray created = new JsonArray();
        created.add(announce(call, call.match.group(1), call.body.getAsJsonObject()));
        return BackendStandIn.envelope("success", "Announcement sent", created);
    }

    // POST v2/batches/announcements/multiple: the announcement joins the list of each batch in batchCodeColl.
    private JsonElement addBatchAnnouncements(Call call) {
        JsonObject body = call.body.getAsJsonObject().deepCopy();
        for (JsonElement code : body.remove("batchCodeColl").getAsJsonArray()) announce(call, code.getAsString(), body);
        return BackendStandIn.envelope("success", "Announcement sent", JsonNull.INSTANCE);
    }

    private JsonObject announce(Call call, String batchCode, JsonObject body) {
        JsonObject notice = body.deepCopy();
        notice.addProperty("id", nextId());
        notice.addProperty("time", now());
        notice.add("tutorName", caller(call).get("name"));
        notice.addProperty("status", 1);
        if (!notice.has("attachments")) notice.add("attachments", new JsonArray());
        addFirst(listAt(call, "batches/" + batchCode + "/announcements"), notice);
        return notice;
    }

    // GET students/{batchCode}/announcements and batches/{batchCode}/announcements: a student or the tutor reads the
    // announcements of the batch, searched and paged; a batch without one has an empty list.
    private JsonElement getStudentAnnouncements(Call call) {
        return answer(BackendStandIn.filterList(listIn(anywhere(call, "batches/" + call.match.group(1) + "/announcements")), call.query));
    }

    // PATCH batches/{batchCode}/announcements/{id}: the edit reaches the batch's list; the store keeps the call too.
    private JsonElement editAnnouncement(Call call) {
        merge(find(listAt(call, "batches/" + call.match.group(1) + "/announcements"), "id", call.match.group(2)), call.body);
        return null;
    }

    // POST /enquiries: the enquiry joins the list that v2/enquiries reads, with its id, owner and creation time,
    // and starts its history and activities; the store keeps the call too.
    private JsonElement createEnquiry(Call call) {
        JsonObject enquiry = call.body.getAsJsonObject().deepCopy();
        long id = nextId();
        String now = now().substring(0, 19);
        enquiry.addProperty("id", id);
        enquiry.add("tutorId", signedIn(call).get("tutorId"));
        if (enquiry.has("followUpType")) enquiry.add("recentFollowUpType", enquiry.remove("followUpType"));
        if (enquiry.has("followUpAt")) enquiry.add("recentFollowUpTime", enquiry.remove("followUpAt"));
        if (!enquiry.has("createdAt") || enquiry.get("createdAt").isJsonNull()) enquiry.addProperty("createdAt", now);
        enquiries(call).add(enquiry);
        addHistory(call, String.valueOf(id), "Enquiry created");
        listAt(call, "v2/enquiries/" + id + "/activities");
        return null;
    }

    // PATCH /enquiries/{id}: an edit or a new status reaches the enquiry in the list and its history; the store keeps the call too.
    private JsonElement updateEnquiry(Call call) {
        JsonObject enquiry = find(enquiries(call), "id", call.match.group(1));
        if (enquiry == null) return null;
        merge(enquiry, call.body);
        addHistory(call, call.match.group(1), call.body.getAsJsonObject().has("name") ? "Enquiry edited" : "Status changed");
        return null;
    }

    // DELETE /enquiries/{id}: the enquiry leaves the list.
    private JsonElement deleteEnquiry(Call call) {
        JsonArray list = enquiries(call);
        list.remove(find(list, "id", call.match.group(1)));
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
        addHistory(call, call.match.group(1), "Follow-up scheduled");
        return null;
    }

    // PATCH /enquiries/{id}/activities/{activityId}: the activity takes its new status (a done one is no longer open).
    private JsonElement updateEnquiryActivity(Call call) {
        merge(find(listAt(call, "v2/enquiries/" + call.match.group(1) + "/activities"), "id", call.match.group(2)), call.body);
        return null;
    }

    // POST /v2/enquiries/caretaker/multiple: the enquiries join each caretaker's list (v2/enquiries by tutorId).
    private JsonElement assignEnquiryCaretakers(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        for (JsonElement id : body.getAsJsonArray("enquiryIds")) {
            JsonObject enquiry = find(enquiries(call), "id", id.getAsString());
            if (enquiry == null) continue;
            JsonElement owner = enquiry.get("tutorId");
            JsonArray tutorIds = owner != null && owner.isJsonArray() ? owner.getAsJsonArray() : new JsonArray();
            if (owner != null && owner.isJsonPrimitive()) tutorIds.add(owner);
            for (JsonElement tutorId : body.getAsJsonArray("tutorIds")) if (!tutorIds.contains(tutorId)) tutorIds.add(tutorId);
            enquiry.add("tutorId", tutorIds);
        }
        return null;
    }

    // POST v2/enquiries/students: the enquiry's student joins each batch as batches/{code}/students adds one, and the
    // enquiry is converted (status 2).
    private JsonElement addEnquiryStudent(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonObject contact = new JsonObject();
        contact.add("name", body.get("name"));
        contact.add("mobile", body.get("mobile"));
        JsonObject added = new JsonObject();
        added.add("studentContacts", new JsonArray());
        added.getAsJsonArray("studentContacts").add(contact);
        for (JsonElement code : body.getAsJsonArray("batchCodeColl")) {
            Matcher batch = Pattern.compile("batches/([^/]+)/students").matcher("batches/" + code.getAsString() + "/students");
            if (batch.matches()) addStudentsToBatch(new Call("POST", batch.group(), batch, call.query, added.deepCopy(), call.own, call.shared, call.accounts, call.cmsToken));
        }
        JsonObject enquiry = find(enquiries(call), "id", text(body, "enquiryId"));
        if (enquiry == null) return null;
        enquiry.addProperty("status", 2);
        addHistory(call, text(body, "enquiryId"), "Converted to a student");
        return null;
    }

    // An entry of the enquiry's history, at the time the server takes it.
    private static void addHistory(Call call, String enquiryId, String message) {
        JsonObject entry = new JsonObject();
        entry.addProperty("message", message);
        entry.addProperty("createdAt", now().substring(0, 19));
        listAt(call, "enquiries/" + enquiryId + "/history").add(entry);
    }

    // POST v2/notifications: the notification joins the panel (v2/notifications) of each account it reaches: a receiving
    // student, or the students of a receiving batch.
    private JsonElement createNotification(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        Set<String> studentIds = new LinkedHashSet<>();
        for (JsonElement id : body.has("receivers") ? body.getAsJsonArray("receivers") : new JsonArray()) {
            JsonObject receiver = find(notificationReceivers(call), "id", id.getAsString());
            if (receiver != null && "student".equals(text(receiver, "type"))) studentIds.add(id.getAsString());
            JsonObject batch = receiver != null && "batch".equals(text(receiver, "type"))
                    ? find(listIn(call.stored("v2/batches/details")), "batchId", id.getAsString()) : null;
            for (JsonElement student : batch != null ? batch.getAsJsonArray("students") : new JsonArray())
                studentIds.add(text(student.getAsJsonObject(), "studentId"));
        }
        JsonObject notification = new JsonObject();
        notification.addProperty("id", nextId());
        notification.add("title", body.get("title"));
        notification.add("message", body.get("message"));
        notification.addProperty("notificationDate", body.has("scheduledAt") ? text(body, "scheduledAt") : now());
        notification.addProperty("isRead", 0);
        for (String studentId : studentIds) {
            JsonObject store = studentStore(call, studentId);
            if (store != null) addFirst(panel(call, store), notification.deepCopy());
        }
        return answer(notification);
    }

    // GET v2/notifications/receivers/data: the caller's batches that are not archived and their students, of the type asked.
    private JsonElement getNotificationReceivers(Call call) {
        JsonObject data = new JsonObject();
        data.add("receivers", BackendStandIn.filterList(notificationReceivers(call), call.query));
        return answer(data);
    }

    private static JsonArray notificationReceivers(Call call) {
        JsonArray batches = new JsonArray();
        JsonArray students = new JsonArray();
        for (JsonElement listed : listIn(call.stored("v2/batches/details"))) {
            JsonObject batch = listed.getAsJsonObject();
            if (text(batch, "isArchive").equals("1")) continue;
            batches.add(receiver(batch.get("batchId"), batch.get("name"), "batch"));
            for (JsonElement student : listIn(batch.get("students")))
                if (find(students, "id", text(student.getAsJsonObject(), "studentId")) == null)
                    students.add(receiver(student.getAsJsonObject().get("studentId"), student.getAsJsonObject().get("name"), "student"));
        }
        batches.addAll(students);
        return batches;
    }

    private static JsonObject receiver(JsonElement id, JsonElement name, String type) {
        JsonObject receiver = new JsonObject();
        receiver.add("id", id);
        receiver.add("name", name);
        receiver.addProperty("type", type);
        return receiver;
    }

    // DELETE v2/notifications/{id}: the notification leaves the caller's own panel only.
    private JsonElement deleteNotification(Call call) {
        removeAll(panel(call, call.own), "id", call.match.group(1));
        return BackendStandIn.envelope("success", "Deleted", JsonNull.INSTANCE);
    }

    // An account's notification panel (v2/notifications), its own from the first change, starting as the shared one.
    private static JsonArray panel(Call call, JsonObject store) {
        if (!store.has("v2/notifications"))
            store.add("v2/notifications", call.shared.has("v2/notifications") ? call.shared.get("v2/notifications").deepCopy()
                    : answer(JsonParser.parseString("{\"notifications\":[]}")));
        return items(store.get("v2/notifications"), "notifications");
    }

    // PATCH profiles: the name and bio reach the user's details (v2/users/details), the bank details the payment account.
    private JsonElement updateProfile(Call call) {
        JsonObject profile = call.body.getAsJsonObject().deepCopy();
        JsonElement bank = profile.remove("bankDetails");
        JsonObject details = dataIn(call.stored("v2/users/details"));
        if (details != null) merge(details.getAsJsonObject("user"), profile);
        merge(caller(call), profile);
        if (bank != null && call.stored("payments/accounts") == null) call.own.add("payments/accounts", answer(new JsonObject()));
        if (bank != null) merge(dataIn(call.stored("payments/accounts")), bank);
        return null;
    }

    // GET payments/accounts: an account that has saved no bank details has none to show.
    private JsonElement getBankDetails(Call call) {
        return call.stored(call.path) == null ? answer(JsonNull.INSTANCE) : null;
    }

    // GET v2/org/monkey: the organisation's survey answers only the screen it is for; any other screen has none.
    private JsonElement getOrgSurvey(Call call) {
        JsonObject survey = dataIn(call.stored(call.path));
        if (survey == null || text(survey, "screen").equals(call.query.getOrDefault("screen", ""))) return null;
        return answer(JsonNull.INSTANCE);
    }

    // The list stored as the data of a path; an empty one where nothing is stored yet.
    private static JsonArray listAt(Call call, String at) {
        if (call.stored(at) == null) call.shared.add(at, BackendStandIn.envelope("success", "", new JsonArray()));
        return call.stored(at).getAsJsonObject().getAsJsonArray("data");
    }

    private static JsonArray enquiries(Call call) {
        return call.stored("v2/enquiries").getAsJsonObject().getAsJsonObject("data").getAsJsonArray("enquiries");
    }

    /** The page of the found items that the query's offset and limit ask for (all of them by default). */
    private static JsonArray page(JsonArray found, Map<String, String> query) {
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(Integer.MAX_VALUE)));
        JsonArray page = new JsonArray();
        for (int i = offset; i < found.size() && page.size() < limit; i++) page.add(found.get(i));
        return page;
    }

    private static void merge(JsonObject item, JsonElement body) {
        if (item == null || !body.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) item.add(field.getKey(), field.getValue());
    }

    private void on(String method, String path, Rule rule) {
        rules.add(new Entry(method, Pattern.compile(path), rule));
    }

    /** The first rule for the call's method and path that answers, or null. A graph question comes as method "GRAPH"
     *  with its key as the path, the request (query, variables) as the body and the graph store as the shared one. */
    JsonElement apply(String method, String path, Map<String, String> query, JsonElement body,
                      JsonObject own, JsonObject shared, JsonArray accounts, String cmsToken) {
        for (Entry entry : rules) {
            Matcher match = entry.path.matcher(path);
            if (!entry.method.equals(method) || !match.matches()) continue;
            JsonElement answer = entry.rule.apply(new Call(method, path, match, query, body, own, shared, accounts, cmsToken));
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
            if (coupon != null) return refused("Coupon code " + text(variables, "code") + " already exists");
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
            return question.contains("redeem(") ? refused("Invalid coupon code") : answer(JsonNull.INSTANCE);
        } else if (question.contains("deleteCoupon")) {
            coupons.remove(coupon);
            data.addProperty("deleteCoupon", true);
            return answer(data);
        } else if (question.contains("redeem(")) {
            return redeem(call, coupon, variables);
        } else if (question.contains("reverse(")) {
            removeAll(items(call.shared.get("redeems"), "redeems"), "id", text(variables, "redemptionId"));
            data.add("id", variables.get("redemptionId"));
            data.addProperty("state", "REVERSED");
            return answer(data);
        } else {
            addHistory(call, coupon, variables);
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

    private static final String[][] LIMITS = {{"Minimum cart value", "minimumCartValueAllowed"}, {"Total usage limit", "totalLimit"}, {"Usage per student", "userLimit"}};

    // An update adds a history entry for each change it makes: status, a limit, the courses, the students, else the details.
    private static void addHistory(Call call, JsonObject coupon, JsonObject variables) {
        Set<String> changes = new LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> field : variables.entrySet()) {
            String name = field.getKey();
            JsonElement value = field.getValue();
            if (value.isJsonNull() || name.equals("token") || name.equals("code") || value.equals(coupon.get(name))) continue;
            String change = name.equals("isActive") ? (truthy(value) ? "Made active" : "Made inactive")
                    : name.matches("appliedFiltersCourses|isApplicableToAllCourses") ? "Courses changed"
                    : name.matches("appliedFiltersUsers|isApplicableToAllStudents") ? "Students changed" : "Details edited";
            for (String[] limit : LIMITS)
                if (limit[1].equals(name)) change = limit[0] + " set to " + value.getAsString().replaceAll("\\.0$", "");
            changes.add(change);
        }
        if (!coupon.has("history")) coupon.add("history", new JsonArray());
        for (String change : changes) {
            JsonObject entry = new JsonObject();
            entry.addProperty("text", change + " by " + text(caller(call), "name"));
            entry.addProperty("date", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date()));
            coupon.getAsJsonArray("history").add(entry);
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
        for (String[] row : LIMITS)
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

    // A course's coupons: the active ones that apply to all courses or name it; its price: the caller's claimed coupon
    // for it and what is left to pay once the course's discount and that coupon's are taken off.
    private JsonElement user(Call call) {
        String question = call.body.getAsJsonObject().get("query").getAsString();
        if (!question.contains("coursePrice(") && !question.contains("coupons(")) return null;
        String courseId = text(variables(call), "courseId");
        JsonArray list = new JsonArray();
        JsonObject data = new JsonObject();
        if (question.contains("coursePrice(")) {
            JsonObject claim = claimOf(call, courseId);
            JsonObject coupon = claim == null ? null : find(items(call.shared.get("coupons"), "coupons"), "code", text(claim.getAsJsonObject("coupon"), "code"));
            if (coupon != null) list.add(offer(coupon));
            data.addProperty("redeemableAmount", payable(find(items(call.shared.get("courses"), "courses"), "id", courseId), coupon));
        } else {
            for (JsonElement element : items(call.shared.get("coupons"), "coupons")) {
                JsonObject coupon = element.getAsJsonObject();
                if (truthy(coupon.get("isActive")) && appliesTo(coupon, "isApplicableToAllCourses", "courseIds", new JsonPrimitive(courseId)))
                    list.add(offer(coupon));
            }
        }
        data.add("couponsList", list);
        return answer(data);
    }

    // The home's stats card: the classes the caller attended and the tests they took, in all and in the last week.
    private JsonElement homeStats(Call call) {
        JsonObject store = account(call).has("store") ? account(call).getAsJsonObject("store") : new JsonObject();
        List<String> attended = new ArrayList<>(), taken = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
            JsonArray attendances = entry.getKey().startsWith("v2/attendance/") ? items(entry.getValue(), "attendances") : null;
            for (JsonElement record : attendances == null ? new JsonArray() : attendances)
                if (truthy(record.getAsJsonObject().get("isPresent")) && (!record.getAsJsonObject().has("studentId")
                        || text(record.getAsJsonObject(), "studentId").equals(text(signedIn(call), "studentId")))) attended.add(text(record.getAsJsonObject(), "attDate"));
            JsonArray tests = entry.getKey().startsWith("v3/batch/tests/") ? items(entry.getValue(), "tests") : null;
            for (JsonElement test : tests == null ? new JsonArray() : tests)
                if (truthy(test.getAsJsonObject().get("isAttempted"))) taken.add(text(test.getAsJsonObject(), "startTime"));
        }
        JsonObject stats = call.shared.get("homeStats").deepCopy().getAsJsonObject();
        JsonArray cards = stats.getAsJsonObject("data").getAsJsonArray("cards");
        stat(cards.get(0).getAsJsonObject(), attended);
        stat(cards.get(1).getAsJsonObject(), taken);
        return stats;
    }

    // The featured courses' cards, each headed by its course's name.
    private JsonElement homeFeatured(Call call) {
        JsonObject featured = call.shared.get("homeFeatured").deepCopy().getAsJsonObject();
        for (JsonElement image : featured.getAsJsonObject("data").getAsJsonArray("images")) {
            JsonObject course = find(items(call.shared.get("courses"), "courses"), "id", text(image.getAsJsonObject(), "courseId"));
            if (course != null) image.getAsJsonObject().getAsJsonObject("footer").add("heading", course.get("name"));
        }
        return featured;
    }

    private static void stat(JsonObject card, List<String> dates) {
        String weekAgo = time(Instant.now().minus(7, ChronoUnit.DAYS));
        card.addProperty("heading", String.valueOf(dates.size()));
        card.getAsJsonObject("footer").addProperty("heading1", "+" + dates.stream().filter(date -> date.compareTo(weekAgo) >= 0).count() + " this week");
    }

    private static JsonObject offer(JsonObject coupon) {
        String amount = coupon.get("amount").getAsString().replaceAll("\\.0$", "");
        JsonObject offer = new JsonObject();
        offer.add("code", coupon.get("code"));
        offer.add("name", coupon.get("name"));
        offer.addProperty("label", "PERCENTAGE".equals(text(coupon, "discountType")) ? amount + "% off" : "₹" + amount + " off");
        JsonObject item = new JsonObject();
        item.add("coupon", offer);
        return item;
    }

    // What is left to pay for a course once its discount and the coupon's (a share, or an amount) are taken off.
    private static long payable(JsonObject course, JsonObject coupon) {
        long price = course == null ? 0 : course.get("price").getAsLong() - (course.has("discount") ? course.get("discount").getAsLong() : 0);
        if (coupon == null) return price;
        double amount = coupon.get("amount").getAsDouble();
        return Math.max(0, price - Math.round("PERCENTAGE".equals(text(coupon, "discountType")) ? price * amount / 100 : amount));
    }

    // A redeem claims the coupon for the caller on the course, in place of the caller's earlier claim there, at the price
    // left to pay; the refusal says why when the coupon can't be claimed.
    private JsonObject redeem(Call call, JsonObject coupon, JsonObject variables) {
        JsonArray redeems = items(call.shared.get("redeems"), "redeems");
        String courseId = text(variables, "courseId");
        JsonObject course = find(items(call.shared.get("courses"), "courses"), "id", courseId);
        String refusal = refusal(call, coupon, course, courseId);
        if (refusal != null) return refused(refusal);
        for (JsonObject earlier = claimOf(call, courseId); earlier != null; earlier = claimOf(call, courseId)) redeems.remove(earlier);
        JsonObject claim = new JsonObject();
        claim.addProperty("id", String.valueOf(nextId()));
        claim.addProperty("state", "CLAIMED");
        claim.addProperty("amount", payable(course, coupon));
        claim.addProperty("redeemedAt", String.valueOf(System.currentTimeMillis()));
        JsonObject user = new JsonObject();
        user.add("name", caller(call).get("name"));
        user.add("mobile", caller(call).get("mobile"));
        claim.add("user", user);
        JsonArray courses = new JsonArray();
        if (course != null) courses.add(course.deepCopy());
        claim.add("courses", courses);
        JsonObject code = new JsonObject();
        code.add("code", coupon.get("code"));
        claim.add("coupon", code);
        redeems.add(claim);
        JsonObject data = new JsonObject();
        data.add("id", claim.get("id"));
        return answer(data);
    }

    // Why the caller can't claim the coupon on the course (its status, dates, students, courses, minimum cart value or
    // limits, not counting the caller's claim there that a new one replaces), or null.
    private static String refusal(Call call, JsonObject coupon, JsonObject course, String courseId) {
        String code = text(coupon, "code");
        JsonObject self = caller(call);
        if (!truthy(coupon.get("isActive"))) return "Coupon " + code + " is not active";
        if (now().compareTo(text(coupon, "startDateTime")) < 0) return "Coupon " + code + " is not valid yet";
        if (!text(coupon, "endDateTime").isEmpty() && now().compareTo(text(coupon, "endDateTime")) > 0) return "Coupon " + code + " has expired";
        if (!appliesTo(coupon, "isApplicableToAllStudents", "userIds", new JsonPrimitive(text(self, "id")))) return "Coupon " + code + " is not for you";
        if (!appliesTo(coupon, "isApplicableToAllCourses", "courseIds", new JsonPrimitive(courseId))) return "Coupon " + code + " does not apply to this course";
        if (limited(coupon, "minimumCartValueAllowed") && payable(course, null) < coupon.get("minimumCartValueAllowed").getAsDouble())
            return "Coupon " + code + " needs a cart value of at least ₹" + text(coupon, "minimumCartValueAllowed").replaceAll("\\.0$", "");
        int used = 0, usedBySelf = 0;
        for (JsonElement element : redeemsOf(call, code)) {
            JsonObject redeem = element.getAsJsonObject();
            boolean own = text(redeem.getAsJsonObject("user"), "mobile").equals(text(self, "mobile"));
            if ("REVERSED".equals(text(redeem, "state"))
                    || own && "CLAIMED".equals(text(redeem, "state")) && find(redeem.getAsJsonArray("courses"), "id", courseId) != null) continue;
            used++;
            if (own) usedBySelf++;
        }
        if (limited(coupon, "totalLimit") && used >= coupon.get("totalLimit").getAsInt()) return "Coupon " + code + " has been used up";
        if (limited(coupon, "userLimit") && usedBySelf >= coupon.get("userLimit").getAsInt()) return "You have already used coupon " + code;
        return null;
    }

    private static boolean limited(JsonObject coupon, String limit) {
        return coupon.has(limit) && !coupon.get(limit).isJsonNull();
    }

    private static JsonObject refused(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject refused = answer(JsonNull.INSTANCE);
        refused.add("errors", errors);
        return refused;
    }

    // The caller's claimed redeem on the course, if there is one.
    private static JsonObject claimOf(Call call, String courseId) {
        for (JsonElement element : items(call.shared.get("redeems"), "redeems")) {
            JsonObject redeem = element.getAsJsonObject();
            if ("CLAIMED".equals(text(redeem, "state")) && text(redeem.getAsJsonObject("user"), "mobile").equals(text(caller(call), "mobile"))
                    && find(redeem.getAsJsonArray("courses"), "id", courseId) != null) return redeem;
        }
        return null;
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
        JsonObject graphed = find(items(graph.get("courses"), "courses"), "id", text(body, "courseId"));
        if (graphed != null) graphed.add("name", body.get("name"));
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

    // GET v2/course/{courseId}: a course the caller keeps no copy of is read where it is kept (a student's course on the
    // tutor's view of his profile).
    private JsonElement course(Call call) {
        return call.stored(call.path) == null ? anywhere(call, call.path) : null;
    }

    // The stored courses that the query keeps (its tab, categories, search), a page of them, and how many there are.
    private JsonElement courses(Call call) {
        JsonObject listing = dataIn(call.stored(call.path));
        if (listing == null) return null;
        Map<String, String> asked = new HashMap<>(call.query);
        asked.remove("offset");
        asked.remove("limit");
        JsonArray found = BackendStandIn.filterList(listing.getAsJsonArray("courses"), asked);
        JsonObject data = listing.deepCopy();
        data.addProperty("totalCount", found.size());
        data.add("courses", page(found, call.query));
        return answer(data);
    }

    // A like (status 1) or its removal (0) is kept on the course's overview.
    private JsonElement courseLike(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonObject overview = dataIn(call.stored("v2/course/" + text(body, "courseId")));
        if (overview == null) return failure(404, "Course not found");
        overview.getAsJsonObject("course").add("isLiked", body.get("status"));
        JsonObject data = new JsonObject();
        data.add("status", body.get("status"));
        return BackendStandIn.envelope("success", "1".equals(text(body, "status")) ? "Course liked" : "Course unliked", data);
    }

    // A cart of the courses sent gets an order with the id the server assigns.
    private JsonElement cartAddNew(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("orderId", "order_" + nextId());
        return answer(data);
    }

    // Each offline row sent is answered with the views it has left (its maximum less those used); a row with none left is removed.
    private JsonElement offlineActivity(Call call) {
        JsonArray answered = new JsonArray();
        for (JsonElement element : JsonParser.parseString(text(call.body.getAsJsonObject(), "offlineContents")).getAsJsonArray()) {
            JsonObject row = element.getAsJsonObject();
            long max = row.get("maxCount").getAsLong();
            long left = max == -1 ? -1 : Math.max(0, max - row.get("viewCount").getAsLong());
            JsonObject output = new JsonObject();
            for (String field : List.of("contentId", "contentType", "lastSeek", "maxCount", "url")) output.add(field, row.get(field));
            output.addProperty("viewCount", left);
            output.addProperty("toRemove", left == 0 ? 1 : 0);
            JsonObject item = new JsonObject();
            item.add("outputData", output);
            answered.add(item);
        }
        return answer(answered);
    }

    // A folder of the course's content is answered only when it is stored ("?folderId=N"); another is not found. A video
    // that the stand-in serves (its url "media/...") is answered at the stand-in's address.
    private JsonElement courseContent(Call call) {
        String folder = call.query.get("folderId");
        JsonElement stored = call.stored(folder == null ? call.path : call.path + "?folderId=" + folder);
        if (stored == null) return folder == null ? null : failure(404, "Not found");
        JsonObject answer = stored.deepCopy().getAsJsonObject();
        JsonArray content = BackendStandIn.filterList(items(answer, "contentList"), call.query);
        for (JsonElement item : content)
            if (text(item.getAsJsonObject(), "url").startsWith("media/")) item.getAsJsonObject().addProperty("url", url + text(item.getAsJsonObject(), "url"));
        answer.getAsJsonObject("data").add("contentList", content);
        return answer;
    }

    // A course test's stats: the caller's marks (its row in the course's content, which each attempt sets) and its rank
    // among the students whose content holds that test with marks.
    private JsonElement courseTestStats(Call call) {
        JsonObject mine = courseTest(call.own, call.match.group(2), call.match.group(3));
        if (mine == null || !mine.has("scoredMarks")) return failure(406, "No stats yet");
        int rank = 1, students = 0;
        for (JsonObject store : call.stores()) {
            JsonObject row = courseTest(store, call.match.group(2), call.match.group(3));
            if (row == null || !row.has("scoredMarks")) continue;
            students++;
            if (row.get("scoredMarks").getAsDouble() > mine.get("scoredMarks").getAsDouble()) rank++;
        }
        JsonObject data = new JsonObject();
        data.add("marks", mine.get("scoredMarks"));
        data.add("maxMarks", mine.get("maxMarks"));
        data.addProperty("rank", rank);
        data.addProperty("totalStudents", students);
        return answer(data);
    }

    private static JsonObject courseTest(JsonObject store, String testId, String contentId) {
        for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
            JsonObject row = entry.getKey().startsWith("v2/course/content/get") ? find(items(entry.getValue(), "contentList"), "id", contentId) : null;
            if (row != null && text(row, "testId").equals(testId)) return row;
        }
        return null;
    }

    // The seed's media, a stream the stand-in makes itself: an HLS playlist of one two-second segment, and that segment
    // (MPEG-TS packets that carry nothing).
    private JsonElement media(Call call) {
        if (call.path.endsWith(".m3u8"))
            return new JsonPrimitive("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\n"
                    + call.path.substring(call.path.lastIndexOf('/') + 1).replace(".m3u8", ".ts") + "\n#EXT-X-ENDLIST\n");
        return new JsonPrimitive(("\u0047\u001f\u00ff\u0010" + "\u00ff".repeat(184)).repeat(10));
    }

    // Accepting the course's updates adds their new items to its content and leaves none pending.
    private JsonElement acceptUpdates(Call call) {
        JsonObject updates = dataIn(call.stored("v2/course/content/updates/get/" + call.match.group(1)));
        if (updates == null) return failure(404, "Course not found");
        JsonArray content = items(call.stored("v2/course/content/get"), "contentList");
        for (JsonElement element : updates.getAsJsonArray("contentUpdates")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (content != null && "add".equals(text(item, "actionType")) && find(content, "id", text(item, "id")) == null) {
                item.remove("actionType");
                content.add(item);
            }
        }
        updates.add("contentUpdates", new JsonArray());
        return BackendStandIn.envelope("success", "Updates accepted", JsonNull.INSTANCE);
    }

    // The switches sent (key -> status) are the course's shared permissions wherever it is stored.
    private JsonElement coursePermissions(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        for (JsonObject store : call.stores()) {
            JsonObject overview = dataIn(store.get("v2/course/" + call.match.group(1)));
            if (overview == null || !overview.getAsJsonObject("course").has("sharedPermissions")) continue;
            for (JsonElement permission : overview.getAsJsonObject("course").getAsJsonObject("sharedPermissions").getAsJsonArray("permissionList"))
                if (body.has(text(permission.getAsJsonObject(), "key")))
                    permission.getAsJsonObject().add("status", body.get(text(permission.getAsJsonObject(), "key")));
        }
        return BackendStandIn.envelope("success", "Saved", JsonNull.INSTANCE);
    }

    // DELETE batches/{batchCode}: the batch leaves the store, the batch lists and the courses that name it; an unknown one is not found.
    private JsonElement deleteBatch(Call call) {
        String code = call.match.group(1);
        boolean found = false;
        for (JsonObject store : call.stores()) {
            found |= store.remove("batches/" + code) != null | store.remove("v2/batches/" + code + "/overview") != null;
            for (String list : new String[]{"v2/batches/details", "tutors/batches", "v2/tutors/batches"}) {
                JsonArray batches = listIn(store.get(list));
                found |= find(batches, "batchCode", code) != null;
                removeAll(batches, "batchCode", code);
            }
            for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                JsonObject overview = entry.getKey().startsWith("v2/course/") ? dataIn(entry.getValue()) : null;
                if (overview != null && overview.has("course") && code.equals(text(overview.getAsJsonObject("course"), "batchCode")))
                    overview.getAsJsonObject("course").remove("batchCode");
            }
        }
        return found ? BackendStandIn.envelope("success", "Batch deleted", JsonNull.INSTANCE) : failure(404, "Batch not found");
    }

    // A new folder is listed in its parent folder (a batch's root is folder 0, the free root has no id) and opens empty;
    // a free one also opens as study material (its subfolders at v2/folder/{id}, its files at v2/attachments/{id}).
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
        folder.add("tags", tagsOf(call, body.get("tagsIdColl")));
        folder.add("createdByName", caller(call).get("name"));
        folder.addProperty("createdAt", now());
        items(store.get(listed), "folders").add(folder);
        store.add(folders + "/" + folder.get("id"), answer(JsonParser.parseString("{\"folders\":[],\"videos\":[]}")));
        if (call.path.equals("v2/videos/folders")) {
            JsonArray siblings = items(call.stored("v2/folder/" + parent), "folders");
            if (siblings != null) siblings.add(folder);
            store.add("v2/folder/" + folder.get("id"), answer(JsonParser.parseString("{\"folders\":[]}")));
            store.add("v2/attachments/" + folder.get("id"), answer(JsonParser.parseString("{\"attachments\":[]}")));
        }
        return answer(folder);
    }

    // The folder takes its new name and tags wherever it is listed.
    private JsonElement renameFolder(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        boolean found = false;
        for (JsonArray folders : folderLists(call)) {
            JsonObject folder = find(folders, "id", call.match.group(call.match.groupCount()));
            if (folder == null) continue;
            found = true;
            folder.add("name", body.get("name"));
            if (body.has("tags")) folder.add("tags", tagsOf(call, body.get("tags")));
        }
        return found ? BackendStandIn.envelope("success", "Saved", JsonNull.INSTANCE) : failure(404, "Folder not found");
    }

    // The folders named in "folderIdColl" leave every listing, and their own listings go.
    private JsonElement deleteFolders(Call call) {
        JsonArray ids = call.body.getAsJsonObject().getAsJsonArray("folderIdColl");
        boolean found = false;
        for (JsonArray folders : folderLists(call))
            for (JsonElement id : ids) {
                found |= find(folders, "id", id.getAsString()) != null;
                removeAll(folders, "id", id.getAsString());
            }
        for (JsonObject store : call.stores())
            for (String root : folderRoots(call))
                for (JsonElement id : ids) store.remove(root + "/" + id.getAsString());
        return found ? BackendStandIn.envelope("success", "Deleted", JsonNull.INSTANCE) : failure(404, "Folder not found");
    }

    // A YouTube video joins its folder's listing (a batch's root is folder 0, the free root has no id) with its id, tags, author and time.
    private JsonElement addVideo(Call call) {
        JsonObject video = call.body.getAsJsonObject().deepCopy();
        String parent = text(video, "parentFolderId");
        String listed = call.path.equals("v2/videos") ? "v2/videos/folder" + (parent.isEmpty() || parent.equals("0") ? "" : "/" + parent)
                : "v2/resources/" + call.match.group(1) + "/" + (parent.isEmpty() ? "0" : parent);
        JsonObject store = call.own.has(listed) ? call.own : call.shared;
        if (!store.has(listed)) store.add(listed, answer(JsonParser.parseString("{\"folders\":[],\"videos\":[]}")));
        video.addProperty("id", nextId());
        video.add("tags", tagsOf(call, video.get("tags")));
        video.add("createdByName", caller(call).get("name"));
        video.addProperty("createdAt", now());
        video.addProperty("isLive", "youtube-live".equals(text(video, "type")) ? 1 : 0);
        video.addProperty("isHidden", 0);
        items(store.get(listed), "videos").add(video);
        return answer(video);
    }

    // The files sent join their folder's files (v2/attachments/{folderId}) and its listing in the folder tree
    // (v2/resources/{batchCode}/{folderId}, v2/videos/folder/{folderId}) with the ids the server assigns.
    private JsonElement folderFiles(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        String folder = text(body, "folderId");
        if (folderFileLists(call, folder).isEmpty()) call.shared.add("v2/attachments/" + folder, answer(JsonParser.parseString("{\"attachments\":[]}")));
        List<JsonArray> lists = folderFileLists(call, folder);
        for (JsonElement sent : body.getAsJsonArray(body.has("documents") ? "documents" : "attachments")) {
            JsonObject file = sent.getAsJsonObject().deepCopy();
            file.addProperty("id", nextId());
            file.add("createdByName", caller(call).get("name"));
            for (JsonArray files : lists) files.add(file.deepCopy());
        }
        return answer(lists.get(0));
    }

    // DELETE v2/attachments: the files named in "attachmentsIdColl" leave their folder's files and listings.
    private JsonElement deleteFolderFiles(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        boolean found = false;
        for (JsonArray files : folderFileLists(call, text(body, "folderId")))
            for (JsonElement id : body.getAsJsonArray("attachmentsIdColl")) {
                found |= find(files, "id", id.getAsString()) != null;
                removeAll(files, "id", id.getAsString());
            }
        return found ? BackendStandIn.envelope("success", "Deleted", JsonNull.INSTANCE) : failure(404, "Attachment not found");
    }

    // A folder's files wherever they are read: its own (v2/attachments/{folderId}) and its listing in a folder tree.
    private static List<JsonArray> folderFileLists(Call call, String folder) {
        List<JsonArray> lists = new ArrayList<>();
        for (JsonObject store : call.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                JsonObject data = entry.getKey().matches("v2/(attachments|resources/[^/]+|videos/folder)/" + Pattern.quote(folder)) ? dataIn(entry.getValue()) : null;
                if (data == null) continue;
                if (!data.has("attachments")) data.add("attachments", new JsonArray());
                lists.add(data.getAsJsonArray("attachments"));
            }
        return lists;
    }

    // The listings a folder write reaches: the batch's (v2/resources/{batchCode}/...) or the free ones.
    private static String[] folderRoots(Call call) {
        return call.path.startsWith("v2/resources/") ? new String[]{"v2/resources/" + call.match.group(1)} : new String[]{"v2/videos/folder", "v2/folder"};
    }

    private static List<JsonArray> folderLists(Call call) {
        List<JsonArray> lists = new ArrayList<>();
        for (JsonObject store : call.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet())
                for (String root : folderRoots(call))
                    if ((entry.getKey() + "/").startsWith(root + "/") && items(entry.getValue(), "folders") != null)
                        lists.add(items(entry.getValue(), "folders"));
        return lists;
    }

    // The tags of the ids sent, as v2/tags lists them.
    private static JsonArray tagsOf(Call call, JsonElement ids) {
        JsonArray tags = new JsonArray();
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            JsonObject tag = find(items(call.stored("v2/tags"), "list"), "id", id.getAsString());
            if (tag != null) tags.add(tag);
        }
        return tags;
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
        renameLiveCards(call, live);
        return answer(live);
    }

    // The class's title reaches the live card that opens it on its batch's overview, wherever the batch is stored.
    private static void renameLiveCards(Call call, JsonObject live) {
        for (JsonObject store : call.stores())
            for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                JsonArray batches = entry.getKey().matches("v2/batches/details|tutors/batches") ? listIn(entry.getValue()) : new JsonArray();
                if (entry.getKey().matches("v2/batches/[^/]+/overview") && dataIn(entry.getValue()) != null) batches.add(dataIn(entry.getValue()));
                for (JsonElement batch : batches) {
                    JsonElement card = batch.isJsonObject() ? batch.getAsJsonObject().get("liveCard") : null;
                    if (card != null && card.isJsonObject() && text(card.getAsJsonObject(), "liveSessionId").equals(text(live, "liveSessionId")))
                        card.getAsJsonObject().add("text", live.get("title"));
                }
            }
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
        answer.getAsJsonObject("data").add("list", page(found, call.query));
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
        if (video == null) return failure(404, "Video not found");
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

    // A new conversation of the caller (its admin) with the picked users, in the caller's list and each picked account's, with its first message if sent.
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
        addFirst(conversations(call, call.own), conversation);
        for (JsonElement picked : body.getAsJsonArray("participantList")) {
            JsonObject store = userStore(call, picked.getAsString());
            if (store == null || store == call.own) continue;
            JsonObject copy = conversation.deepCopy();
            if ("1".equals(text(conversation, "conversationType"))) copy.add("conversationName", self.get("name"));
            addFirst(conversations(call, store), copy);
        }
        if (body.has("messageDetails")) {
            JsonObject details = body.getAsJsonObject("messageDetails");
            addMessage(call, id, details.get("type"), details.get("message"), details.get("attachmentUrl"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("conversationId", id);
        return answer(data);
    }

    // Deleted messages leave their conversation's messages; its last message is then the newest one left. The store keeps the call too.
    private JsonElement messageUpdate(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        if (!body.has("messageIdList")) return null;
        JsonArray messages = items(call.stored("v2/chats/conversations/get"), "messages");
        for (JsonElement id : body.getAsJsonArray("messageIdList")) removeAll(messages, "messageId", id.getAsString());
        JsonObject newest = find(messages, "conversationId", text(body, "conversationId"));
        JsonObject last = new JsonObject();
        if (newest != null) {
            last.add("lastMessageText", newest.get("messageText"));
            last.add("lastMessageTime", newest.get("messageTime"));
        }
        lastMessage(call, text(body, "conversationId"), last);
        return null;
    }

    // A participant whose replies are turned off can't send.
    private JsonElement conversationMessage(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonObject self = null;
        for (JsonElement participant : items(call.stored("v2/chats/participants/get"), "participants"))
            if (text(participant.getAsJsonObject(), "conversationId").equals(call.match.group(1))
                    && text(participant.getAsJsonObject(), "userId").equals(text(caller(call), "id"))) self = participant.getAsJsonObject();
        if (self != null && "0".equals(text(self.getAsJsonObject("permissions"), "canReply"))) return failure(403, "Replies are turned off");
        JsonObject message = addMessage(call, Long.parseLong(call.match.group(1)), body.get("messageType"), body.get("messageText"), body.get("attachmentUrl"));
        JsonObject delivered = new JsonObject();
        delivered.add("messageId", message.get("messageId"));
        delivered.add("messageCreatedAt", message.get("messageTime"));
        delivered.add("attachmentUrl", message.get("attachmentUrl"));
        return answer(delivered);
    }

    // A message of the caller's, newest first in the messages and the last message of its conversation in every list.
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
        JsonObject last = new JsonObject();
        last.add("lastMessageText", text);
        last.add("lastMessageTime", message.get("messageTime"));
        lastMessage(call, String.valueOf(conversationId), last);
        return message;
    }

    private static void lastMessage(Call call, String conversationId, JsonObject last) {
        for (JsonObject store : call.stores()) {
            JsonObject conversation = find(items(store.get("v2/chats/conversationList/get"), "conversations"), "conversationId", conversationId);
            if (conversation != null) conversation.add("lastMessageDetails", last.deepCopy());
        }
    }

    // The store's own conversation list, started from the one it read until then.
    private static JsonArray conversations(Call call, JsonObject store) {
        if (!store.has("v2/chats/conversationList/get")) store.add("v2/chats/conversationList/get", call.shared.get("v2/chats/conversationList/get").deepCopy());
        return items(store.get("v2/chats/conversationList/get"), "conversations");
    }

    private static JsonObject participant(long conversationId, JsonElement userId, JsonElement name, JsonElement userType, int admin) {
        JsonObject participant = new JsonObject();
        participant.addProperty("conversationId", conversationId);
        participant.add("userId", userId);
        participant.add("name", name);
        participant.add("userType", userType);
        participant.add("permissions", JsonParser.parseString("{\"isAdmin\":" + admin + ",\"canReply\":1}"));
        return participant;
    }

    // Action 1 adds the listed users to the conversation and it to each added account's list, action 0 removes them.
    private JsonElement participantsUpdate(Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonArray participants = items(call.stored("v2/chats/participants/get"), "participants");
        JsonObject conversation = find(items(call.stored("v2/chats/conversationList/get"), "conversations"), "conversationId", text(body, "conversationId"));
        for (JsonElement id : body.getAsJsonArray("participantIdList")) {
            removeParticipant(participants, text(body, "conversationId"), id.getAsString());
            JsonObject user = find(items(call.stored("v2/chats/users/get"), "users"), "userId", id.getAsString());
            if ("1".equals(text(body, "action")) && user != null)
                participants.add(participant(body.get("conversationId").getAsLong(), user.get("userId"), user.get("name"), user.get("userType"), 0));
            JsonObject store = userStore(call, id.getAsString());
            if (store == null || store == call.own || conversation == null) continue;
            removeAll(conversations(call, store), "conversationId", text(body, "conversationId"));
            if ("1".equals(text(body, "action")) && user != null) addFirst(conversations(call, store), conversation.deepCopy());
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

    // The account making the call: the account whose store the call reads, or whose token the graph variables carry.
    private static JsonObject account(Call call) {
        for (JsonElement element : call.accounts) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("store") == call.own || account.has("token") && text(account, "token").equals(text(variables(call), "token")))
                return account;
        }
        return new JsonObject();
    }

    // The signed-in answer (its user, tutorId, ...) of the account making the call.
    private static JsonObject signedIn(Call call) {
        return account(call).has("signIn") ? account(call).getAsJsonObject("signIn").getAsJsonObject("data") : new JsonObject();
    }

    // The signed-in user making the call.
    private static JsonObject caller(Call call) {
        return signedIn(call).has("user") ? signedIn(call).getAsJsonObject("user") : new JsonObject();
    }

    // What the caller reads at a path, else what any account keeps there (a batch's tests, marks and grades).
    private static JsonElement anywhere(Call call, String at) {
        if (call.stored(at) != null) return call.stored(at);
        for (JsonObject store : call.stores())
            if (store.has(at)) return store.get(at);
        return null;
    }

    // The store of the account signed in as the user, if there is one.
    private static JsonObject userStore(Call call, String userId) {
        for (JsonElement element : call.accounts) {
            JsonObject account = element.getAsJsonObject();
            if (!text(dataIn(account.get("signIn")).getAsJsonObject("user"), "id").equals(userId)) continue;
            if (!account.has("store")) account.add("store", new JsonObject());
            return account.getAsJsonObject("store");
        }
        return null;
    }

    // The store of the account signed in as the student, if there is one.
    private static JsonObject studentStore(Call call, String studentId) {
        for (JsonElement element : call.accounts) {
            JsonObject account = element.getAsJsonObject();
            if (!text(dataIn(account.get("signIn")), "studentId").equals(studentId)) continue;
            if (!account.has("store")) account.add("store", new JsonObject());
            return account.getAsJsonObject("store");
        }
        return null;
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
}
