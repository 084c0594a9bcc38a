/*
 * Presenter for a screen that creates and edits resource folders and loads the tags they can
 * carry. Each folder action shows loading, builds a Gson body from the name and the selected tags,
 * and sends one Rx call on the io scheduler, handling the result on the ui scheduler only while a
 * view is attached. On failure it hides loading and the keyboard, saves the call's arguments in a
 * Bundle and passes them to handleError with a tag. retryApiCall maps that tag back to the same
 * method and rebuilds the call from the Bundle. The tags field is filled only through setTags.
 */
package app.freeresources.newfolder;

import android.os.Bundle;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewFolderPresenter<V extends NewFolderMvpView> extends BasePresenter<V> implements NewFolderMvpPresenter<V> {
   /**
    * Null until setTags runs; loadTags hands its result to the view but does not store it here, so
    * getTagNames throws a NullPointerException if called first.
    */
   public ArrayList<NameId> tags;

   @Inject
   public NewFolderPresenter(final ChatComponent dataManager, final SchedulerProvider schedulerProvider, final io.reactivex.disposables.CompositeDisposable compositeDisposable) {
      super(dataManager, schedulerProvider, compositeDisposable);
   }

   @Override
   public ArrayList<NameId> getTags() {
      return this.tags;
   }

   @Override
   public String getTagNames() {
      // Only selected tags count, and a comma goes only before the second and later names:
      // selected A and C with unselected B gives "A,C"; none selected gives an empty string.
      StringBuilder builder = new StringBuilder();

      for(int i = 0; i < this.tags.size(); ++i) {
         NameId tag = this.tags.get(i);
         if (tag.isSelected()) {
            if (builder.length() == 0) {
               builder.append(tag.getName());
            } else {
               builder.append(",");
               builder.append(tag.getName());
            }
         }
      }

      return builder.toString();
   }

   @Override
   public String localize(String label) {
      // Returns the text from the last dot onward, dot included: "clip.mp4" gives ".mp4", and no
      // dot gives an empty string.
      int dotIndex = label.lastIndexOf(".");
      return dotIndex < 0 ? "" : label.substring(dotIndex);
   }

   @Override
   public void setTags(ArrayList<NameId> tags) {
      // Stores the caller's list itself, so later changes to a tag's selected flag are seen by
      // getTags and getTagNames.
      this.tags = tags;
   }

   /**
    * Body for the two edit-videos calls: {"name": folderName, "tags": [selected ids]}; the key is
    * tags here but tagsIdColl in the add builders, so each endpoint keeps its own key.
    */
   public final JsonObject buildTagParams(String folderName, ArrayList<NameId> tags) {
      JsonObject params = new JsonObject();
      params.addProperty("name", folderName);
      JsonArray tagsIdColl = new JsonArray();

      // Unselected tags are skipped, so an empty or all-unselected list sends an empty array
      // rather than leaving the key out.
      for(final NameId tag : tags) {
         if (tag.isSelected()) {
            tagsIdColl.add(tag.getId());
         }
      }

      params.add("tags", tagsIdColl);
      return params;
   }

   @Override
   public void loadTags() {
      ((NewFolderMvpView)this.getMvpView()).showLoading();
      // The fetched list goes straight to onTagsLoaded and is not kept in the tags field; failure
      // passes a null bundle because a retry needs no arguments.
      this.getCompositeDisposable().add(this.getDataManager().getTags(this.getDataManager().getAccessToken(), AnalyticsUtils.TriState.NO.getValue(), (String)null, (Integer)null).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(response -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).onTagsLoaded(response.getTagsList().getList());
         }
      }, error -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            this.handleError((RetrofitException)error, (Bundle)null, "Get_Tags_API");
         }
      }));
   }

   // Inserts a blur transformation right after the "upload/" segment of the URL
   @Override
   public String localizeMessage(String message) {
      // The offset is the index where "upload/" starts plus its 7 characters, so with "upload/" at
      // index 30 the text goes in at 37, right after the slash.
      return CommonUtils.insertAt(message, "w_300,h_300,e_blur:500/", message.indexOf("upload/") + 7);
   }

   @Override
   public String localizeLabel(String label) {
      // Keeps what follows the last slash, or the whole label when there is none, since
      // lastIndexOf returns -1 and the start becomes 0.
      return label.substring(label.lastIndexOf("/") + 1);
   }

   /**
    * Body for editFolder: the name and the selected tag ids under tags, plus batchId and
    * batchFreeResource 1 only when batchId is not -1; e.g. batchId 7 adds both, and -1 adds
    * neither.
    */
   public final JsonObject buildBatchParams(String folderName, ArrayList<NameId> tags, int batchId) {
      JsonObject params = new JsonObject();
      params.addProperty("name", folderName);
      if (batchId != -1) {
         params.addProperty("batchId", batchId);
      }

      if (batchId != -1) {
         params.addProperty("batchFreeResource", Integer.valueOf(1));
      }

      JsonArray tagsIdColl = new JsonArray();

      for(final NameId tag : tags) {
         if (tag.isSelected()) {
            tagsIdColl.add(tag.getId());
         }
      }

      params.add("tags", tagsIdColl);
      return params;
   }

   @Override
   public void addFreeStudyFolder(final String folderName, final ArrayList<NameId> tags, final int parentId) {
      ((NewFolderMvpView)this.getMvpView()).showLoading();
      // showLoading above runs with no attachment check, so call this only while a view is
      // attached; the body comes from buildFolderParams, so a parentId of -1 creates the folder
      // without a parentFolderId.
      this.getCompositeDisposable().add(this.getDataManager().addFolder(this.getDataManager().getAccessToken(), this.buildFolderParams(folderName, tags, parentId)).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(response -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).onFreeStudyFolderAdded(folderName, tags, parentId);
         }
      }, error -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).hideKeyboard();
            final Bundle bundle = new Bundle();
            bundle.putInt("PARAM_FOLDER_ID", parentId);
            bundle.putString("PARAM_FOLDER_NAME", folderName);
            bundle.putParcelableArrayList("PARAM_FOLDER_TAGS", tags);
            // retryApiCall maps this tag to index 2, which calls addFreeStudyFolder again with the
            // parent id stored under PARAM_FOLDER_ID.
            this.handleError((RetrofitException)error, bundle, "API_ADD_FREE_VIDEOS_FOLDER");
         }
      }));
   }

   /**
    * Body for the add calls: name, an optional parentFolderId and the selected ids under
    * tagsIdColl; -1 means no parent, so that key is left out, while parent 5 adds
    * "parentFolderId":5.
    */
   public final JsonObject buildFolderParams(String folderName, ArrayList<NameId> tags, int parentFolderId) {
      JsonObject params = new JsonObject();
      params.addProperty("name", folderName);
      if (parentFolderId != -1) {
         params.addProperty("parentFolderId", parentFolderId);
      }

      JsonArray tagsIdColl = new JsonArray();

      for(final NameId tag : tags) {
         if (tag.isSelected()) {
            tagsIdColl.add(tag.getId());
         }
      }

      params.add("tagsIdColl", tagsIdColl);
      return params;
   }

   @Override
   public void retryApiCall(final Bundle bundle, final String tag) {
      int apiIndex = -1;
      // Maps each error tag to the method that raised it, and the second switch rebuilds that
      // method's arguments from the same Bundle keys it saved; an unknown tag leaves -1 and
      // nothing is retried.
      switch(tag) {
      case "API_EDIT_FREE_VIDEOS_FOLDER":
         apiIndex = 4;
         break;
      case "API_EDIT_BATCH_VIDEOS_FOLDER":
         apiIndex = 5;
         break;
      case "Get_Tags_API":
         apiIndex = 0;
         break;
      case "API_ADD_BATCH_VIDEOS_FOLDER":
         apiIndex = 3;
         break;
      case "API_EDIT_FOLDER":
         apiIndex = 1;
         break;
      case "API_ADD_FREE_STUDY_FOLDER":
         apiIndex = 6;
         break;
      case "API_ADD_FREE_VIDEOS_FOLDER":
         apiIndex = 2;
      }

      switch(apiIndex) {
      case 0:
         // This case never reads the bundle, matching the null that loadTags passes to
         // handleError.
         this.loadTags();
         break;
      case 1:
         this.editFolder(bundle.getInt("PARAM_FOLDER_ID"), bundle.getString("PARAM_FOLDER_NAME"), bundle.getParcelableArrayList("PARAM_FOLDER_TAGS"), bundle.getInt("PARAM_BATCH_ID"));
         break;
      case 2:
         // PARAM_FOLDER_ID holds the parent id here, not a folder being edited.
         this.addFreeStudyFolder(bundle.getString("PARAM_FOLDER_NAME"), bundle.getParcelableArrayList("PARAM_FOLDER_TAGS"), bundle.getInt("PARAM_FOLDER_ID"));
         break;
      case 3:
         this.addBatchVideosFolder(bundle.getString("PARAM_FOLDER_NAME"), bundle.getParcelableArrayList("PARAM_FOLDER_TAGS"), bundle.getInt("PARAM_FOLDER_ID"), bundle.getString("PARAM_BATCH_CODE"));
         break;
      case 4:
         this.editFreeVideosFolder(bundle.getInt("PARAM_FOLDER_ID"), bundle.getString("PARAM_FOLDER_NAME"), bundle.getParcelableArrayList("PARAM_FOLDER_TAGS"));
         break;
      case 5:
         this.editBatchVideosFolder(bundle.getInt("PARAM_FOLDER_ID"), bundle.getString("PARAM_FOLDER_NAME"), bundle.getParcelableArrayList("PARAM_FOLDER_TAGS"), bundle.getString("PARAM_BATCH_CODE"));
         break;
      case 6:
         // The API_ADD_FREE_STUDY_FOLDER tag is raised by addBatchStudyFolder, so this case
         // rebuilds a batch-study call with its parent and batch ids.
         this.addBatchStudyFolder(bundle.getString("PARAM_FOLDER_NAME"), bundle.getParcelableArrayList("PARAM_FOLDER_TAGS"), bundle.getInt("PARAM_FOLDER_ID"), bundle.getInt("PARAM_BATCH_ID"));
      }

   }

   @Override
   public void addBatchStudyFolder(final String folderName, final ArrayList<NameId> tags, final int parentId, final int batchId) {
      ((NewFolderMvpView)this.getMvpView()).showLoading();
      // The batch id goes as a separate string argument, with -1 sent as an empty string; e.g. 42
      // sends "42", and the body also gets batchFreeResource 1.
      this.getCompositeDisposable().add(this.getDataManager().addBatchFolder(this.getDataManager().getAccessToken(), batchId != -1 ? String.valueOf(batchId) : "", this.buildBatchFolderParams(folderName, tags, parentId, batchId)).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(response -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).onBatchStudyFolderAdded(folderName, tags);
         }
      }, error -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).hideKeyboard();
            final Bundle bundle = new Bundle();
            bundle.putInt("PARAM_FOLDER_ID", parentId);
            bundle.putInt("PARAM_BATCH_ID", batchId);
            bundle.putString("PARAM_FOLDER_NAME", folderName);
            bundle.putParcelableArrayList("PARAM_FOLDER_TAGS", tags);
            this.handleError((RetrofitException)error, bundle, "API_ADD_FREE_STUDY_FOLDER");
         }
      }));
   }

   @Override
   public void addBatchVideosFolder(final String folderName, final ArrayList<NameId> tags, final int parentId, final String batchCode) {
      ((NewFolderMvpView)this.getMvpView()).showLoading();
      // Uses buildFolderParams, so the batch code travels only as a call argument and never in the
      // body.
      this.getCompositeDisposable().add(this.getDataManager().addBatchVideosFolder(this.getDataManager().getAccessToken(), batchCode, this.buildFolderParams(folderName, tags, parentId)).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(response -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).onBatchVideosFolderAdded(folderName, tags);
         }
      }, error -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).hideKeyboard();
            final Bundle bundle = new Bundle();
            bundle.putInt("PARAM_FOLDER_ID", parentId);
            bundle.putString("PARAM_BATCH_CODE", batchCode);
            bundle.putString("PARAM_FOLDER_NAME", folderName);
            bundle.putParcelableArrayList("PARAM_FOLDER_TAGS", tags);
            // A retry reads PARAM_BATCH_CODE back as the batch code for addBatchVideosFolder.
            this.handleError((RetrofitException)error, bundle, "API_ADD_BATCH_VIDEOS_FOLDER");
         }
      }));
   }

   @Override
   public void editFreeVideosFolder(final int folderId, final String folderName, final ArrayList<NameId> tags) {
      ((NewFolderMvpView)this.getMvpView()).showLoading();
      // The folder id is a call argument, and the body holds only the name and the selected tag
      // ids under tags.
      this.getCompositeDisposable().add(this.getDataManager().editVideosFolder(this.getDataManager().getAccessToken(), folderId, this.buildTagParams(folderName, tags)).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(response -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).onFreeVideosFolderEdited(folderName, tags);
         }
      }, error -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).hideKeyboard();
            final Bundle bundle = new Bundle();
            bundle.putInt("PARAM_FOLDER_ID", folderId);
            bundle.putString("PARAM_FOLDER_NAME", folderName);
            bundle.putParcelableArrayList("PARAM_FOLDER_TAGS", tags);
            this.handleError((RetrofitException)error, bundle, "API_EDIT_FREE_VIDEOS_FOLDER");
         }
      }));
   }

   @Override
   public void editBatchVideosFolder(final int folderId, final String folderName, final ArrayList<NameId> tags, final String batchCode) {
      ((NewFolderMvpView)this.getMvpView()).showLoading();
      // Same body as editFreeVideosFolder; the batch code and folder id are passed separately.
      this.getCompositeDisposable().add(this.getDataManager().editBatchVideosFolder(this.getDataManager().getAccessToken(), batchCode, folderId, this.buildTagParams(folderName, tags)).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(response -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).onBatchVideosFolderEdited(folderName, tags);
         }
      }, error -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).hideKeyboard();
            final Bundle bundle = new Bundle();
            bundle.putInt("PARAM_FOLDER_ID", folderId);
            bundle.putString("PARAM_BATCH_CODE", batchCode);
            bundle.putString("PARAM_FOLDER_NAME", folderName);
            bundle.putParcelableArrayList("PARAM_FOLDER_TAGS", tags);
            this.handleError((RetrofitException)error, bundle, "API_EDIT_BATCH_VIDEOS_FOLDER");
         }
      }));
   }

   @Override
   public void editFolder(final int folderId, final String folderName, final ArrayList<NameId> tags, final int batchId) {
      ((NewFolderMvpView)this.getMvpView()).showLoading();
      // buildBatchParams uses batchId to decide whether the body marks the folder as a batch
      // resource; the saved PARAM_BATCH_ID lets a retry rebuild it the same way.
      this.getCompositeDisposable().add(this.getDataManager().editFolder(this.getDataManager().getAccessToken(), folderId, this.buildBatchParams(folderName, tags, batchId)).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(response -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).onFolderEdited(folderName, tags);
         }
      }, error -> {
         if (this.isViewAttached()) {
            this.getMvpView().hideLoading();
            ((NewFolderMvpView)this.getMvpView()).hideKeyboard();
            final Bundle bundle = new Bundle();
            bundle.putInt("PARAM_FOLDER_ID", folderId);
            bundle.putString("PARAM_FOLDER_NAME", folderName);
            bundle.putParcelableArrayList("PARAM_FOLDER_TAGS", tags);
            bundle.putInt("PARAM_BATCH_ID", batchId);
            this.handleError((RetrofitException)error, bundle, "API_EDIT_FOLDER");
         }
      }));
   }

   /**
    * Like buildFolderParams, plus batchFreeResource 1 when batchId is not -1; the batch id itself
    * is not in the body, because addBatchStudyFolder passes it as a separate argument.
    */
   public final JsonObject buildBatchFolderParams(String folderName, ArrayList<NameId> tags, int parentId, int batchId) {
      JsonObject params = new JsonObject();
      params.addProperty("name", folderName);
      if (parentId != -1) {
         params.addProperty("parentFolderId", parentId);
      }

      if (batchId != -1) {
         params.addProperty("batchFreeResource", Integer.valueOf(1));
      }

      JsonArray tagsIdColl = new JsonArray();

      for(final NameId tag : tags) {
         if (tag.isSelected()) {
            tagsIdColl.add(tag.getId());
         }
      }

      params.add("tagsIdColl", tagsIdColl);
      return params;
   }

   @Override
   public String getAppName() {
      // Fixed name string, the same value FolderDetailPresenter returns.
      return "ValmeraFreeResources";
   }
}
