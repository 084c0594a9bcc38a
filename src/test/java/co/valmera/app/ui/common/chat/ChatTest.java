/*
 * End-to-end chat tests run against the ScreenTest backend, which keeps the chat state: signing in
 * as the student or the tutor, opening conversations 301 and 302, sending, editing and deleting
 * messages, uploading a file, leaving a group and toggling replies. Screens are driven through
 * their public view fields and menu items, and each service a screen starts is run by hand with
 * runStartedService, because Robolectric only records started services. Results are read three
 * ways: visible texts collected from the view tree, the local chat database through savedMessages,
 * and the backend's stored state fetched by stored() with a plain GET that sends the tutor token.
 */
package co.valmera.app.ui.common.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.conversation.ConversationPresenter;
import app.chat.di.ChatComponent;
import app.chat.message.MessageFragment;
import app.chat.store.ChatDbHelper;
import app.util.AnalyticsUtils.LoginMode;
import co.shield.lttok.R;
import co.shield.lttok.ScreenTest;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chat.DaoMaster;
import co.valmera.app.data.model.chat.DbMessage;
import co.valmera.app.data.model.chat.DbParticipant;
import co.valmera.app.data.model.chatV2.MessageV2;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.valmera.app.ui.common.chat.contacts.ChatContactsActivity;
import co.valmera.app.ui.common.chat.conversationinfo.ConversationInfoActivity;
import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ScreenTest {

    /**
     * A plain client with no app interceptors, so stored() reads the backend directly rather than
     * through the app's Retrofit clients.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Test
    public void samStudentInTheChatsTabOpensTheConversationWithItsMessages() throws Exception {
        signInAs("9000000001", "1234");
        HomeActivity home = (HomeActivity) screen.get();
        // selectTab is given a predicate on the tab type; the assertion checks that a tab with
        // type SCREEN_CHATS was found.
        assertTrue(home.selectTab((label, tabType) -> "SCREEN_CHATS".equals(tabType)));
        settle(2000);

        rowWithText(home.findViewById(R.id.rv_conversations), "Sam Student").performClick();
        settle(1500);

        assertEquals(ChatWindowActivity.class, screen.get().getClass());
        List<String> texts = texts(screen.get().findViewById(android.R.id.content));
        // The first visible text in the window must be the conversation title, followed by the
        // three messages; Welcome! must not show up.
        assertEquals("Sam Student", texts.get(0));
        assertTrue(texts.toString(), texts.containsAll(List.of("Hello Ma'am", "Hi Sam, how can I help?", "Can we move Friday's class?")));
        assertFalse(texts.toString(), texts.contains("Welcome!"));
    }

    @Test
    public void aTutorsMessageIsReadAndAnsweredByTheStudent() throws Exception {
        // Round trip across two accounts: the student sends, the tutor sees that text as the row's
        // last message and replies, and the student then sees both messages.
        send(openFromChatsTab("9000000001", "1234", "Sam Student", "Can we move Friday's class?"), "Bring your geometry box");
        ChatWindowActivity chat = openFromChatsTab("9000000002", "2345", "Tara Tutor", "Bring your geometry box");
        assertTrue(texts(chat.recyclerViewMessagesChat).contains("Bring your geometry box"));
        send(chat, "Will do");

        chat = openFromChatsTab("9000000001", "1234", "Sam Student", "Will do");
        assertTrue(texts(chat.recyclerViewMessagesChat).containsAll(List.of("Bring your geometry box", "Will do")));
    }

    /**
     * Signs in, switches to the SCREEN_CHATS tab, finds the row showing the name and checks it
     * also shows lastMessage before opening it; the settles give the list and the chat window time
     * to load.
     */
    private ChatWindowActivity openFromChatsTab(String mobile, String otp, String name, String lastMessage) throws Exception {
        signInAs(mobile, otp);
        assertTrue(((BaseHomeActivity) screen.get()).selectTab((label, tabType) -> "SCREEN_CHATS".equals(tabType)));
        settle(2000);
        View row = rowWithText(screen.get().findViewById(R.id.rv_conversations), name);
        assertTrue(texts(row).toString(), texts(row).contains(lastMessage));
        row.performClick();
        settle(1500);
        return (ChatWindowActivity) screen.get();
    }

    /**
     * Clicking send starts a service, which is run here before settling so the message reaches the
     * backend.
     */
    private void send(ChatWindowActivity chat, String text) throws Exception {
        chat.et_message.setText(text);
        chat.iv_send_message.performClick();
        runStartedService();
        settle(1000);
    }

    @Test
    public void aChatWithAParticipantFirstChecksForTheirConversation() throws Exception {
        signedIn();
        DbParticipant sam = new DbParticipant();
        sam.setUserId(102);
        sam.setName("Sam Student");
        // Only a participant, user 102, is passed; the screen must find the existing conversation
        // 302 with that participant's title and messages.
        open(new Intent(RuntimeEnvironment.getApplication(), ChatWindowActivity.class).putExtra("Participant_Parcel", sam));
        settle(1500);

        ChatWindowActivity chat = (ChatWindowActivity) screen.get();
        assertEquals(302, chat.conversationId);
        assertEquals("Sam Student", chat.textViewChatsTitle.getText().toString());
        assertTrue(texts(chat.recyclerViewMessagesChat).contains("Can we move Friday's class?"));
    }

    @Test
    public void aSentTextIsDeliveredAndEditedAndAnOwnMessageIsDeleted() throws Exception {
        ChatWindowActivity chat = openChat(302);
        chat.et_message.setText("See you on Friday");
        chat.iv_send_message.performClick();
        runStartedService();
        settle(1000);

        // The sent message is the last adapter item; its id must match the backend's newest
        // message, and the local database must mark it delivered.
        int sent = chat.adapter.getItemCount() - 1;
        int messageId = chat.adapter.getMessage(sent).getMessageId();
        assertEquals("See you on Friday", latestMessage().get("messageText").getAsString());
        assertEquals(messageId, latestMessage().get("messageId").getAsInt());
        assertEquals("delivered", savedMessage(messageId).getMessageStatus());

        // Long-click then item_edit puts the text back in the input; sending again must change the
        // saved text of the same messageId rather than add a message.
        chat.onMessageLongClicked(sent);
        shadowOf(chat).clickMenuItem(R.id.item_edit);
        assertEquals("See you on Friday", chat.et_message.getText().toString());
        chat.et_message.setText("See you on Saturday");
        chat.iv_send_message.performClick();
        settle(500);
        assertTrue(texts(chat.recyclerViewMessagesChat).contains("See you on Saturday"));
        assertEquals("See you on Saturday", savedMessage(messageId).getMessageText());

        // Position 1 holds message 3002, the tutor's reply; deleting it must post 3002 to
        // message/update under conversation 302 and remove it from the list.
        chat.onMessageLongClicked(1);
        shadowOf(chat).clickMenuItem(R.id.item_delete);
        settle(1500);
        JsonObject deleted = stored("v2/chats/message/update").getAsJsonObject("data");
        assertEquals(302, deleted.get("conversationId").getAsInt());
        assertEquals(3002, deleted.getAsJsonArray("messageIdList").get(0).getAsInt());
        assertFalse(texts(chat.recyclerViewMessagesChat).contains("Hi Sam, how can I help?"));

        // Deleting the last item also removes the message just sent; the reopened chat and the
        // chats tab must then show the student's message as what remains.
        chat.onMessageLongClicked(chat.adapter.getItemCount() - 1);
        shadowOf(chat).clickMenuItem(R.id.item_delete);
        settle(1500);
        List<String> reopened = texts(openChat(302).recyclerViewMessagesChat);
        assertTrue(reopened.toString(), reopened.contains("Can we move Friday's class?"));
        assertFalse(reopened.toString(), reopened.contains("Hi Sam, how can I help?") || reopened.contains("See you on Friday"));
        open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        settle(1500);
        assertTrue(((HomeActivity) screen.get()).selectTab((label, tabType) -> "SCREEN_CHATS".equals(tabType)));
        settle(1500);
        List<String> chats = texts(rowWithText(screen.get().findViewById(R.id.rv_conversations), "Sam Student"));
        assertTrue(chats.toString(), chats.contains("Can we move Friday's class?"));
    }

    @Test
    public void aSelectedMessageIsTheOneDeletedAfterOlderMessagesLoad() throws Exception {
        ChatWindowActivity chat = openChat(302);
        // An older message, 3000, is passed to showMessages between the long-click and the delete,
        // yet the delete must still name 3002, the message at position 1 when it was selected.
        chat.onMessageLongClicked(1);
        MessageV2 older = new MessageV2();
        older.setMessageId(3000);
        older.setConversationId(302);
        older.setMessageType(1);
        older.setMessageText("Good morning");
        chat.showMessages(false, new ArrayList<>(List.of(older)));
        shadowOf(chat).clickMenuItem(R.id.item_delete);
        settle(1500);
        assertEquals(3002, stored("v2/chats/message/update").getAsJsonObject("data").getAsJsonArray("messageIdList").get(0).getAsInt());
    }

    @Test
    public void aPickedFileIsUploadedAndSentAsAnAttachment() throws Exception {
        ChatWindowActivity chat = openChat(302);
        File notes = new File(chat.getCacheDir(), "notes.pdf");
        Files.writeString(notes.toPath(), "%PDF-1.4 notes");
        // Hands the picker result back as if a document had been chosen; two started services are
        // then run one after the other, each followed by a settle, before the sent message is
        // checked.
        shadowOf(chat).callOnActivityResult(ChatWindowActivity.REQUEST_DOC_PICKER, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_DOCS", new ArrayList<>(List.of(notes.getAbsolutePath()))));
        runStartedService();
        settle(1500);
        runStartedService();
        settle(1500);

        JsonObject sent = latestMessage();
        assertEquals(2, sent.get("messageType").getAsInt());
        assertEquals("notes.pdf", sent.get("messageText").getAsString());
        // The message must be type 2, titled with the file name, with an attachmentUrl of the form
        // uploads/<digits>.pdf.
        assertTrue(sent.get("attachmentUrl").getAsString().matches("uploads/\\d+\\.pdf"));
        assertTrue(texts(chat.recyclerViewMessagesChat).contains("notes.pdf"));
    }

    @Test
    public void aFailedSendMarksTheMessageNotDeliveredInTheChatDb() throws Exception {
        ChatWindowActivity chat = openChat(302);
        // Closing the backend makes the send fail; the message must still be saved locally as
        // NOT_DELIVERED, and its row must offer tap_to_resend.
        backend.close();
        chat.et_message.setText("Are you there?");
        chat.iv_send_message.performClick();
        runStartedService();
        settle(1500);

        DbMessage saved = savedMessages().get(0);
        assertEquals("Are you there?", saved.getMessageText());
        assertEquals(DbMessage.STATUS.NOT_DELIVERED.getName(), saved.getMessageStatus());
        assertTrue(texts(chat.recyclerViewMessagesChat).contains(chat.getString(R.string.tap_to_resend)));
    }

    @Test
    public void withoutAConnectionDeletingTheChatShowsTheErrorAndSendsNothing() throws Exception {
        ChatWindowActivity chat = openChat(302);
        ConnectivityManager connectivity = (ConnectivityManager) chat.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network makes the delete stop before any request: an error text
        // shows, nothing is stored at conversations/update, and the chat stays open.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED));

        shadowOf(chat).clickMenuItem(R.id.option_delete);
        confirmDialog();
        settle(500);

        assertTrue(texts(chat.getWindow().getDecorView()).contains("Internet Connection Error !!"));
        assertNull(stored("v2/chats/conversations/update"));
        assertFalse(chat.isFinishing());
    }

    @Test
    public void leavingTheGroupPostsLeaveAndClosesTheChat() throws Exception {
        // Conversation 301 is the group, with a title and a subtitle listing the other members.
        ChatWindowActivity chat = openChat(301);
        assertEquals("Maths Class 10", chat.textViewChatsTitle.getText().toString());
        assertEquals("Sam Student, Ria Student", chat.textViewChatsSubTitle.getText().toString());

        shadowOf(chat).clickMenuItem(R.id.option_2);
        confirmDialog();
        settle(1500);

        assertEquals(301, stored("v2/chats/conversations/leave").getAsJsonObject("data").get("conversationId").getAsInt());
        // An empty conversationList for 301 shows that the leave took effect on the backend, not
        // just on screen.
        assertEquals(0, stored("v2/chats/conversationList/get?conversationId=301").getAsJsonObject("data").getAsJsonArray("conversations").size());
        assertEquals("You left the group", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void failedLoadsKeepTheirApiForRetry() throws Exception {
        ChatWindowActivity chat = openChat(302);
        ConversationPresenter<?> presenter = (ConversationPresenter<?>) chat.presenter;
        // With the backend down, each failed load records its tag and arguments on the presenter;
        // the second failure replaces the first tag, so only the latest pending call is kept.
        backend.close();

        presenter.setLoadingState(true, 302, -1);
        settle(1000);
        assertEquals("Get_Conversation_Message_API", presenter.pendingTag);
        assertEquals(302, presenter.pendingBundle.getInt("PARAM_CONVERSATION_ID"));

        presenter.loadParticipants(302);
        settle(1000);
        assertEquals("GET_CONVERSATION_PARTICIPANTS_API", presenter.pendingTag);
    }

    @Test
    public void repliesAreTurnedOnAndOffInConversationInfo() throws Exception {
        signedIn();
        ConversationInfoActivity info = openInfo();
        // The first participant row is the current user, marked (YOU); the switch starts off.
        assertEquals("Tara Tutor (YOU)", ((TextView) info.ll_participants_group.getChildAt(0)).getText().toString());
        assertFalse(info.switch_toggle_replies.isChecked());

        // One click turns replies on; the reopened info screen must show the switch on, and a
        // second click turns it off, with a toast confirming each change.
        info.switch_toggle_replies.performClick();
        settle(1000);
        assertEquals("Replies are turned ON", ShadowToast.getTextOfLatestToast());
        info = openInfo();
        assertTrue(info.switch_toggle_replies.isChecked());
        info.switch_toggle_replies.performClick();
        settle(1000);
        assertEquals("Replies are turned OFF", ShadowToast.getTextOfLatestToast());
        assertFalse(info.switch_toggle_replies.isChecked());
        assertTrue(stored("tutor/conversations/302") != null);
    }

    @Test
    public void peopleAddedToAGroupAreListedOnItsInfo() throws Exception {
        ChatWindowActivity chat = openChat(301);
        // Clicking the title opens the info screen; adding people goes on to
        // SelectRecipientActivity and back.
        chat.textViewChatsTitle.performClick();
        settle(1000);
        ConversationInfoActivity info = (ConversationInfoActivity) screen.get();
        assertEquals(List.of("Tara Tutor (YOU)", "Sam Student", "Ria Student"), texts(info.ll_participants_group));
        info.findViewById(R.id.tv_add_participants_group).performClick();
        settle(1500);
        SelectRecipientActivity select = (SelectRecipientActivity) screen.get();
        rowWithText(select.rv_recipients, "Neel Student").performClick();
        rowWithText(select.rv_recipients, "Farah Faculty").performClick();
        select.btn_done.performClick();
        settle(1000);
        assertTrue(select.isFinishing());
        // Robolectric does not pass results between activities by itself, so each result is handed
        // back with receiveResult, first to the info screen and then to the chat.
        shadowOf(info).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        settle(1000);
        assertEquals(List.of("Tara Tutor (YOU)", "Sam Student", "Ria Student", "Neel Student", "Farah Faculty"), texts(info.ll_participants_group));
        info.onBackPressed();
        shadowOf(chat).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        settle(1000);
        // The subtitle lists the other members in order, without the current user.
        assertEquals("Sam Student, Ria Student, Neel Student, Farah Faculty", chat.textViewChatsSubTitle.getText().toString());
        chat.textViewChatsTitle.performClick();
        settle(1000);
        assertEquals(List.of("Tara Tutor (YOU)", "Sam Student", "Ria Student", "Neel Student", "Farah Faculty"),
                texts(((ConversationInfoActivity) screen.get()).ll_participants_group));
    }

    @Test
    public void chatContactsListsTheContacts() throws Exception {
        signedIn();
        open(new Intent(RuntimeEnvironment.getApplication(), ChatContactsActivity.class));
        settle(1000);
        ChatContactsActivity contacts = (ChatContactsActivity) screen.get();
        // Each contact row shows the person's name followed by the group name in parentheses.
        assertEquals(List.of("Sam Student (Maths Class 10)", "Ria Student (Maths Class 10)"), texts(contacts.ll_contact_layout));
    }

    @Test
    public void messageFragmentShowsTheUsersName() throws Exception {
        signedIn();
        // MessageFragment is hosted in a BaseActivity, and commitNow attaches it synchronously so
        // its views exist for the assertions.
        BaseActivity host = Robolectric.buildActivity(Host.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("Tara Tutor", fragment.getTextViewUserName().getText().toString());
        assertTrue(fragment.presenter.isUserLoggedIn());
    }

    /**
     * Concrete BaseActivity with nothing added, so Robolectric can build an activity to host the
     * fragment.
     */
    public static class Host extends BaseActivity {
    }

    private ChatComponent dataManager() {
        return ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }

    /**
     * Puts the tutor's token, user id 101, name and logged-in mode straight into the data manager
     * without going through the sign-in screens; the token matches the one stored() sends.
     */
    private void signedIn() {
        dataManager().setAccessToken("tutor-token");
        dataManager().setCurrentUserId(101);
        dataManager().setCurrentUserName("Tara Tutor");
        dataManager().setLoginMode(LoginMode.MODE_LOGGED_IN);
    }

    /**
     * Signs in as the tutor, opens the chat on the given conversation id and waits 1.5 s for its
     * title and messages to load.
     */
    private ChatWindowActivity openChat(int conversationId) throws Exception {
        signedIn();
        open(new Intent(RuntimeEnvironment.getApplication(), ChatWindowActivity.class).putExtra("PARAM_CONVERSATION_ID", conversationId));
        settle(1500);
        return (ChatWindowActivity) screen.get();
    }

    private ConversationInfoActivity openInfo() throws Exception {
        // The conversation id is passed here as the String "302", while ChatWindowActivity
        // receives an int.
        open(new Intent(RuntimeEnvironment.getApplication(), ConversationInfoActivity.class)
                .putExtra("PARAM_CONVERSATION_ID", "302")
                .putExtra("PARAM_CONVERSATION_NAME", "Sam Student"));
        return (ConversationInfoActivity) screen.get();
    }

    /**
     * Takes the next service intent the application recorded, loads that class by name and runs
     * one start command on a newly built instance.
     */
    private void runStartedService() throws Exception {
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                .create().startCommand(0, 1);
    }

    /**
     * Confirms the latest dialog by clicking its tv_done view.
     */
    private void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(app.ui.ids.ViewIds.tv_done).performClick();
    }

    /**
     * Opens the chat database file through a new helper and loads every stored message.
     */
    private List<DbMessage> savedMessages() {
        ChatDbHelper helper = new ChatDbHelper(RuntimeEnvironment.getApplication(), "valmera_v2.db");
        return new DaoMaster(helper.getWritableDb()).newSession().getDbMessageDao().loadAll();
    }

    /**
     * Linear search; returns null when no saved message has that id.
     */
    private DbMessage savedMessage(int messageId) {
        for (DbMessage message : savedMessages())
            if (message.getMessageId() == messageId) return message;
        return null;
    }

    /**
     * Reads the first entry of the backend's message list for conversation 302; the tests treat
     * that entry as the newest message.
     */
    private JsonObject latestMessage() {
        return stored("v2/chats/conversations/get?conversationId=302").getAsJsonObject("data").getAsJsonArray("messages").get(0).getAsJsonObject();
    }

    /**
     * GETs a backend path with the tutor token and returns the parsed object, or null on any
     * non-200 answer or I/O failure, so callers can assert absence with assertNull.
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
     * Matches the text anywhere among the row's visible texts, not only its title.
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
     * Walks depth-first in child order and stops at any view that is not shown, so hidden subtrees
     * add nothing; EditText is skipped so typed input does not count as a message, and empty texts
     * are left out.
     */
    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
