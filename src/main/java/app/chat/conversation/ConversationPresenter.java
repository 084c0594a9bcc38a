/*
 * Drives one chat screen. It fetches pages of messages, checks for or creates a one-to-one
 * conversation, and sends updates such as delete, clear, mute, reply status and message deletion.
 * It also loads participants, downloads or opens attachments and builds unsent messages, then
 * reports each result to the attached view. Each Rx request runs on the io scheduler, delivers on
 * the ui scheduler, is added to the shared CompositeDisposable and returns early if the view has
 * detached. On failure a handler packs its arguments into a Bundle under an API name for
 * handleApiError, and retryApiCall replays the names it lists.
 */
package app.chat.conversation;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chat.DbMessage;
import co.valmera.app.data.model.chat.DbParticipant;
import co.valmera.app.data.model.chatV2.ChatUser;
import co.valmera.app.data.model.chatV2.Conversation;
import co.valmera.app.data.model.chatV2.MessageStatus;
import co.valmera.app.data.model.chatV2.MessageV2;
import co.valmera.app.data.model.chatV2.ParticipantsResponseModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.ui.dialog.callback.TextEntryListener;
import app.util.AnalyticsUtils;
import app.util.CommonUtils;
import app.util.DownloadStorage;
import app.util.FileUtils;
import app.util.rx.SchedulerProvider;

import com.downloader.OnDownloadListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

public class ConversationPresenter<V extends ConversationView> extends BasePresenter<V> implements ChatWindowView<V> {

    /**
     * Set to false once a page request returns zero messages; after that setLoadingState fetches
     * nothing until it is called with clear true. isConnected reports this value.
     */
    public boolean hasMore = true;
    /**
     * True while a page request is in flight, so a second setLoadingState call does not start an
     * overlapping request; hasPendingMessages reports this value.
     */
    public boolean loading = false;
    /**
     * Assigned only through showConversation in this class; it is null until then, which
     * getConversation, isSelectionMode and uploadFile all tolerate.
     */
    public Conversation conversation;
    /**
     * Assigned by addParticipant; shareMessage reads its user id as the single participant of a
     * new conversation, so it must be set before that call.
     */
    public DbParticipant participant;

    /**
     * The data manager, schedulers and disposable container go to BasePresenter; every request
     * below reads them back through its getters.
     */
    @Inject
    public ConversationPresenter(ChatComponent dataManager,
                                 SchedulerProvider schedulerProvider,
                                 io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getAccessToken() {
        return getDataManager().getAccessToken();
    }

    @Override
    public DbParticipant getSelf() {
        return participant;
    }

    @Override
    public int getUserId() {
        return getDataManager().getCurrentUserId();
    }

    /**
     * Replays a failed call from the Bundle its error handler saved. Missing ints read with a
     * default become -1, and setLoadingState returns at once for a conversation id of -1. Names
     * not listed fall to the default branch and do nothing.
     */
    @Override
    public void retryApiCall(Bundle bundle, String apiName) {
        switch (apiName) {
            case "Get_Conversation_Message_API":
                setLoadingState(bundle.getBoolean("PARAM_TO_CLEAR", true), bundle.getInt("PARAM_CONVERSATION_ID", -1),
                        bundle.getInt("PARAM_LAST_MSG", -1));
                break;
            case "Start_Conversation_API":
                shareMessage(bundle.getString("PARAM_MESSAGE"), bundle.getString("PARAM_MESSAGE_URL"),
                        (MessageV2) bundle.getParcelable("PARAM_MESSAGEV2"),
                        bundle.getInt("PARAM_CONVERSATION_SOURCE", -1),
                        bundle.getInt("PARAM_CONVERSATION_SOURCE_ID", -1));
                break;
            case "Update_Conversation_API":
                setMessageState(bundle.getInt("PARAM_CONVERSATION_ID", -1), bundle.getInt("PARAM_ACTION", -1),
                        bundle.getInt("PARAM_TYPE", -1));
                break;
            case "Update_Permission_API":
                scrollToPosition(bundle.getInt("PARAM_CONVERSATION_ID", -1), bundle.getInt("PARAM_ACTION", -1));
                break;
            case "Get_Conversation_API":
                removeMessage(bundle.getInt("PARAM_CONVERSATION_ID", -1));
                break;
            case "Get_Check_Conversation_API":
                // getInt without a default returns 0 when the key is absent.
                startConversation(bundle.getInt("PARAM_PARTICIPANT_ID"));
                break;
            default:
                break;
        }
    }

    /**
     * Reports hasMore, so it is true until a page fetch comes back empty, and again after a fetch
     * with clear true.
     */
    @Override
    public boolean isConnected() {
        return hasMore;
    }

    /**
     * True only when a conversation is held and its type equals the GROUP chat type value; false
     * while conversation is null.
     */
    @Override
    public boolean isSelectionMode() {
        Conversation conversation = getConversation();
        return conversation != null && conversation.getConversationType() == AnalyticsUtils.ChatType.GROUP.getValue();
    }

    /**
     * True when the message has a non-null, non-empty attachment URL.
     */
    @Override
    public boolean isMessageEditable(MessageV2 message) {
        String thumbnailUrl = message.getMessageAttachmentUrl();
        return thumbnailUrl != null && !TextUtils.isEmpty(thumbnailUrl);
    }

    /**
     * Checks whether the message's file exists on disk. It looks first at the message's own local
     * path and, if that is empty, at the path stored for its id through getMessageTextAt. The
     * result is false when neither path is set or the file is missing.
     */
    @Override
    public boolean isMessageDeletable(MessageV2 messageV2) {
        if (!TextUtils.isEmpty(messageV2.getMessageAttachmentLocalPath())) {
            String path = messageV2.getMessageAttachmentLocalPath();
            File file = new File(path);
            return file.exists();
        } else {
            String path = getMessageTextAt(messageV2.getMessageId());
            return path != null && !TextUtils.isEmpty(path) && new File(path).exists();
        }
    }

    @Override
    public boolean hasPendingMessages() {
        return loading;
    }

    @Override
    public Conversation getConversation() {
        return this.conversation;
    }

    /**
     * Passes the URL, the segment "w_300,h_300,e_blur:500/" and the index just past the first
     * "upload/" to CommonUtils.insertAt; 7 is that segment's length. For "h/upload/a.jpg" indexOf
     * gives 2, so the index is 9. If "upload/" is absent, the index is -1 + 7 = 6.
     */
    @Override
    public String getMimeType(String url) {
        return CommonUtils.insertAt(url, "w_300,h_300,e_blur:500/", url.indexOf("upload/") + 7);
    }

    /**
     * Returns the suffix from the last dot, so "/dl/report.pdf" gives ".pdf". With no dot,
     * lastIndexOf returns -1 and substring throws.
     */
    @Override
    public String getFileUrl(String downloadsDir) {
        return downloadsDir.substring(downloadsDir.lastIndexOf("."));
    }

    @Override
    public String getThumbnailUrl(String s) {
        return s.trim();
    }

    /**
     * Hands the string to CommonUtils.formatIstTime with the date_format_Z_gmt and
     * chat_date_format patterns. Both patterns are read from the view's activity resources, so a
     * view must be attached.
     */
    @Override
    public String getDisplayName(String fileName) {
        return CommonUtils.formatIstTime(fileName, getView().getActivity().getString(R.string.date_format_Z_gmt), getView().getActivity().getString(R.string.chat_date_format));
    }

    /**
     * Gives the extension of the local attachment path including the dot, or "" when there is no
     * dot; "/sd/clip.mp4" gives ".mp4". The path must be non-null. uploadFile stores this value as
     * the attachment type.
     */
    public String getAttachmentExtension(MessageV2 messageV2) {
        final String path = messageV2.getMessageAttachmentLocalPath();
        final int dot = path.lastIndexOf(".");
        return dot < 0 ? "" : path.substring(dot);

    }

    /**
     * Gives the attachment URL's suffix from its last dot, for example ".png"; the URL must be
     * non-null and contain a dot.
     */
    @Override
    public String getMessageTimeText(MessageV2 message) {
        String thumbnailUrl = message.getMessageAttachmentUrl();
        return thumbnailUrl.substring(thumbnailUrl.lastIndexOf("."));
    }

    /**
     * Null or empty input yields "". Otherwise the date is reformatted to the fixed pattern "dd
     * MMM  yyyy", which has two spaces between fields.
     */
    @Override
    public String formatMessageText(String date) {
        if (TextUtils.isEmpty(date))
            return "";
        return CommonUtils.formatIstTime(date, getView().getActivity().getString(R.string.date_format_Z_gmt), "dd  MMM  yyyy");
    }

    /**
     * Fetches one page of messages. A lastMessage of -1 sends a null cursor, so
     * setLoadingState(true, id, -1) fetches the first page; any other value is passed through
     * unchanged. A clear of true resets hasMore before the guard, so a fresh load is not blocked
     * by an earlier empty page.
     */
    @Override
    public void setLoadingState(boolean clear, int conversationId, int lastMessage) {
        // -1 is the default retryApiCall uses for a missing id; returning here leaves loading and
        // hasMore unchanged.
        if (conversationId == -1) return;
        if (clear)
            hasMore = true;
        // skipped while a page is loading or no more pages are left
        if (!loading && hasMore) {
            // Set before subscribing so any call made while this request is pending is skipped by
            // the guard above.
            setLoading(true);

            if (isViewAttached()) {
                getView().showLoading();
            }
            getCompositeDisposable().add(
                    getDataManager().getConversationMessages(getDataManager().getAccessToken(), conversationId, lastMessage == -1 ? null : lastMessage)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(conversationMessagesResponse -> {
                                // Returning here skips setLoading(false), so loading stays true.
                                if (!isViewAttached()) {
                                    return;
                                }
                                // An empty page sets hasMore to false, and later calls without
                                // clear then fetch nothing.
                                hasMore = conversationMessagesResponse.getData().getMessages().size() == 0 ? false : true;
                                // The response's conversation goes to the view's showConversation,
                                // not to this presenter's conversation field.
                                getView().showConversation(conversationMessagesResponse.getData().getConversation());
                                setLoading(false);
                                getView().hideLoading();
                                // Reverses the response list in place before display, so the view
                                // receives messages in the opposite order to the server's.
                                Collections.reverse(conversationMessagesResponse.getData().getMessages());
                                getView().showMessages(clear, conversationMessagesResponse.getData().getMessages());

                            }, throwable -> {
                                if (!isViewAttached())
                                    return;
                                setLoading(false);
                                getView().hideLoading();

                                // Saves the arguments under the keys that retryApiCall reads for
                                // Get_Conversation_Message_API.
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("PARAM_TO_CLEAR", clear);
                                bundle.putInt("PARAM_CONVERSATION_ID", conversationId);
                                bundle.putInt("PARAM_LAST_MSG", lastMessage);
                                handleApiError((RetrofitException) throwable, bundle, "Get_Conversation_Message_API");

                            }));
        }
    }

    /**
     * Sends one conversation update whose JSON key is chosen by type in buildUpdateParams, with
     * action as its value. On success the view gets updateConversationField(type, action). For
     * every type except 1, the conversation is then fetched again through removeMessage.
     */
    @Override
    public void setMessageState(int conversationId, int action, int type) {
        // When offline, the view's loading state is reset, an error is shown and no request is
        // made or queued for retry.
        if (!getView().isNetworkConnected()) {
            getView().setLoadingState(false);
            getView().showErrorMessage("Internet Connection Error !!");
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }
        getCompositeDisposable().add(getDataManager().updateConversation(getDataManager().getAccessToken(), buildUpdateParams(conversationId, action, type))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                            if (!isViewAttached())
                                return;

                            getView().hideLoading();
                            getView().updateConversationField(type, action);
                            // Type 1 sends deleteConversation, so no re-fetch follows. Types 2 to
                            // 5 refresh the view's conversation.
                            if (type != 1)
                                removeMessage(conversationId);


                        }, throwable -> {
                            if (!isViewAttached())
                                return;
                            getView().hideLoading();
                            getView().showErrorState();
                            Bundle bundle = new Bundle();
                            bundle.putInt("PARAM_CONVERSATION_ID", conversationId);
                            bundle.putInt("PARAM_ACTION", action);
                            bundle.putInt("PARAM_TYPE", type);
                            handleApiError((RetrofitException) throwable, bundle, "Update_Conversation_API");
                        }
                )
        );
    }

    /**
     * Asks the server whether a conversation with this participant exists. Participants and the
     * first page of messages (clear true, no cursor) load only when isExisting equals TriState YES
     * and the id is not -1. Otherwise the view gets onConversationNotFound. hideLoading runs in
     * both branches.
     */
    @Override
    public void startConversation(final int participantId) {
        if (isViewAttached())
            getView().showLoading();
        getCompositeDisposable().add(getDataManager().checkConversation(getDataManager().getAccessToken(), participantId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(createConversationResponse -> {
                            if (!isViewAttached())
                                return;
                            if (createConversationResponse.getConversationDetail().getIsExisting() == AnalyticsUtils.TriState.YES.getValue()
                                    && createConversationResponse.getConversationDetail().getConversationId() != -1) {
                                int conversationId = createConversationResponse.getConversationDetail().getConversationId();
                                // Starts a participant request alongside the page request below;
                                // each calls hideLoading when its own response arrives.
                                loadParticipants(conversationId);
                                setLoadingState(true, conversationId, -1);

                            } else {
                                getView().onConversationNotFound();
                            }
                            getView().hideLoading();
                        }, throwable -> {
                            if (!isViewAttached())
                                return;
                            getView().hideLoading();
                            Bundle bundle = new Bundle();
                            bundle.putInt("PARAM_PARTICIPANT_ID", participantId);
                            handleApiError((RetrofitException) throwable, bundle, "Get_Check_Conversation_API");
                        }
                )
        );
    }

    /**
     * Sends a mute update. buildUpdateParams with type 4 puts action under "isMute", and the body
     * is posted through updateChatPermissions. On success field 4 is reported to the view and the
     * conversation is fetched again.
     */
    @Override
    public void scrollToPosition(int conversationId, int action) {
        if (!getView().isNetworkConnected()) {
            getView().setLoadingState(false);
            getView().showErrorMessage("Internet Connection Error !!");
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }
        getCompositeDisposable().add(
                getDataManager().updateChatPermissions(getDataManager().getAccessToken(), buildUpdateParams(conversationId, action, 4))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponseModel -> {
                                    if (!isViewAttached())
                                        return;
                                    getView().hideLoading();
                                    getView().updateConversationField(4, action);
                                    removeMessage(conversationId);
                                }, throwable -> {
                                    if (!isViewAttached())
                                        return;
                                    getView().hideLoading();
                                    getView().showErrorState();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("PARAM_CONVERSATION_ID", conversationId);
                                    bundle.putInt("PARAM_ACTION", action);
                                    handleApiError((RetrofitException) throwable, bundle, "Update_Permission_API");
                                }
                        )
        );
    }

    /**
     * Fetches one conversation by id and shows the first entry of the returned list. A null
     * response, null body, null list or empty list shows the error state instead. setMessageState,
     * scrollToPosition and removeMessagesAt call this after success.
     */
    @Override
    public void removeMessage(int conversationId) {
        if (!getView().isNetworkConnected()) {
            getView().setLoadingState(false);
            getView().showErrorMessage("No internet connection!");
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }
        getCompositeDisposable().add(getDataManager().getConversation(getDataManager().getAccessToken(), conversationId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(conversationResponse -> {
                    if (!isViewAttached())
                        return;
                    getView().hideLoading();
                    if (conversationResponse != null && conversationResponse.getConversationResponse() != null &&
                            conversationResponse.getConversationResponse().getConversationList() != null &&
                            conversationResponse.getConversationResponse().getConversationList().size() > 0) {
                        getView().showConversation(conversationResponse.getConversationResponse().getConversationList().get(0));

                    } else {
                        getView().showErrorState();
                    }
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getView().hideLoading();
                    getView().showErrorState();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_CONVERSATION_ID", conversationId);
                    handleApiError((RetrofitException) throwable, bundle, "Get_Conversation_API");
                }
                ));
    }

    /**
     * Builds a local message marked NOT_SENT and hands it to the view through addMessage; no
     * request is made here. The conversation id is set only when a conversation is held whose id
     * is not -1.
     */
    @Override
    public void uploadFile(File file, int toWhere, String messageText) {
        if (!isViewAttached())
            return;
        MessageV2 messageV2 = new MessageV2();
        if (getConversation() != null && getConversation().getConversationId() != -1)
            messageV2.setConversationId(getConversation().getConversationId());
        messageV2.setMessageStatus(MessageStatus.NOT_SENT.getStatus());
        messageV2.setMessageText(messageText);
        messageV2.setMessageTime(getView().getCurrentTime());
        if (file != null) {
            // A toWhere of 4321 replaces the caption with the file name, so a file "doc.pdf" gets
            // "doc.pdf" as its text.
            if (toWhere == 4321) {
                messageV2.setMessageText(file.getName());
            }
            messageV2.setMessageAttachmentLocalPath(file.getAbsoluteFile().toString());
            messageV2.setMessageAttachmentType(getAttachmentExtension(messageV2));
            // Type 2 marks an attachment message, which carries a local path and extension; type 1
            // below is plain text.
            messageV2.setMessageType(2);
        } else {
            messageV2.setMessageType(1);
        }
        // Sender fields come from the data manager's current user, and the identifier key comes
        // from the view.
        messageV2.setUserId((long) getDataManager().getCurrentUserId());
        messageV2.setUserName(getDataManager().getCurrentUserName());
        messageV2.setUserImageUrl(getDataManager().getCurrentUserImageUrl());
        messageV2.setMessageIdentifierKey(getView().getMessageIdentifierKey());
        getView().addMessage(messageV2);
    }

    /**
     * Leaves the conversation: it posts {"conversationId": id} to leaveConversation and calls
     * onConversationLeft on success.
     */
    @Override
    public void deleteMessage(int conversationId) {
        if (!getView().isNetworkConnected()) {
            getView().setLoadingState(false);
            getView().showErrorMessage("Internet Connection Error!");
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }
        getCompositeDisposable().add((getDataManager().leaveConversation(getDataManager().getAccessToken(), buildConversationParams(conversationId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                            if (!isViewAttached())
                                return;
                            getView().hideLoading();
                            getView().onConversationLeft();

                        }, throwable -> {
                            if (!isViewAttached())
                                return;
                            getView().hideLoading();
                            getView().showErrorState();
                            Bundle bundle = new Bundle();
                            bundle.putInt("PARAM_CONVERSATION_ID", conversationId);
                            handleApiError((RetrofitException) throwable, bundle, "Leave_Conversation_API");
                        }
                )));
    }

    /**
     * Stores the participant that getSelf returns and that shareMessage uses as the conversation
     * partner.
     */
    @Override
    public void addParticipant(DbParticipant currentParticipant) {
        participant = currentParticipant;
    }

    @Override
    public void addMessages(ArrayList<DbMessage> dbMessages) {

    }

    /**
     * Deletes the given message ids, with a body of conversationId plus a messageIdList array. On
     * success it reports field 2 with TriState YES to the view and fetches the conversation again.
     */
    @Override
    public void removeMessagesAt(final int conversationId, List<Integer> messageIds) {
        if (!getView().isNetworkConnected()) {
            getView().setLoadingState(false);
            getView().showErrorMessage("Internet Connection Error !!");
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }
        getCompositeDisposable().add(
                getDataManager().updateChatMessage(getDataManager().getAccessToken(), buildDeleteParams(conversationId, messageIds))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponseModel -> {
                                    if (!isViewAttached())
                                        return;
                                    getView().hideLoading();
                                    getView().updateConversationField(2, AnalyticsUtils.TriState.YES.getValue());
                                    removeMessage(conversationId);
                                }, throwable -> {
                                    if (!isViewAttached())
                                        return;
                                    getView().hideLoading();
                                    getView().showErrorState();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("PARAM_CONVERSATION_ID", conversationId);
                                    // The cast needs messageIds to be an ArrayList; any other List
                                    // type throws ClassCastException here.
                                    bundle.putIntegerArrayList("PARAM_LIST", (ArrayList<Integer>) messageIds);
                                    handleApiError((RetrofitException) throwable, bundle, "Delete_Conversation_API");
                                }
                        )
        );
    }

    @Override
    public void startSendService(String url, final TextEntryListener listener) {
        final Attachment attachment = new Attachment();
        attachment.setUrl(url);
        final String dirPath = DownloadStorage.getDoodlingDirPath(getView().getActivity());
        final String fileName = attachment.getUrl().substring(attachment.getUrl().lastIndexOf("/") + 1);
        com.downloader.PRDownloader.download(url, dirPath, fileName).build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        listener.onLeftInput(dirPath + fileName);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        listener.onRightInput(error.getServerErrorMessage());
                    }
                });
    }

    @Override
    public void showError(String msg) {
        getView().showToast(msg);
    }

    /**
     * Creates a one-to-one conversation and sends its first message in the same request. On
     * success, any pending messageV2 gets the new id and is passed to onMessageStarted. The
     * application-wide activeConversationId is then set, and the first page is loaded with clear
     * true.
     */
    @Override
    public void shareMessage(String message, String attachmentUrl, MessageV2 messageV2, int conversationSource, int conversationSourceId) {
        // When offline, both the loading and sending states are reset in the view before
        // returning.
        if (!getView().isNetworkConnected()) {
            getView().setLoadingState(false);
            getView().hideSendingState();
            getView().showErrorMessage("Internet connection error!");
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }
        // getSelf() must be non-null here, so addParticipant has to have run first.
        getCompositeDisposable().add(
                getDataManager().createConversation(getDataManager().getAccessToken(), buildStartParams(getSelf().getUserId(),
                        message, attachmentUrl, conversationSource, conversationSourceId))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(createConversationResponse -> {
                                    if (!isViewAttached())
                                        return;
                                    getView().hideLoading();
                                    getView().onMessageSendSuccess();
                                    int conversationId = createConversationResponse.getConversationDetail().getConversationId();
                                    if (messageV2 != null) {
                                        messageV2.setConversationId(conversationId);
                                        getView().onMessageStarted(messageV2);
                                    }
                                    // A static field on the application class, so this id is
                                    // visible beyond this presenter.
                                    ValmeraApplication.activeConversationId = conversationId;
                                    setLoadingState(true, conversationId, -1);
                                }, throwable -> {
                                    if (!isViewAttached())
                                        return;
                                    getView().hideLoading();
                                    getView().onStartConversationFailed();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("PARAM_MESSAGE", message);
                                    bundle.putInt("PARAM_CONVERSATION_SOURCE", conversationSource);
                                    bundle.putInt("PARAM_CONVERSATION_SOURCE_ID", conversationSourceId);
                                    handleApiError((RetrofitException) throwable, bundle, "Start_Conversation_API");
                                }
                        )
        );
    }

    /**
     * Fetches participants with the fixed arguments null, 10 and 0 and shows the returned list. A
     * null response, body or list changes nothing in the view apart from hideLoading. When the
     * view is detached, no request is made.
     */
    @Override
    public void loadParticipants(int conversationId) {
        if (!isViewAttached())
            return;
        getCompositeDisposable().add(getDataManager().getChatParticipants(getDataManager().getAccessToken(), conversationId, null, 10, 0)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ParticipantsResponseModel>() {
                    @Override
                    public void accept(ParticipantsResponseModel participantsResponseModel) {
                        if (!isViewAttached())
                            return;
                        getView().hideLoading();
                        if (participantsResponseModel != null && participantsResponseModel.getParticipantsResponse() != null &&
                                participantsResponseModel.getParticipantsResponse().getParticipantList() != null) {
                            ArrayList<ChatUser> participantList = participantsResponseModel.getParticipantsResponse().getParticipantList();
                            getView().showParticipants(participantList);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (!isViewAttached())
                            return;
                        getView().hideLoading();
                        Bundle bundle = new Bundle();
                        bundle.putInt("PARAM_CONVERSATION_ID", conversationId);
                        handleApiError((RetrofitException) throwable, bundle, "GET_CONVERSATION_PARTICIPANTS_API");
                    }
                }));
    }

    /**
     * Stores the conversation for getConversation, isSelectionMode and uploadFile; no UI is
     * updated.
     */
    @Override
    public void showConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void updateMessageText(int message_id, String text) {
        getDataManager().updateMessageText(message_id, text);
    }

    /**
     * Returns the file path the data manager holds for this message id; isMessageDeletable and
     * retryMessage read it.
     */
    @Override
    public String getMessageTextAt(int message_id) {
        return getDataManager().getMessageFilePath(message_id);
    }

    /**
     * Opens the message's file from the first source that applies: its local attachment path, then
     * the path stored for its id, then the file DownloadStorage.getDoodlingFile derives from the
     * attachment URL. Nothing is uploaded or resent here.
     */
    @Override
    public void retryMessage(MessageV2 messageV2) {
        File file;
        if (messageV2.getMessageAttachmentLocalPath() != null && !TextUtils.isEmpty(messageV2.getMessageAttachmentLocalPath())) {
            String path = messageV2.getMessageAttachmentLocalPath();
            file = new File(path);
            FileUtils.openFile(getView().getActivity(), file);
        } else {
            if (!TextUtils.isEmpty(getMessageTextAt(messageV2.getMessageId()))) {
                String path = getMessageTextAt(messageV2.getMessageId());
                file = new File(path);
                FileUtils.openFile(getView().getActivity(), file);
            } else {
                String url = messageV2.getMessageAttachmentUrl();
                Attachment attachment = new Attachment();
                attachment.setUrl(url);
                file = DownloadStorage.getDoodlingFile(getView().getActivity(), attachment);
                FileUtils.openFile(getView().getActivity(), file);
            }
        }
    }

    /**
     * Builds {"conversationId": id, "messageIdList": [ids]} for removeMessagesAt. An empty list
     * gives an empty array, and a null list throws in the loop.
     */
    public final JsonObject buildDeleteParams(int conversationId, List<Integer> messages) {
        JsonObject params = new JsonObject();
        params.addProperty("conversationId", conversationId);
        JsonArray jsonArray = new JsonArray();
        for (Integer message : messages) {
            jsonArray.add(message);
        }
        params.add("messageIdList", jsonArray);
        return params;

    }

    /**
     * Always sets conversationType 1 with a one-element participantList. Source fields are added
     * only when conversationSource is not -1. A non-empty attachment URL gives messageDetails type
     * 2 plus the URL and its extension ("x/photo.jpg" gives ".jpg"); otherwise type is 1. The
     * message text is added either way.
     */
    public final JsonObject buildStartParams(int participantId, String message, String attachmentUrl, int conversationSource, int conversationSourceId) {
        JsonObject params = new JsonObject();
        params.addProperty("conversationType", 1);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(participantId);
        params.add("participantList", jsonArray);
        if (conversationSource != -1)
            params.addProperty("conversationSource", conversationSource);
        if (conversationSource != -1)
            params.addProperty("conversationSourceId", conversationSourceId);
        JsonObject messageParams = new JsonObject();
        if (!TextUtils.isEmpty(attachmentUrl)) {
            messageParams.addProperty("attachmentUrl", attachmentUrl);
            // The URL must contain a dot, or lastIndexOf returns -1 and substring throws.
            String attachmentType = attachmentUrl.substring(attachmentUrl.lastIndexOf("."));
            messageParams.addProperty("attachmentType", attachmentType);
            messageParams.addProperty("type", 2);
        } else {
            messageParams.addProperty("type", 1);
        }
        messageParams.addProperty("message", message);
        params.add("messageDetails", messageParams);
        return params;
    }

    /**
     * A body holding only the conversation id, used by deleteMessage.
     */
    public final JsonObject buildConversationParams(int conversationId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("conversationId", conversationId);
        return jsonObject;
    }

    /**
     * flag is the value stored under the chosen key, so (7, 1, 4) yields {"conversationId": 7,
     * "isMute": 1}. An unknown type sends only the conversation id.
     */
    public final JsonObject buildUpdateParams(int conversationId, int flag, int type) {
        JsonObject params = new JsonObject();
        params.addProperty("conversationId", conversationId);
        // the update type selects the key the flag is sent under
        switch (type) {
            case 1:
                params.addProperty("deleteConversation", flag);
                break;
            case 2:
                params.addProperty("messageId", flag);
                break;
            case 3:
                params.addProperty("clearConversation", flag);
                break;
            case 4:
                params.addProperty("isMute", flag);
                break;
            case 5:
                params.addProperty("replyStatus", flag);
                break;
            default:
                break;
        }
        return params;
    }

    /**
     * setLoadingState sets this true before a page request and false when a result or error
     * arrives while the view is attached.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
