/*
 * Sends one locally stored chat message to the server and reports the outcome through a
 * ResultReceiver. On success the stored row is replaced by a copy marked delivered, carrying the
 * server's id, timestamp and attachment URL, and that copy goes back with code 5. On failure the
 * receiver gets code 7, the message is marked not delivered, and Retrofit errors go to handleError
 * with a bundle that retryApiCall can replay. attachView does nothing, so no view reference is
 * kept.
 */
package app.chat.send;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import co.valmera.app.data.model.chat.DbMessage;
import co.valmera.app.data.model.chat.DbMessageDao;
import co.valmera.app.data.model.chat.Message;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.common.chat.SendChatMessageService;

import com.google.gson.JsonObject;

import app.chat.di.ChatComponent;
import app.ui.base.BasePresenter2;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter for {@link SendChatMessageService}
 */
public class SendMessagePresenter extends BasePresenter2 implements SendMessageContract {

    @Inject
    public SendMessagePresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(SendChatMessageService mvpView) {

    }

    /**
     * Sends the message to the server
     * @param message Message Details
     * @param receiver Result Receiver for updating activity from service
     */
    public void sendMessage(final DbMessage message, final ResultReceiver receiver) {
        // The body is built before subscribing; network work runs on the io scheduler and both
        // callbacks on the ui scheduler.
        getDataManager().sendConversationMessage(getDataManager().getAccessToken(), message.getConversationId(), buildRequestBody(message))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(sendMessageModel -> {
                    //Received message after delivery
                    Message deliveredMessage = sendMessageModel.getDeliveredMessage();

                    int messageId = deliveredMessage.getMessageId();
                    String timeStamp = deliveredMessage.getMessageCreatedAt();
                    String attachmentUrl = deliveredMessage.getAttachmentUrl();

                    //update the temporary message to original message
                    DbMessage dbMessage = new DbMessage();
                    // Only the fields set below are carried over; any other DbMessage field keeps
                    // its default in the new object.
                    dbMessage.setMessageText(message.getMessageText());
                    dbMessage.setConversationId(message.getConversationId());
                    dbMessage.setMessageStatus(DbMessage.STATUS.DELIVERED.getName());
                    // The delivered copy keeps the local id of the temporary message, which is
                    // then removed and saved again in that order.
                    dbMessage.setId(message.getId());
                    dbMessage.setAttachmentUrl(attachmentUrl);
                    dbMessage.setMessageCreatedAt(timeStamp);
                    dbMessage.setMessageId(messageId);
                    dbMessage.setMessageType(message.getMessageType());
                    dbMessage.setSenderUserId(message.getSenderUserId());
                    dbMessage.setLocalAttachmentUrl(message.getLocalAttachmentUrl());

                    getDataManager().deleteMessage(message.getId());
                    getDataManager().saveMessage(dbMessage, dbMessage.getConversationId());

                    //update activity with message object
                    Bundle resultData = new Bundle();
                    resultData.putParcelable("param_message", dbMessage);
                    // Success is code 5 with the message under param_message; the receiving side
                    // must use the same code and key.
                    receiver.send(5, resultData);

                }, throwable -> {

                    // Code 7 carries no data; the failed message travels only in the retry bundle
                    // built below.
                    receiver.send(7, null);//update activity with network failure
                    message.setMessageStatus(DbMessage.STATUS.NOT_DELIVERED.getName());
                    // Both the object in memory and the stored row are marked not delivered, so a
                    // retry resends an object with that status.
                    updateMessageStatus(message.getId(), DbMessage.STATUS.NOT_DELIVERED.getName());

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("Parcel_Message", message);
                    bundle.putParcelable("Parcel_Result_Receiver", receiver);
                    // Other throwable types get code 7 only and never reach handleError.
                    if (throwable instanceof RetrofitException) {
                        handleError((RetrofitException)throwable, bundle, "Send_Message_API");
                    }
                });
    }

    @Override
    public void retryApiCall(Bundle bundle, String api) {

        // Only Send_Message_API is handled; the bundle must hold the message and receiver under
        // the keys used in the error path.
        if (api.equals("Send_Message_API")) {
            sendMessage((DbMessage) bundle.getParcelable("Parcel_Message"), (ResultReceiver) bundle.getParcelable("Parcel_Result_Receiver"));
        }
    }

    /**
     * Property names come from the DAO's column properties. Example: a text message with an empty
     * attachment URL gives an object with just type and text; a non-empty URL adds a third
     * property.
     */
    public final JsonObject buildRequestBody(DbMessage message) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(DbMessageDao.Properties.MessageType.name, message.getMessageType());
        jsonObject.addProperty(DbMessageDao.Properties.MessageText.name, message.getMessageText());
        if (!TextUtils.isEmpty(message.getAttachmentUrl())) {
            jsonObject.addProperty(DbMessageDao.Properties.AttachmentUrl.name, message.getAttachmentUrl());
        }
        return jsonObject;
    }

    /**
     * Changes only the stored status; a caller holding the object must update it too, as the error
     * path does.
     */
    public void updateMessageStatus(Long id, String status) {
        getDataManager().updateMessageStatus(id, status);
    }
}
