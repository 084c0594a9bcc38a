/*
 * Declares what a sender service uses to post announcements: to one course, to one batch, to
 * several batches in one request, or as an edit of an existing batch announcement. Each call takes
 * local photo, document and audio lists, the message, a JSON attachment array and an SMS flag.
 * setSendService must supply the service before any send is made. getDataManager is narrowed to
 * return ChatComponent.
 */
package app.announcement.upload;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;

import app.chat.di.ChatComponent;
import app.ui.base.MvpView;

import com.google.gson.JsonArray;

import java.util.ArrayList;

public interface AnnouncementSendPresenter extends MvpView {

    void setSendService(SendNewNoticeService sendService);

    void sendAnnouncement(int notifId, int courseId, ArrayList<String> photoList, ArrayList<String> docList
            , ArrayList<String> audioList, String message, JsonArray attatchmentArray, boolean shouldSendSMS);

    void sendAnnouncementToBatch(int notifId, String batchCode, ArrayList<String> photoList, ArrayList<String> docList
            , ArrayList<String> audioList, String message, JsonArray attatchmentArray, boolean shouldSendSMS);

    /**
     * Unlike the other sends, an edit also takes the announcement id and the attachments already
     * on it, which go into the request beside the new ones.
     */
    void editAnnouncement(int notifId, String batchCode, ArrayList<String> photoList, ArrayList<String> docList
            , ArrayList<String> audioList, ArrayList<Attachment> existingAttachments, String message, JsonArray attatchmentArray, boolean shouldSendSMS, int announcementId);

    void sendMultipleAnnouncements(int notifId, ArrayList<BatchBaseModel> selectedBatches, ArrayList<String> photoList,
                                   ArrayList<String> docList, ArrayList<String> audioList, String message,
                                   JsonArray attachmentsArray, boolean shouldSendSMS);

    @Override
    ChatComponent getDataManager();
}
