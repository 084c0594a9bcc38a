/*
 * Holds app-wide constants, two fixed lists for the intro and course-category screens, an
 * event-logging path, and many enums, each pairing its constants with an int and/or string value.
 * logToAnalytics is the combined entry point: it calls trackEvent, which forwards only when
 * EventLogger yields a tracker, and then logEvent2, which sends the event with a timestamp to
 * Intercom. Several enums add static lookups that return null, NONE, HOME or -1 when nothing
 * matches, so callers must handle those results. Many enum fields are public and non-final, and
 * several have setters. Each constant is a single shared instance, so changing one changes it for
 * every caller in the process.
 */
package app.util;

import android.content.Context;

import co.valmera.app.data.model.base.NameId;
import co.shield.lttok.R;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.HashMap;

public final class AnalyticsUtils {


    /**
     * A boxed Long of -1 marking an absent id; compare it to other Long ids with equals, since ==
     * on boxed values compares references.
     */
    public static final Long invalidId                = (long) -1;
    /**
     * Reading this field initializes the nested TriState enum; it resolves to YES, whose value is
     * 1.
     */
    public static final TriState defaultState         = TriState.YES;

    /**
     * Converts the current time to whole seconds by integer division, so 5999 ms becomes 5, and
     * autoboxes it into a fresh map as event_date before handing the event to the Intercom client.
     */
    public static void logEvent2(String eventName) {
        HashMap<String, Object> customProps = new HashMap<>();
        customProps.put("event_date", System.currentTimeMillis()/1000);
        Intercom.client().logEvent(eventName,customProps);
    }

    /**
     * Returns a new list on every call, so callers may modify it without affecting others;
     * intro_1, intro_2 and intro_3 keep the order they are added in.
     */
    public static ArrayList<Integer> getIntroImages(){
        ArrayList<Integer> introImages = new ArrayList<>();
        introImages.add(R.drawable.intro_1);
        introImages.add(R.drawable.intro_2);
        introImages.add(R.drawable.intro_3);

        return introImages;
    }

    /**
     * Builds a new list each time with five fixed entries numbered 1 to 5 in insertion order; the
     * labels are hard-coded English strings rather than string resources.
     */
    public static ArrayList<NameId> getCourseCategories() {
        ArrayList<NameId> courseCategories = new ArrayList<>();
        courseCategories.add(new NameId("School", 1));
        courseCategories.add(new NameId("Competitive", 2));
        courseCategories.add(new NameId("Graduation", 3));
        courseCategories.add(new NameId("Programming", 4));
        courseCategories.add(new NameId("Others", 5));

        return courseCategories;
    }

    // Sends the event to the tracker first, then to Intercom
    public static void logToAnalytics(Context context, String eventName) {
        // If trackEvent finds no tracker it returns without error, so Intercom still receives the
        // event.
        trackEvent(context, eventName);
        logEvent2(eventName);
    }

    /**
     * Looks the tracker up twice through the EventLogger singleton; when the first lookup yields
     * null the event is dropped silently instead of throwing.
     */
    public static void trackEvent(Context context, String eventName) {
        if (EventLogger.getInstance().getTracker(context) != null) {
            EventLogger.getInstance().getTracker(context).trackEvent(eventName);
        }
    }

    /**
     * Role codes 1 and 2.
     */
    public enum UserRole {
        OWNER(1),
        FACULTY(2);

        public int value;

        UserRole(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Only OWNER's value prints "Owner"; every other value prints "Faculty".
         */
        @Override
        public String toString() {
            return value == OWNER.getValue() ? "Owner" : "Faculty";
        }
    }

    /**
     * Maps list edits to the strings "add" and "delete"; setUpdateStatus rewrites the shared
     * constant's string for the whole process.
     */
    public enum UpdateAction {
        ADD("add"),
        DELETE("delete");

        public String updateStatus;

        UpdateAction(String status) {
            this.updateStatus = status;
        }

        public String getUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(String updateStatus) {
            this.updateStatus = updateStatus;
        }
    }

    /**
     * Codes are not contiguous: STUDY_GROUP is 8 while its ordinal is 3, and no lookup by value is
     * provided here.
     */
    public enum BatchType {
        BATCH(1),
        INDIVIDUAL(2),
        ONLINE_COURSE(3),
        STUDY_GROUP(8);
        public int value;

        BatchType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Each constant carries a camel-case key string; setValue changes that key for every user of
     * the constant.
     */
    public enum BatchPermission {
        IS_OWNER("isOwner"),
        IS_CO_OWNER("isCoowner"),
        CAN_MANAGE_STUDENTS("canManageStudents");

        public String value;

        BatchPermission(String s) {
            this.value = s;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Three-letter English labels in Sunday-first order, which is also the order values() returns.
     */
    public enum ShortDay {
        SUNDAY("Sun"),
        MONDAY("Mon"),
        TUESDAY("Tue"),
        WEDNESDAY("Wed"),
        THURSDAY("Thu"),
        FRIDAY("Fri"),
        SATURDAY("Sat");
        public String dayString;

        ShortDay(String dayString) {
            this.dayString = dayString;
        }

        public String getDayString() {
            return dayString;
        }

        public void setDayString(String dayString) {
            this.dayString = dayString;
        }
    }


    /**
     * STUDY_MATERIAL (7) is declared before LIVE_VIDEOS (6), so iterating values() or using
     * ordinal() gives an order that differs from getValue(); use getValue for the numeric code.
     */
    public enum BatchSection {
        ATTENDANCE(0),
        STUDENTS(1),
        ASSIGNMENTS(2),
        ANNOUNCEMENTS(3),
        TESTS(4),
        VIDEOS(5),
        STUDY_MATERIAL(7),
        LIVE_VIDEOS(6);

        public int value;

        BatchSection(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Tab keys are lower camel case; LIVE maps to "liveClasses", not "live".
     */
    public enum CourseTab {
        OVERVIEW("overview"),
        CONTENT("content"),
        STUDENTS("students"),
        ANNOUNCEMENTS("announcements"),
        UPDATES("updates"),
        LIVE("liveClasses");

        public String value;

        CourseTab(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Each string equals the constant's own name, so name() and getValue() return the same text
     * for every entry.
     */
    public enum QuickAction {
        ADD_STUDENT("ADD_STUDENT"),
        ASSIGN_TEST("ASSIGN_TEST"),
        ADD_ASSIGNMENT("ADD_ASSIGNMENT"),
        MAKE_ANNOUNCEMENT("MAKE_ANNOUNCEMENT"),
        MARK_ATTENDANCE("MARK_ATTENDANCE"),
        ADD_BATCH_MATERIAL("ADD_BATCH_MATERIAL"),
        BATCH_SETTINGS("BATCH_SETTINGS"),
        ADD_TIMETABLE_EVENT("ADD_TIMETABLE_EVENT"),
        STORE_BOTTOM("STORE_BOTTOM"),
        STORE_CENTER("STORE_CENTER"),
        CHAT("CHAT"),
        PAYMENTS("PAYMENTS"),
        ENQUIRY("ENQUIRY"),
        APP_DOWNLOADS("APP_DOWNLOADS"),
        HOME_CENTER("HOME_CENTER"),
        HOME_BOTTOM("HOME_BOTTOM"),
        NOTIFICATION_CENTER("NOTIFICATION_CENTER"),
        NOTIFICATION_BOTTOM("NOTIFICATION_BOTTOM"),
        FEE_PAYMENT("FEE_PAYMENT");

        public String value;

        QuickAction(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Numbered 1 to 5 with no zero, so 0 matches no material type.
     */
    public enum MaterialType {
        FOLDER(1),
        VIDEO(2),
        DOCUMENT(3),
        TEST(4),
        LIVE(5);

        public int value;

        MaterialType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Lower-case keys for the bottom tabs; no reverse lookup from string to constant is provided.
     */
    public enum BottomTab {
        BATCHES("batches"),
        HOME("home"),
        STORE("store"),
        CHATS("chats"),
        REPORTS("reports"),
        PROFILE("profile");

        public String value;

        BottomTab(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The int code used by findStatusByValue and findValueByType is not the index field: in that
     * code BY_STUDENT is 1, while its index is 0.
     */
    public enum InitiatedBy {
        BY_STUDENT("By Student", 0),
        BY_TUTOR("By Tutor", 1);

        public String name;
        public int index;

        InitiatedBy(String name, int index) {
            this.name = name;
            this.index = index;
        }

        /**
         * Example: 1 returns BY_STUDENT, while 0, 2 or any other int returns BY_TUTOR, so unknown
         * codes never yield null.
         */
        static public InitiatedBy findStatusByValue(int id) {
            switch (id) {
                case 1:
                    return BY_STUDENT;
                default:
                    return BY_TUTOR;
            }
        }

        /**
         * Returns 1 for BY_STUDENT and 0 otherwise, including for null, since the comparison is by
         * reference. Round trip: passing the result to findStatusByValue gives back the same
         * constant for both entries.
         */
        static public int findValueByType(InitiatedBy type) {
            if (type == BY_STUDENT) {
                return 1;
            }
            return 0;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the label, so string concatenation or any toString-based display shows "By
         * Student" or "By Tutor" rather than the constant name.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Lower-case status keys; no reverse lookup is provided.
     */
    public enum StudentStatus {
        CURRENT("current"),
        REQUESTED("requested");

        public String value;

        StudentStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum DetailTab {
        INFO("Info"),
        BATCHES("Batches"),
        COURSES("Courses"),
        PERFORMANCE("Performance"),
        PAYMENTS("Payments"),
        ASSIGNMENTS("Assignments");

        public String value;

        DetailTab(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Sort field keys; setValue alters the key for every user of the constant.
     */
    public enum SortKey {
        NAME("name"),
        CREATED_AT("createdAt");

        public String value;

        SortKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public enum ViewMode {
        COUNT("count"),
        VIEW("view");

        public String value;

        ViewMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Chat kinds numbered 1 to 3.
     */
    public enum ChatType {
        ONE_2_ONE(1),
        GROUP(2),
        BROADCAST(3);

        public int value;

        ChatType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Constant names are mixed case, so valueOf accepts exactly "Online" or "Offline".
     */
    public enum TestMode {
        Online(1),
        Offline(2);

        public int value;

        TestMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Chooses by the raw number: 1 gives "Online Test" and any other value gives "Class Test".
         */
        public String toDisplayString() {
            return value == 1 ? "Online Test" : "Class Test";
        }

        /**
         * Compares against Online's value, so only 1 prints "Online"; every other value prints
         * "Offline".
         */
        @Override
        public String toString() {
            return value == Online.getValue() ? "Online" : "Offline";
        }
    }

    /**
     * Provider codes start at 0 for OFFLINE.
     */
    public enum TestProvider {
        OFFLINE(0),
        PRO_PROFS(1),
        CLP_CMS(2);

        public int value;

        TestProvider(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Chained conditional: 1 yields "ProProfs", 2 yields "CLP_CMS", and anything else,
         * including 0, yields "Offline".
         */
        @Override
        public String toString() {
            return (value == 1) ? "ProProfs" : (value == 2) ? "CLP_CMS" : "Offline";
        }
    }

    /**
     * index is 0 for ACTIVE and 1 for INACTIVE, whereas findStatusByValue treats 1 as ACTIVE, so
     * the two numbers are not interchangeable.
     */
    public enum ActiveStatus {
        ACTIVE("Active", 0),
        INACTIVE("Inactive", 1);

        public String name;
        public int index;

        ActiveStatus(String name, int index) {
            this.name = name;
            this.index = index;
        }

        /**
         * Example: 1 returns ACTIVE; 0, -1 or any other int returns INACTIVE, never null.
         */
        static public ActiveStatus findStatusByValue(int id) {
            switch (id) {
                case 1:
                    return ACTIVE;
                default:
                    return INACTIVE;
            }
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the label, e.g. "Active", rather than the constant name.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * FIRST is labeled "First Installment" and LAST "All Installments"; the indexes 0 and 1 have
     * no lookup back to the constants.
     */
    public enum InstallmentType {
        FIRST("First Installment", 0),
        LAST("All Installments", 1);

        public String name;
        public int index;

        InstallmentType(String name, int index) {
            this.name = name;
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Account codes 1 to 3.
     */
    public enum AccountType {
        STUDENT(1),
        PARENT(2),
        TUTOR(3);

        public int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Lower-case status strings; setValue changes the string for every user of the constant.
     */
    public enum PaymentStatus {
        UNPAID("unpaid"),
        UPCOMING("upcoming"),
        PAID("paid");

        public String value;

        PaymentStatus(String status) {
            this.value = status;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public enum SelectorType {
        RADIO("radio"),
        CHECK("check"),
        RANGE("range");

        public String value;

        SelectorType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Codes 1 and 2; no zero.
     */
    public enum AttachmentType {
        WITHOUT_ATTACHMENT(1),
        WITH_ATTACHMENT(2);

        public int value;

        AttachmentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Value strings equal the constant names, so valueOfType matches valueOf for known names but
     * returns null instead of throwing for unknown ones.
     */
    public enum AppState {
        BACKGROUND("BACKGROUND"),
        QUIT("QUIT"),
        FORCE_QUIT("FORCE_QUIT"),
        FOREGROUND("FOREGROUND");

        public String value;

        AppState(String value) {
            this.value = value;
        }

        /**
         * Exact, case-sensitive scan: "background" or null returns null, so callers must
         * null-check the result.
         */
        public static AppState valueOfType(String value) {
            for (AppState type : values()) {
                if (type.getValue().equals(value))
                    return type;
            }
            return null;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Numbered 0 to 10 in declaration order, so drawerOption equals ordinal() for each constant
     * unless setDrawerOption changes it.
     */
    public enum DrawerOption {
        EDIT_PROFILE(0),
        PAYMENTS(1),
        ENQUIRY(2),
        COINS(3),
        SETTINGS(4),
        HELP_SUPPORT(5),
        FAQS(6),
        DOUBTS(7),
        SIGN_UPS(8),
        STUDY_MATERIAL(9),
        REFER_EARN(10);

        public int drawerOption;

        DrawerOption(int drawerOption) {
            this.drawerOption = drawerOption;
        }

        public int getDrawerOption() {
            return drawerOption;
        }

        public void setDrawerOption(int drawerOption) {
            this.drawerOption = drawerOption;
        }
    }

    /**
     * name holds the display label and value the lower-case key; DD is labeled "Demand draft" and
     * keyed "dd".
     */
    public enum PaymentMode {
        CARD("Card", "card"),
        CASH("Cash", "cash"),
        CHEQUE("Cheque", "cheque"),
        OTHERS("Others", "others"),
        DD("Demand draft","dd");


        public String name;
        public String value;

        PaymentMode(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Matches on the display label, ignoring case: "demand DRAFT" returns DD, but the key "dd"
         * returns null because value is never compared. A null argument also returns null.
         */
        public static PaymentMode valueOfName(String name) {
            for (PaymentMode type : values()) {
                if (type.getName().equalsIgnoreCase(name))
                    return type;
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String mode) {
            this.value = mode;
        }
    }

    /**
     * type holds the string key and value the number. Three keys differ from the constant names:
     * WEB_VIEW is "WEBVIEW", LIVE is "LIVE_SESSION" and SHARE_APP_NEW is "SHARE_NEW", so look
     * these up with getInstance(String), not valueOf.
     */
    public enum HomeSectionType {
        NONE("NONE", -1),
        ACTION_CAROUSEL("ACTION_CAROUSEL", 1),
        BANNER_CAROUSEL("BANNER_CAROUSEL", 2),
        CAROUSEL_CARDS_WITH_TEXT_1("CAROUSEL_CARDS_WITH_TEXT_1", 3),
        CAROUSEL_CARDS_WITH_TEXT_2("CAROUSEL_CARDS_WITH_TEXT_2", 4),
        CAROUSEL_CARDS_WITH_TEXT_3("CAROUSEL_CARDS_WITH_TEXT_3", 5),
        CAROUSEL_EVENTS("CAROUSEL_EVENTS", 6),
        CONTENT_CAROUSEL("CONTENT_CAROUSEL", 7),
        CONTINUE("CONTINUE", 8),
        COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG("COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG", 9),
        COURSE_LISTING_FILTER_SORT_1("COURSE_LISTING_FILTER_SORT_1", 10),
        EMPTY_RESOURCE("EMPTY_RESOURCE", 11),
        FEEDBACK_CONTENT_RATING("FEEDBACK_CONTENT_RATING", 12),
        FEEDBACK_INPUT("FEEDBACK_INPUT", 13),
        FEEDBACK_OPTIONS("FEEDBACK_OPTIONS", 14),
        FEEDBACK_STAR("FEEDBACK_STAR", 15),
        FIXED("FIXED", 16),
        FOCUS_CONTENT("FOCUS_CONTENT", 17),
        IMAGE_CAROUSEL_TITLE_TAG("IMAGE_CAROUSEL_TITLE_TAG", 18),
        INFO_1("INFO_1", 19),
        INFO_2("INFO_2", 20),
        LISTING_WITHOUT_FILTER_SORT("LISTING_WITHOUT_FILTER_SORT", 21),
        PAYMENT_CAROUSEL_CARDS("PAYMENT_CAROUSEL_CARDS", 22),
        SHARE("SHARE", 23),
        STAGGERED_TEXT("STAGGERED_TEXT", 24),
        TEXT_LIST("TEXT_LIST", 25),
        STATS("STATS", 26),
        WEB_VIEW("WEBVIEW", 27),
        LIVE("LIVE_SESSION", 28),
        EZ_CREDIT("EZ_CREDIT", 29),
        JW_INLINE_LIST("JW_INLINE_LIST", 30),
        ONBOARDING_PROGESS("ONBOARDING_PROGESS", 31),
        GAMES_LISTING("GAMES_LISTING",32),
        SIMPLE_CTA_HEADING("SIMPLE_CTA_HEADING", 33),
        LISTING_VIDEOS("LISTING_VIDEOS", 34),
        SHARE_APP_NEW("SHARE_NEW", 35),
        COURSE_IMAGE_CAROUSEL_NEW("COURSE_IMAGE_CAROUSEL_NEW", 36);

        public String type;
        public int value;

        HomeSectionType(String type, int value) {
            this.value = value;
            this.type = type;
        }

        /**
         * Linear scan by number; unknown numbers such as 0 or 37 return NONE, and so does -1,
         * since NONE holds that value.
         */
        public static HomeSectionType getInstance(int value) {
            for (HomeSectionType type : values()) {
                if (type.getValue() == value)
                    return type;
            }

            return NONE;
        }

        /**
         * Case-insensitive, unlike getInstance(String): "webview" gives 27. A miss returns -1, the
         * same number NONE holds, so a miss and an explicit "NONE" look alike to callers.
         */
        public static int valueOfType(String type) {
            for (HomeSectionType types : values()) {
                if (types.getType().equalsIgnoreCase(type))
                    return types.getValue();
            }

            return -1;
        }

        public String getType() {
            return type;
        }

        public int getValue() {
            return value;
        }

        /**
         * Case-sensitive: "WEBVIEW" returns WEB_VIEW but "webview" returns NONE; null also returns
         * NONE.
         */
        public static HomeSectionType getInstance(String type) {
            for (HomeSectionType t : values()) {
                if (t.getType().equals(type))
                    return t;
            }

            return NONE;
        }

    }

    /**
     * Three-valued flag: YES is 1, NO is 0 and INVALID is -1.
     */
    public enum TriState {

        YES(1), NO(0), INVALID(-1);

        public int value;

        TriState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Value strings equal the constant names.
     */
    public enum TestState {

        INSTRUCTIONS("INSTRUCTIONS"), TEST("TEST"), REPORT("REPORT"), SOLUTIONS("SOLUTIONS");

        public String value;

        TestState(String state) {
            this.value = state;
        }

        /**
         * Exact match; unknown or null input returns null.
         */
        public static TestState valueOfState(String state) {
            for (TestState type : values()) {
                if (type.getValue().equals(state))
                    return type;
            }
            return null;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * mType is final, so this code cannot be changed after construction.
     */
    public enum LoginMode {
        MODE_LOGGED_OUT(0), MODE_LOGGED_IN(1);
        public final int mType;

        // Constructor
        private LoginMode(int type) {
            this.mType = type;
        }

        /**
         * Returns the value of this enum constant, as defined when the
         * enum constants were declared
         *
         * @return int
         */

        public int getType() {
            return mType;
        }
    }

    /**
     * value is the key and name the short label; the lookup below compares value only.
     */
    public enum FeeTrigger {
        DATE_OF_JOINING("DATE_OF_JOINING", "DOJ"),
        NUMBER_OF_DAYS_AFTER_DOJ("NUMBER_OF_DAYS_AFTER_DOJ", "DOJ + Days"),
        NUMBER_OF_MONTHS_AFTER_DOJ("NUMBER_OF_MONTHS_AFTER_DOJ", "DOJ + Months");

        public String value;
        public String name;

        FeeTrigger(String value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * "NUMBER_OF_DAYS_AFTER_DOJ" returns that constant, while the label "DOJ + Days" returns
         * null.
         */
        public static FeeTrigger valueOfTrigger(String trigger) {
            for (FeeTrigger type : values()) {
                if (type.getValue().equals(trigger))
                    return type;
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public enum GstType {

        S_C_GST("CGST + SGST", 0),
        IGST("IGST", 1);

        public String name;
        public int value;

        GstType(String name, int value) {
            this.name = name;
            this.value = value;
        }

        /**
         * 0 returns S_C_GST, 1 returns IGST, and any other number returns null; if setValue has
         * changed a constant's number, the lookup follows the new number.
         */
        public static GstType valueOfGST(int value) {
            for (GstType type : values()) {
                if (type.getValue() == value)
                    return type;
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public enum TaxType {

        NO_TAX("Tax amount", 0),
        FEES_INCLUDING_TAX("Tax amount(inc.)", 1),
        FEES_EXCLUDING_TAX("Tax amount(excl.)", 2);

        public String name;
        public int value;

        TaxType(String name, int value) {
            this.name = name;
            this.value = value;
        }

        /**
         * 0, 1 and 2 map to NO_TAX, FEES_INCLUDING_TAX and FEES_EXCLUDING_TAX; anything else
         * returns null.
         */
        public static TaxType valueOfTax(int value) {
            for (TaxType type : values()) {
                if (type.getValue() == value)
                    return type;
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Interface fields are implicitly public static final; both are read from TriState when the
     * interface initializes, giving 1 and 0.
     */
    public interface YesNoValues {

        int yesValue = TriState.YES.getValue();
        int noValue = TriState.NO.getValue();
    }

    /**
     * Holds the same two numbers as YesNoValues.
     */
    public interface YesNoFlags {
        int yesValue = TriState.YES.getValue();
        int noValue = TriState.NO.getValue();
    }

    /**
     * value is the field key and name the label; the constructor's second parameter is stored in
     * name.
     */
    public enum SortOrder {
        RECENTLY_ADDED("createdAt", "Recently added"),
        LATEST_MODIFIED("modifiedAt", "Latest Modified"),
        FOLLOWUP_DATE_TIME("followUpAt", "Followup date and time");

        public String value;
        public String name;

        SortOrder(String value, String type) {
            this.value = value;
            this.name = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    public enum ScreenType {
        HOME(0, "SCREEN_HOME"),
        CHATS(1, "SCREEN_CHATS"),
        BATCHES(2, "SCREEN_BATCHES"),
        REPORTS(3, "SCREEN_REPORTS"),
        PROFILE(4, "SCREEN_PROFILE"),
        STORE(5, "SCREEN_STORE"),
        TIMETABLE(6, "SCREEN_TIMETABLE"),
        STORE_OLD(7, "SCREEN_STORE_OLD");

        public int value;
        public String name;

        ScreenType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Exact match on the "SCREEN_" string; unknown or null names fall back to HOME rather than
         * null, so a miss cannot be told apart from a real "SCREEN_HOME".
         */
        public static ScreenType getInstance(String name) {
            for (ScreenType type : values()) {
                if (type.getName().equals(name))
                    return type;
            }


            return HOME;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Unknown numbers such as 8 or -1 also fall back to HOME.
         */
        public static ScreenType getInstance(int value) {
            for (ScreenType type : values()) {
                if (type.getValue() == value)
                    return type;
            }


            return HOME;
        }

    }

    /**
     * DEFAULT, at 0, carries the prompt text "Select source"; the real sources are numbered 1 to
     * 6.
     */
    public enum LeadSource {

        DEFAULT(0, "Select source"),
        JUSTDIAL(1, "Justdial"),
        SULEKHA(2, "Sulekha"),
        HOARDINGS(3, "Hoardings"),
        ONLINE_MARKETING(4, "Online Marketing"),
        REFERENCE(5, "Reference"),
        OTHERS(6, "Others");

        public int value;
        public String name;

        LeadSource(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Sunday-based 0 to 6; java.util.Calendar numbers Sunday as 1, so Calendar day values are one
     * higher than these.
     */
    public enum DayOfWeek {
        SUNDAY(0),
        MONDAY(1),
        TUESDAY(2),
        WEDNESDAY(3),
        THURSDAY(4),
        FRIDAY(5),
        SATURDAY(6);

        public int dayNumber;

        DayOfWeek(int dayNumber) {
            this.dayNumber = dayNumber;
        }

        public int getDayNumber() {
            return dayNumber;
        }

        public void setDayNumber(int dayNumber) {
            this.dayNumber = dayNumber;
        }
    }

    /**
     * Constant names are mixed case and each value equals its name.
     */
    public enum StructureType {
        Course("Course"),
        Subject("Subject"),
        Faculty("Faculty"),
        Structure("Structure");

        public String value;

        StructureType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 3 follow declaration order.
     */
    public enum EntityLevel {
        ORG(1),
        COURSE(2),
        BATCH(3);

        public int value;

        private EntityLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Value strings equal the constant names; setValue rewrites the string for every user of the
     * constant.
     */
    public enum NotificationType {
        NEW_MESSAGE("NEW_MESSAGE"),
        NEW_PUSH("NEW_PUSH"),
        BATCH_ANNOUNCEMENT("BATCH_ANNOUNCEMENT"),
        BATCH_ATTENDANCE("BATCH_ATTENDANCE"),
        CLASS_FEEDBACK("CLASS_FEEDBACK"),
        TEST_MARKS("TEST_MARKS"),
        OFFLINE_PAY("OFFLINE_PAY"),
        BATCH_TEST("BATCH_TEST"),
        BATCH_TIMING("BATCH_TIMING"),
        RESOURCE_ADDED("RESOURCE_ADDED");

        public String value;

        private NotificationType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * SMS_REMINDER's string is "TUTOR_SMS_REMINDER", so for that entry name() and getValue()
     * differ.
     */
    public enum PushType {
        BATCH_REQUEST("BATCH_REQUEST"),
        PREMIUM_EXPIRY_REMIND("PREMIUM_EXPIRY_REMIND"),
        NEW_SIGN_UP("NEW_SIGN_UP"),
        FEES_PAID_ONLINE("FEES_PAID_ONLINE"),
        SMS_REMINDER("TUTOR_SMS_REMINDER"),
        HELP_SUPPORT("HELP_SUPPORT"),
        HELP_SUPPORT_CHAT("HELP_SUPPORT_CHAT");

        public String value;

        private PushType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Codes 1 to 3; no zero.
     */
    public enum JoinRequestAction {
        ACCEPT_TUTOR(1),
        REJECT_TUTOR(2),
        REJECT_STUDENT(3);

        public int value;

        private JoinRequestAction(int action) {
            this.value = action;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * DROP_DOWN maps to "DROPDOWN"; every other value equals its constant name.
     */
    public enum FieldType {
        DOCUMENT_UPLOAD("DOCUMENT_UPLOAD"),
        MOBILE("MOBILE"),
        DROP_DOWN("DROPDOWN"),
        SMS("SMS"),
        CHAT("CHAT"),
        DATE("DATE"),
        RADIO("RADIO"),
        NUMBER("NUMBER"),
        EMAIL("EMAIL"),
        PERCENT("PERCENT"),
        TEXT("TEXT"),
        WARD("WARD"),
        PARENT("PARENT"),
        STUDENT("STUDENT");

        public String value;

        private FieldType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
