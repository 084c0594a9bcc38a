/*
 * Robolectric screen tests for creating chats, groups and broadcasts and for the recipient
 * filters. Each test sets up a session, either directly through signedIn or through a full OTP
 * sign-in. It then opens a screen by intent or from the Chats tab and drives its views with clicks
 * and text. Finally it checks the screen that ends in front and, through stored, what the backend
 * now answers for the path the app wrote. Rows are found by their visible text (rowWithText over
 * texts and collect), so a list must be laid out before its rows can be clicked. Each action is
 * followed by settle before its result is read.
 */
package co.valmera.app.ui.common.chatV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.conversation.FilterBottomSheet;
import app.chat.options.CategoryOptionsSheet;
import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils.LoginMode;
import co.shield.lttok.R;
import co.shield.lttok.ScreenTest;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.valmera.app.ui.common.chatV2.createBroadcast.CreateBroadcastActivity;
import co.valmera.app.ui.common.chatV2.createGroup.CreateGroupActivity;
import co.valmera.app.ui.common.chat.chatwindow.ShowAllFiltersActivity;
import co.valmera.app.ui.common.chatV2.options.CategoryActivity;
import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;
import co.valmera.app.ui.tutor.home.chatslist.StudentGroupsActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatCreateTest extends ScreenTest {

    /**
     * A client of its own, used only by stored to read the backend back with the tutor token.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Test
    public void theChatsTabsCreateOptionOpensItsScreen() throws Exception {
        RecyclerView options = chatCreateOptions();
        // Six options are expected on the create sheet before the one under test is picked by its
        // label.
        assertEquals(6, options.getAdapter().getItemCount());
        rowWithText(options, "Chat categories").performClick();
        settle(1500);

        // screen.get() is the activity now in front, which the click must have made
        // CategoryActivity.
        assertEquals(CategoryActivity.class, screen.get().getClass());
    }

    @Test
    public void aPickedCategoryIsMapped() throws Exception {
        // openSheet signs in, opens CategoryActivity and returns the root view of the dialog
        // fragment tagged CategoryOptionsSheet, with its category list already laid out.
        View sheet = openSheet(new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class), "CategoryOptionsSheet");
        // texts skips hidden views, so the title and both categories must actually be shown, not
        // just present.
        assertTrue(texts(sheet).containsAll(List.of("Chat categories", "Doubts", "Announcements")));

        // The click goes to the row's tvName child, not to the row view that rowWithText returns.
        rowWithText(sheet.findViewById(R.id.rvCategories), "Doubts").findViewById(R.id.tvName).performClick();
        sheet.findViewById(R.id.btn_apply_filter).performClick();
        settle(1500);

        // Picking Doubts and applying must leave categoryIds [1] under data at v2/orgCat/map. The
        // activity then toasts Saved and finishes.
        assertEquals("[1]", stored("v2/orgCat/map").getAsJsonObject("data").getAsJsonArray("categoryIds").toString());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void theCategorySheetIsRestoredOnceAfterARotationAndStillMapsThePick() throws Exception {
        openSheet(new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class), "CategoryOptionsSheet");
        // recreate rebuilds the activity as a configuration change does. The restored fragment
        // manager must then hold exactly one CategoryOptionsSheet, not the restored sheet plus a
        // newly added one.
        screen.recreate();
        settle(1500);
        assertEquals(1, ((FragmentActivity) screen.get()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoryOptionsSheet).count());
        // The sheet is looked up again because the recreated activity owns new views.
        View sheet = shownSheet("CategoryOptionsSheet");
        rowWithText(sheet.findViewById(R.id.rvCategories), "Doubts").findViewById(R.id.tvName).performClick();
        sheet.findViewById(R.id.btn_apply_filter).performClick();
        settle(1500);
        assertEquals("[1]", stored("v2/orgCat/map").getAsJsonObject("data").getAsJsonArray("categoryIds").toString());
    }

    @Test
    public void theStudentGroupsListTheGroupConversations() throws Exception {
        signedIn();
        open(new Intent(RuntimeEnvironment.getApplication(), StudentGroupsActivity.class));
        settle(1500);

        // The conversation list must show the group Maths Class 10 and must not show the student
        // Sam Student.
        List<String> texts = texts(((StudentGroupsActivity) screen.get()).rv_conversations);
        assertTrue(texts.toString(), texts.contains("Maths Class 10"));
        assertFalse(texts.toString(), texts.contains("Sam Student"));
    }

    @Test
    public void aUserPickedToStartAConversationOpensTheirChat() throws Exception {
        signedIn();
        // A first pick of Neel opens a chat with conversationId -1. Sending the first message
        // gives it a positive id, which is kept in started.
        ChatWindowActivity chat = pickToStartAConversation("Neel");
        assertEquals(-1, chat.conversationId);
        chat.et_message.setText("Hello Neel");
        chat.iv_send_message.performClick();
        settle(1500);
        int started = chat.conversationId;
        assertTrue(started > 0);

        // Picking Neel again must reopen that same conversation, titled with his name and listing
        // the sent message.
        chat = pickToStartAConversation("Neel");
        assertEquals(started, chat.conversationId);
        assertEquals("Neel Student", chat.textViewChatsTitle.getText().toString());
        assertTrue(texts(chat.recyclerViewMessagesChat).contains("Hello Neel"));
        // Sam's pick must open conversation 302.
        assertEquals(302, pickToStartAConversation("Sam").conversationId);
    }

    /**
     * Opens the picker in start_a_conversation mode and expects five users. It types the search so
     * exactly one row remains, clicks the row shown as "<search> Student" and returns the chat
     * activity this leads to.
     */
    private ChatWindowActivity pickToStartAConversation(String search) throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), SelectRecipientActivity.class).putExtra("extra_type", "start_a_conversation"));
        settle(1500);
        SelectRecipientActivity select = (SelectRecipientActivity) screen.get();
        assertEquals(5, select.adapter.getItemCount());
        select.et_search.setText(search);
        // The wait after typing lets the search narrow the adapter before its count is checked.
        settle(1000);
        assertEquals(1, select.adapter.getItemCount());
        rowWithText(select.rv_recipients, search + " Student").performClick();
        settle(1500);
        return (ChatWindowActivity) screen.get();
    }

    @Test
    public void aUserPickedForAGroupIsAddedToIt() throws Exception {
        signedIn();
        // With PARAM_CONVERSATION_ID the done button adds the picks to conversation 301 and the
        // picker finishes.
        open(new Intent(RuntimeEnvironment.getApplication(), SelectRecipientActivity.class)
                .putExtra("extra_type", "start_group_chat").putExtra("PARAM_CONVERSATION_ID", 301));
        settle(1500);
        SelectRecipientActivity select = (SelectRecipientActivity) screen.get();
        rowWithText(select.rv_recipients, "Neel Student").performClick();
        select.btn_done.performClick();
        settle(1500);

        // Neel is participant 109, so the update must name only him, for conversation 301.
        JsonObject update = stored("v2/chats/participants/update").getAsJsonObject("data");
        assertEquals(301, update.get("conversationId").getAsInt());
        assertEquals("[109]", update.getAsJsonArray("participantIdList").toString());
        assertTrue(select.isFinishing());
    }

    @Test
    public void aGroupIsCreatedWithItsParticipantsWhoCanBeRemovedOrMuted() throws Exception {
        signedIn();
        open(new Intent(RuntimeEnvironment.getApplication(), SelectRecipientActivity.class).putExtra("extra_type", "start_group_chat"));
        settle(1500);
        SelectRecipientActivity select = (SelectRecipientActivity) screen.get();
        rowWithText(select.rv_recipients, "Neel Student").performClick();
        rowWithText(select.rv_recipients, "Farah Faculty").performClick();
        select.btn_done.performClick();
        // Done with two picks and no conversation id leads to CreateGroupActivity, where the name
        // is entered.
        settle(1000);

        CreateGroupActivity group = (CreateGroupActivity) screen.get();
        group.et_name.setText("Class 9");
        group.btn_done.performClick();
        settle(1500);
        // The new group's rows list the signed-in tutor and both picks. The conversation record,
        // fetched by the id the screen now holds, must carry the name.
        assertTrue(texts(group.ll_participants_group).containsAll(List.of("Tara Tutor", "Neel Student", "Farah Faculty")));
        assertTrue(stored("v2/chats/conversationList/get?conversationId=" + group.conversationId).toString().contains("Class 9"));

        // Child 2 is Farah's row. Removing her must toast, send action 0 with her id 110, and drop
        // her row from the list.
        group.ll_participants_group.getChildAt(2).findViewById(R.id.tv_remove).performClick();
        settle(1000);
        assertEquals("Participant removed", ShadowToast.getTextOfLatestToast());
        JsonObject removed = stored("v2/chats/participants/update").getAsJsonObject("data");
        assertEquals(0, removed.get("action").getAsInt());
        assertEquals("[110]", removed.getAsJsonArray("participantIdList").toString());
        assertFalse(texts(group.ll_participants_group).contains("Farah Faculty"));

        // Child 1 is Neel's row (participant 109). Tapping its tv_label turns his replies off, and
        // the permissions update carries canReply 0 and no action field.
        group.ll_participants_group.getChildAt(1).findViewById(R.id.tv_label).performClick();
        settle(1000);
        assertEquals("Replies are turned off!", ShadowToast.getTextOfLatestToast());
        JsonObject replies = stored("v2/chats/permissions/update").getAsJsonObject("data");
        assertEquals(109, replies.get("participantId").getAsInt());
        assertEquals(0, replies.get("canReply").getAsInt());
        assertFalse(replies.has("action"));

        // The label is fetched again after the toggle. It must read Turn replies on, and a second
        // tap must send canReply 1 and flip the label back.
        TextView label = group.ll_participants_group.getChildAt(1).findViewById(R.id.tv_label);
        assertEquals("Turn replies on", label.getText().toString());
        label.performClick();
        settle(1000);
        assertEquals("Replies are turned on!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored("v2/chats/permissions/update").getAsJsonObject("data").get("canReply").getAsInt());
        assertEquals("Turn replies off", ((TextView) group.ll_participants_group.getChildAt(1).findViewById(R.id.tv_label)).getText().toString());
    }

    @Test
    public void aNewGroupIsOnItsParticipantsChatsTabWithoutTheSendBarOnceTheirRepliesAreOff() throws Exception {
        CreateGroupActivity group = createGroup("Geometry club", "Sam Student", "Ria Student");
        // Row 1 is Sam, the first pick. Tapping its label turns his replies off before his account
        // looks at the group.
        group.ll_participants_group.getChildAt(1).findViewById(R.id.tv_label).performClick();
        settle(1000);

        // Account 9000000002 signs in and opens the group from its Chats tab. The subtitle names
        // the tutor and Ria, and the send bar must not be shown.
        ChatWindowActivity chat = openFromChatsTab("9000000002", "2345", "Geometry club");
        assertEquals("Tara Tutor, Ria Student", chat.textViewChatsSubTitle.getText().toString());
        assertFalse(chat.layoutSendChatMessage.isShown());
    }

    @Test
    public void aStudentAddedToAGroupFindsItOnHisChatsTab() throws Exception {
        createGroup("Ratio club", "Ria Student");

        // The tutor account signs in again, opens the group and taps its title to reach
        // tv_add_participants_group, then adds Sam.
        openFromChatsTab("9000000001", "1234", "Ratio club").textViewChatsTitle.performClick();
        settle(1000);
        screen.get().findViewById(R.id.tv_add_participants_group).performClick();
        settle(1500);
        SelectRecipientActivity select = (SelectRecipientActivity) screen.get();
        rowWithText(select.rv_recipients, "Sam Student").performClick();
        select.btn_done.performClick();
        settle(1000);

        // Account 9000000002 must now find the group on its Chats tab, with the tutor and Ria as
        // the other members.
        assertEquals("Tara Tutor, Ria Student", openFromChatsTab("9000000002", "2345", "Ratio club").textViewChatsSubTitle.getText().toString());
    }

    /** The tutor creates a group of the picked users from the Chats tab's create sheet. */
    private CreateGroupActivity createGroup(String name, String... picks) throws Exception {
        rowWithText(chatCreateOptions(), "Create a group").performClick();
        settle(1500);
        SelectRecipientActivity select = (SelectRecipientActivity) screen.get();
        // Each pick is clicked by its visible name; a name missing from the list fails in
        // rowWithText.
        for (String pick : picks) rowWithText(select.rv_recipients, pick).performClick();
        select.btn_done.performClick();
        settle(1000);
        CreateGroupActivity group = (CreateGroupActivity) screen.get();
        group.et_name.setText(name);
        group.btn_done.performClick();
        settle(1500);
        return group;
    }

    /**
     * Runs a full sign-in as the given account and switches the home screen to the tab whose type
     * is SCREEN_CHATS; selectTab must report a match. It then opens the named conversation and
     * returns its chat window.
     */
    private ChatWindowActivity openFromChatsTab(String mobile, String otp, String conversation) throws Exception {
        signInAs(mobile, otp);
        assertTrue(((BaseHomeActivity) screen.get()).selectTab((label, tabType) -> "SCREEN_CHATS".equals(tabType)));
        settle(2000);
        rowWithText(screen.get().findViewById(R.id.rv_conversations), conversation).performClick();
        settle(1500);
        return (ChatWindowActivity) screen.get();
    }

    @Test
    public void aGroupsNewNameIsSentAloneAsItsConversationName() throws Exception {
        signedIn();
        // Opening CreateGroupActivity with an existing id edits group 301. Its current
        // participants, Ria among them, are loaded before the rename.
        open(new Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity.class).putExtra("PARAM_CONVERSATION_ID", 301));
        settle(1500);
        CreateGroupActivity group = (CreateGroupActivity) screen.get();
        assertTrue(texts(group.ll_participants_group).contains("Ria Student"));
        group.et_name.setText("Maths Class 10 A");
        group.btn_done.performClick();
        settle(1000);

        // The rename must go to conversations/update as conversationName alone, with no action or
        // canReply field, and the screen title must follow the new name.
        JsonObject renamed = stored("v2/chats/conversations/update").getAsJsonObject("data");
        assertEquals("Maths Class 10 A", renamed.get("conversationName").getAsString());
        assertFalse(renamed.has("action") || renamed.has("canReply"));
        assertEquals("Maths Class 10 A", group.getTitle().toString());
    }

    @Test
    public void aBroadcastIsCreatedForThePickedUsers() throws Exception {
        signedIn();
        open(new Intent(RuntimeEnvironment.getApplication(), SelectRecipientActivity.class).putExtra("extra_type", "broadcast"));
        settle(1500);
        SelectRecipientActivity select = (SelectRecipientActivity) screen.get();
        rowWithText(select.rv_recipients, "Sam Student").performClick();
        rowWithText(select.rv_recipients, "Ria Student").performClick();
        select.btn_done.performClick();
        settle(1000);

        CreateBroadcastActivity broadcast = (CreateBroadcastActivity) screen.get();
        broadcast.et_name.setText("Class 10 notices");
        broadcast.btn_done.performClick();
        settle(1500);
        ChatWindowActivity chat = (ChatWindowActivity) screen.get();
        assertEquals("Class 10 notices", chat.textViewChatsTitle.getText().toString());
        // The broadcast's chat is titled with its name and subtitled with the picks, in the order
        // they were clicked.
        assertEquals("Sam Student, Ria Student", chat.textViewChatsSubTitle.getText().toString());
    }

    @Test
    public void recipientsAreFilteredByABatchPickedInTheSheetOrInTheFullList() throws Exception {
        signedIn();
        open(new Intent(RuntimeEnvironment.getApplication(), SelectRecipientActivity.class).putExtra("extra_type", "start_a_conversation"));
        settle(1500);
        SelectRecipientActivity select = (SelectRecipientActivity) screen.get();
        select.findViewById(R.id.iv_filter).performClick();
        settle(1000);
        FilterBottomSheet sheet = select.filterBottomSheet;
        // The batch list is laid out by hand so its rows exist as children when rowWithText looks
        // for them.
        laidOut(sheet.batchesRecyclerView);
        rowWithText(sheet.batchesRecyclerView, "Maths Class 10").performClick();
        sheet.applyButton.performClick();
        settle(1000);
        // Batch Maths Class 10 alone leaves three of the five users, and Neel is not among them.
        assertEquals(3, select.adapter.getItemCount());
        assertFalse(texts(select.rv_recipients).contains("Neel Student"));

        select.findViewById(R.id.iv_filter).performClick();
        settle(1000);
        sheet = select.filterBottomSheet;
        // View all only records a start-for-result under Robolectric. ShowAllFiltersActivity is
        // therefore built by hand from the recorded intent.
        sheet.viewAllBatches.performClick();
        Intent showAll = shadowOf(select).getNextStartedActivityForResult().intent;
        ShowAllFiltersActivity all = Robolectric.buildActivity(ShowAllFiltersActivity.class, showAll).setup().get();
        // The main looper is idled thirty times, 50 ms apart, so work posted while the full list
        // loads runs before it is laid out.
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        laidOut(all.rv_filters);
        // Maths Class 10 is still picked from the sheet, so this click unpicks it. Science Class 9
        // is then the only pick, which is why the sheet reads "1 batches selected".
        rowWithText(all.rv_filters, "Maths Class 10").performClick();
        rowWithText(all.rv_filters, "Science Class 9").performClick();
        all.findViewById(R.id.apply_button).performClick();
        // The activity's result is handed back to the picker by hand, since Robolectric does not
        // deliver it.
        shadowOf(select).receiveResult(showAll, shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());
        assertEquals("1 batches selected", sheet.batchesSelectedText.getText().toString());
        sheet.applyButton.performClick();
        settle(1000);
        // Science Class 9 leaves Neel and Farah.
        assertEquals(2, select.adapter.getItemCount());
        assertTrue(texts(select.rv_recipients).containsAll(List.of("Neel Student", "Farah Faculty")));

        select.findViewById(R.id.iv_filter).performClick();
        settle(1000);
        sheet = select.filterBottomSheet;
        laidOut(sheet.batchesRecyclerView);
        // Adding Maths Class 10 to the Science pick brings back all five users.
        rowWithText(sheet.batchesRecyclerView, "Maths Class 10").performClick();
        sheet.applyButton.performClick();
        settle(1000);
        assertEquals(5, select.adapter.getItemCount());

        select.findViewById(R.id.iv_filter).performClick();
        settle(1000);
        sheet = select.filterBottomSheet;
        // clearFilters drops the batch picks first, so course Algebra Basics filters alone and
        // leaves Sam and Neel.
        sheet.clearFilters.performClick();
        laidOut(sheet.coursesRecyclerView);
        rowWithText(sheet.coursesRecyclerView, "Algebra Basics").performClick();
        sheet.applyButton.performClick();
        settle(1000);
        assertEquals(2, select.adapter.getItemCount());
        assertTrue(texts(select.rv_recipients).containsAll(List.of("Sam Student", "Neel Student")));
    }

    /**
     * Measuring and laying out in a 1000 by 2000 box makes the RecyclerView attach rows.
     * getChildCount counts only attached rows, so without this a list may report none.
     */
    private static void laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    private View openSheet(Intent intent, String tag) throws Exception {
        signedIn();
        open(intent);
        settle(1500);
        return shownSheet(tag);
    }

    /**
     * Finds the dialog fragment by tag in the activity in front and lays out its rvCategories
     * list. A tag with no fragment gives null and fails with a NullPointerException.
     */
    private View shownSheet(String tag) {
        View sheet = ((DialogFragment) ((FragmentActivity) screen.get()).getSupportFragmentManager().findFragmentByTag(tag)).getView();
        RecyclerView list = sheet.findViewById(R.id.rvCategories);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return sheet;
    }

    private ChatComponent dataManager() {
        return ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }

    /**
     * Sets the session straight on the data manager as user 101, Tara Tutor, logged in, with the
     * same token that stored sends. No sign-in screens are involved.
     */
    private void signedIn() {
        dataManager().setAccessToken("tutor-token");
        dataManager().setCurrentUserId(101);
        dataManager().setCurrentUserName("Tara Tutor");
        dataManager().setLoginMode(LoginMode.MODE_LOGGED_IN);
    }

    /**
     * GETs the path from the backend with the tutor token and parses the JSON. Any status but 200,
     * or a failed call, gives null, so a test chaining getAsJsonObject on it then fails with a
     * NullPointerException.
     */
    private JsonObject stored(String path) {
        Request request = new Request.Builder().url(backend.url() + path).header("x-access-token", "tutor-token").build();
        try (Response response = http.newCall(request).execute()) {
            JsonElement body = response.code() == 200 ? JsonParser.parseString(response.body().string()) : null;
            return body != null ? body.getAsJsonObject() : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Looks only at attached children, so rows never laid out or scrolled away are not found. The
     * first row with a shown text exactly equal to the given one wins; no match throws
     * AssertionError.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * Walks the tree depth first. A view that is not shown is skipped with its whole subtree.
     * Non-empty TextView texts are gathered, but EditText content is not, so typed input never
     * counts as shown text.
     */
    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
    }
}
