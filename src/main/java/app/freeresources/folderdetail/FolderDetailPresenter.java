/*
 * Presenter for a folder-detail screen that turns each user action into one Rx network call
 * through the injected data manager, using the access token it returns. Each call runs on the io
 * scheduler, is observed on the ui scheduler and is kept in the shared CompositeDisposable;
 * results are dropped once the view is detached. Failures go to handleError with a tag and, for
 * attachment calls, a Bundle holding the attachment. retryApiCall maps that tag back to the failed
 * method, reading the folder id from the folderId field, so setFolderId must be called with the
 * screen's folder before any retry.
 */
package app.freeresources.folderdetail;

import android.os.Bundle;

import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.inject.Inject;

public class FolderDetailPresenter<V extends FolderDetailMvpView> extends BasePresenter<V> implements FolderDetailMvpPresenter<V> {
   /**
    * Only written by setFolderId; retryApiCall reads it instead of any id saved in the error
    * bundle, so it stays 0 until set.
    */
   public int folderId;

   @Inject
   public FolderDetailPresenter(final ChatComponent dataManager, final SchedulerProvider schedulerProvider, final io.reactivex.disposables.CompositeDisposable compositeDisposable) {
      super(dataManager, schedulerProvider, compositeDisposable);
   }

   @Override
   public void loadFolderDetail(final int folderId) {
      ((FolderDetailMvpView)this.getMvpView()).showLoading();
      // showLoading above runs without an attachment check, so call this only while a view is
      // attached; disposing the composite cancels the pending request.
      this.getCompositeDisposable().add(this.getDataManager().getFolderDetail(this.getDataManager().getAccessToken(), folderId).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(response -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((FolderDetailMvpView)this.getMvpView()).showFolderDetail(response.getFolderDetail());
         }
      }, error -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            // No bundle is passed because a retry needs only the stored folderId; the failure is
            // cast to RetrofitException.
            this.handleError((RetrofitException)error, (Bundle)null, "API_FOLDER_DETAIL");
         }
      }));
   }

   @Override
   public String localize(String label) {
      // Returns the text from the last dot onward, dot included: "notes.final.pdf" gives ".pdf",
      // and a label with no dot gives an empty string.
      int dotIndex = label.lastIndexOf(".");
      return dotIndex < 0 ? "" : label.substring(dotIndex);
   }

   public int getFolderId() {
      return this.folderId;
   }

   @Override
   public void addAttachment(final int folderId, final Attachment attachment) {
      // Unlike the other calls it never calls showLoading; both outcomes end with
      // hideAttachmentProgress instead of hideLoading.
      this.getCompositeDisposable().add(this.getDataManager().addFolderAttachments(this.getDataManager().getAccessToken(), this.buildAttachmentParams(folderId, attachment)).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(response -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideAttachmentProgress();
            ((FolderDetailMvpView)this.getMvpView()).onAttachmentAdded();
         }
      }, error -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideAttachmentProgress();
            final Bundle bundle = new Bundle();
            // Saved so a retry resends this same attachment under the current folderId.
            bundle.putParcelable("PARAM_ATTACHMENT", attachment);
            this.handleError((RetrofitException)error, bundle, "API_ADD_ATTACHMENT");
         }
      }));
   }

   @Override
   public void setFolderId(final int folderId) {
      this.folderId = folderId;
   }

   @Override
   public void deleteFolder(final int folderId) {
      ((FolderDetailMvpView)this.getMvpView()).showLoading();
      this.getCompositeDisposable().add(this.getDataManager().deleteFolders(this.getDataManager().getAccessToken(), this.buildFolderIdsParams(folderId)).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(response -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((FolderDetailMvpView)this.getMvpView()).onFolderDeleted();
         }
      }, error -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            this.handleError((RetrofitException)error, (Bundle)null, "API_DELETE_FOLDER");
         }
      }));
   }

   /**
    * Builds a one-element id array, e.g. folder 12 gives {"folderIdColl":[12]}.
    */
   public final JsonObject buildFolderIdsParams(int folderId) {
      JsonObject params = new JsonObject();
      JsonArray idsColl = new JsonArray();
      idsColl.add(folderId);
      params.add("folderIdColl", idsColl);
      return params;
   }

   // Inserts a blur transformation right after the "upload/" segment of the URL
   @Override
   public String localizeMessage(String message) {
      // indexOf finds where "upload/" starts and adding its 7 characters points just past it: if
      // it starts at index 20, the text is inserted at 27.
      return CommonUtils.insertAt(message, "w_300,h_300,e_blur:500/", message.indexOf("upload/") + 7);
   }

   @Override
   public String localizeLabel(String label) {
      // Keeps what follows the last slash: "a/b/c.pdf" gives "c.pdf"; with no slash lastIndexOf is
      // -1, so the start is 0 and the whole label is returned.
      return label.substring(label.lastIndexOf("/") + 1);
   }

   /**
    * Builds {"folderId": n, "attachmentsIdColl": [attachment id]}, so only the attachment's id is
    * sent for deletion.
    */
   public final JsonObject buildAttachmentIdParams(int folderId, Attachment attachment) {
      JsonObject params = new JsonObject();
      params.addProperty("folderId", Integer.valueOf(folderId));
      JsonArray idColl = new JsonArray();
      idColl.add(attachment.getId());
      params.add("attachmentsIdColl", idColl);
      return params;
   }

   /**
    * Builds {"folderId": n, "attachments": [{fileName, format, public_id, url}]} with one entry
    * copied from the attachment's getters; its id is not sent.
    */
   public final JsonObject buildAttachmentParams(int folderId, Attachment attachment) {
      JsonObject params = new JsonObject();
      params.addProperty("folderId", Integer.valueOf(folderId));
      JsonArray attachments = new JsonArray();
      JsonObject attachmentObj = new JsonObject();
      attachmentObj.addProperty("fileName", attachment.getFileName());
      attachmentObj.addProperty("format", attachment.getFormat());
      attachmentObj.addProperty("public_id", attachment.getPublic_id());
      attachmentObj.addProperty("url", attachment.getUrl());
      attachments.add(attachmentObj);
      params.add("attachments", attachments);
      return params;
   }

   @Override
   public void deleteAttachment(final int folderId, final Attachment attachment) {
      ((FolderDetailMvpView)this.getMvpView()).showLoading();
      // Uses the full-screen loading indicator, unlike addAttachment, and on failure saves the
      // attachment so the retry deletes the same one.
      this.getCompositeDisposable().add(this.getDataManager().deleteFolderAttachments(this.getDataManager().getAccessToken(), this.buildAttachmentIdParams(folderId, attachment)).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(response -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((FolderDetailMvpView)this.getMvpView()).onAttachmentDeleted();
         }
      }, error -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            final Bundle bundle = new Bundle();
            bundle.putParcelable("PARAM_ATTACHMENT", attachment);
            this.handleError((RetrofitException)error, bundle, "API_DELETE_ATTACHMENT");
         }
      }));
   }

   @Override
   public void retryApiCall(final Bundle bundle, final String tag) {
      int apiIndex;
      // The first switch turns the error tag into an index and the second dispatches on it; an
      // unknown tag gives -1 and nothing is retried.
      switch(tag) {
      case "API_FOLDER_DETAIL":
         apiIndex = 0;
         break;
      case "API_ADD_ATTACHMENT":
         apiIndex = 1;
         break;
      case "API_DELETE_ATTACHMENT":
         apiIndex = 2;
         break;
      case "API_DELETE_FOLDER":
         apiIndex = 3;
         break;
      default:
         apiIndex = -1;
      }

      switch(apiIndex) {
      case 0:
         this.loadFolderDetail(this.getFolderId());
         break;
      case 1:
         // Cases 1 and 2 read PARAM_ATTACHMENT, which addAttachment and deleteAttachment put in
         // the bundle they hand to handleError; cases 0 and 3 never read the bundle, matching the
         // null passed for those tags.
         this.addAttachment(this.getFolderId(), (Attachment)bundle.getParcelable("PARAM_ATTACHMENT"));
         break;
      case 2:
         this.deleteAttachment(this.getFolderId(), (Attachment)bundle.getParcelable("PARAM_ATTACHMENT"));
         break;
      case 3:
         this.deleteFolder(this.getFolderId());
      }

   }

   @Override
   public String getAppName() {
      return "ValmeraFreeResources";
   }
}
