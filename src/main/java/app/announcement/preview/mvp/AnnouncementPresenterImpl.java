/*
 * Presenter for the announcement preview screen. Each server action first shows loading. It then
 * runs the data manager call on the io scheduler with the stored access token and receives the
 * result on the ui scheduler, where it checks that the view is still attached. On failure it shows
 * a toast, hides loading, and stores the call's arguments in a Bundle with an API tag for
 * handleError. retryApi later reads that Bundle and tag to repeat the same call. The other methods
 * are string helpers and a user-id check.
 */
package app.announcement.preview.mvp;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;
import com.google.gson.JsonObject;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AnnouncementPresenterImpl<V extends AnnouncementMvpView> extends BasePresenter<V> implements AnnouncementMvpPresenter<V> {

    @Inject
    public AnnouncementPresenterImpl(ChatComponent dataManager,
                                     SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Builds the body {"description": description} that update and edit both send. Gson stores a
     * null description as a JSON null instead of leaving the key out.
     */
    public final JsonObject buildDescriptionParams(String description) {
        JsonObject params = new JsonObject();
        params.addProperty("description", description);
        return params;
    }

    @Override
    public String localize(String url) {
        int lastDotIndex = url.lastIndexOf(".");
        return url.substring(lastDotIndex);
    }

    @Override
    public void updateCourseAnnouncement(int courseId, int announcementId, String description) {
        // Loading is shown before subscribing. The success and error branches both hide it again,
        // except when the view has detached in the meantime.
        getMvpView().showLoading();
        // The subscription goes into the shared CompositeDisposable so it can be disposed with the
        // presenter's other pending calls. subscribeOn(io) keeps the request off the main thread,
        // and observeOn(ui) lets the callbacks touch the view.
        getCompositeDisposable().add(getDataManager()
                .updateCourseAnnouncement(getDataManager().getAccessToken(),
                        courseId,
                        announcementId,
                        buildDescriptionParams(description))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(someApiResponse -> {
                    // The response can arrive after the screen is gone; returning here avoids
                    // calling into a detached view.
                    if (!isViewAttached()) {
                        return;
                    }
                    // The view gets the new text before the screen closes, so it shows what the
                    // server accepted.
                    getMvpView().setDescription(description);
                    getMvpView().hideLoading();
                    getMvpView().closeScreen();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().showToast("Error deleting announcement !!\nTry again");
                    getMvpView().hideLoading();

                    // These keys and the "Update_API" tag must match the keys and tag that
                    // retryApi reads; the course id goes under the upper-case "PARAM_COURSE_ID".
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_COURSE_ID", courseId);
                    bundle.putInt("param_announcement_id", announcementId);
                    bundle.putString("param_description", description);
                    // The cast requires every error from this stream to be a RetrofitException.
                    handleError((RetrofitException) throwable, bundle, "Update_API");
                }));
    }

    @Override
    public void deleteAnnouncement(String batchCode, int announcementId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .deleteAnnouncement(getDataManager().getAccessToken(),
                        batchCode,
                        announcementId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    // Unlike update and edit, a successful delete keeps the screen open and asks
                    // the view to reload its list.
                    getMvpView().showSuccess();
                    getMvpView().hideLoading();
                    getMvpView().refreshList();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().showToast("Error deleting announcement !!\nTry again");

                    // Stored under "Delete_API" so that retryApi can send the delete again with
                    // the same batch code and id.
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    bundle.putInt("param_announcement_id", announcementId);
                    handleError((RetrofitException) throwable, bundle, "Delete_API");
                }));
    }

    @Override
    public String getAppName() {
        // Reads the batch name from the view, so an attached view is required.
        return getMvpView().getBatchName();
    }

    @Override
    public void editAnnouncement(String batchCode, int announcementId, String description) {
        // Follows the same flow as update but is keyed by batch code instead of course id; on
        // success the view shows the new text and closes.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .editAnnouncement(getDataManager().getAccessToken(),
                        batchCode,
                        announcementId,
                        buildDescriptionParams(description))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(someApiResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().setDescription(description);
                    getMvpView().hideLoading();
                    getMvpView().closeScreen();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().showToast("Error editing announcement !!\nTry again");
                    getMvpView().hideLoading();

                    // These keys match the "Edit_API" branch in retryApi, including the
                    // description that will be sent again.
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    bundle.putInt("param_announcement_id", announcementId);
                    bundle.putString("param_description", description);
                    handleError((RetrofitException) throwable, bundle, "Edit_API");
                }));
    }

    @Override
    public void publishAnnouncement(int courseId, int announcementId) {
        // Publishing sends no body. On success the view shows a success state and closes.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .publishCourseAnnouncement(getDataManager().getAccessToken(),
                        courseId,
                        announcementId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(someApiResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().showSuccess();
                    getMvpView().hideLoading();
                    getMvpView().closeScreen();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().showToast("Error editing announcement !!\nTry again");
                    getMvpView().hideLoading();

                    // No description is stored, because the "Publish_API" branch of retryApi needs
                    // only the course id and the announcement id.
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_COURSE_ID", courseId);
                    bundle.putInt("param_announcement_id", announcementId);
                    handleError((RetrofitException) throwable, bundle, "Publish_API");
                }));
    }

    @Override
    public String localizeMessage(String description) {
        String urlModifier = "w_300,h_300,e_blur:500/";
        // The 7 is the length of "upload/", so the insertion point falls just after the first
        // occurrence of that marker. For "a/upload/b.jpg", indexOf gives 2 and position 9 is
        // passed to insertAt. If the marker is absent, indexOf gives -1 and position 6 is passed.
        int positionToModify = description.indexOf("upload/") + 7;
        return CommonUtils.insertAt(description, urlModifier, positionToModify);
    }

    @Override
    public String localizeLabel(String url) {
        // Keeps the text after the last slash: "a/b/c.pdf" gives "c.pdf". With no slash, -1 + 1 =
        // 0, so the whole string comes back.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    @Override
    public void retryApi(Bundle arguments, String apiName) {
        // Repeats a failed call using the Bundle and tag that its error handler stored; an
        // unrecognised tag does nothing. A missing int key reads as 0 and a missing string key as
        // null.
        if (apiName.equals("Delete_API")) {
            deleteAnnouncement(arguments.getString("param_batch_code"), arguments.getInt("param_announcement_id"));
        } else if (apiName.equals("Edit_API")) {
            editAnnouncement(arguments.getString("param_batch_code"), arguments.getInt("param_announcement_id"), arguments.getString("param_description"));
        } else if (apiName.equals("Update_API")) {
            updateCourseAnnouncement(arguments.getInt("PARAM_COURSE_ID"), arguments.getInt("param_announcement_id"), arguments.getString("param_description"));
        } else if (apiName.equals("Publish_API")) {
            publishAnnouncement(arguments.getInt("PARAM_COURSE_ID"), arguments.getInt("param_announcement_id"));
        }
    }

    @Override
    public String formatAuthorLine(String updatedAt, String authorName) {
        // Builds "by <name> at <time>", formatting updatedAt with two date patterns read from the
        // activity's resources; reaching the activity requires an attached view.
        return "by " + authorName + " at " + CommonUtils.formatIstTime(updatedAt, getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt), getMvpView().getBaseActivity().getString(R.string.chat_date_format));
    }

    @Override
    public boolean isCurrentUser(int authorId) {
        // True only when the id equals the logged-in user id held by the data manager.
        return authorId == getDataManager().getUserId();
    }
}
