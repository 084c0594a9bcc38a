/*
 * Fetches a homework's detail and submits or resubmits attachments for it. Each request runs on
 * the io scheduler and its result is handled on the ui scheduler. Every call shows the loader
 * first, adds its subscription to the shared composite disposable, and drops the result if the
 * view has detached. A failed detail fetch goes through handleError with the homework id and a tag
 * that retryFailedApi can replay. Submit failures instead show the error state and message
 * directly. buildAttachmentRequest turns attachment lists into the JSON body that both submit
 * calls send.
 */
package app.student.batchdetails.homework;

import android.os.Bundle;

import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeworkDetailPresenter<V extends HomeworkDetailMvpView> extends BasePresenter<V> implements HomeworkDetailMvpPresenter<V> {

    @Inject
    public HomeworkDetailPresenter(
            ChatComponent dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchHomeworkDetail(int homeworkId) {
        getMvpView().showLoading();

        // With no network, the organization id is sent as null instead of the stored org id.
        Integer organizationId = isNetworkAvailable() ? getDataManager().getOrgId() : null;
        getCompositeDisposable().add(getDataManager()
                .getHomeworkDetail(getDataManager().getAccessToken(), homeworkId, organizationId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(assignmentStudentDetailModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().showHomeworkDetail(assignmentStudentDetailModel.getData());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    // The id is saved under the same key that retryFailedApi reads back.
                    bundle.putInt("PARAM_HW_ID", homeworkId);
                    handleError((RetrofitException) throwable, bundle, "API_HW_DETAILS");
                })
        );
    }

    @Override
    public void submitAssignment(int homeworkId, ArrayList<Attachment> attachments) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .submitHomework(getDataManager().getAccessToken(), homeworkId, buildAttachmentRequest(attachments, null, false))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();
                    // on success
                    getMvpView().onSubmitted(false);

                }, throwable -> {
                    if (!isViewAttached()) return;

                    // Submit errors are not tagged for retry. The error state is set before the
                    // loader is hidden, and the message comes from the RetrofitException.
                    getMvpView().showErrorState();
                    getMvpView().hideLoading();
                    getMvpView().showError(((RetrofitException) throwable).getErrorMessage());
                }));
    }


    @Override
    public int getUserId() {
        return getDataManager().getUserId().intValue();
    }

    /**
     * Builds {"attachments":[{"attachment":url,"filename":name},...]} from attachmentsAdded, which
     * must be non-null because it is iterated directly. Only when isResubmit is true is
     * "attachmentIdsDel" added: it holds the ids of deletedAttachments, or an empty array if that
     * list is null. For example, two added files and one deleted attachment with isResubmit true
     * give two attachment objects and a one-element id array. With isResubmit false, the deleted
     * list is ignored.
     */
    public final JsonObject buildAttachmentRequest(ArrayList<Attachment> attachmentsAdded, ArrayList<Attachment> deletedAttachments, boolean isResubmit) {
        JsonObject jsonObject = new JsonObject();

        JsonArray attachments = new JsonArray();
        for (Attachment attachment : attachmentsAdded) {
            JsonObject attachmentObject = new JsonObject();
            attachmentObject.addProperty("attachment", attachment.getUrl());
            attachmentObject.addProperty("filename", attachment.getFileName());
            attachments.add(attachmentObject);
        }
        jsonObject.add("attachments", attachments);

        if (isResubmit) {
            JsonArray attachmentsDel = new JsonArray();
            if (deletedAttachments != null) {
                for (Attachment attachment : deletedAttachments) {
                    attachmentsDel.add(attachment.getId());
                }
            }

            jsonObject.add("attachmentIdsDel", attachmentsDel);
        }
        return jsonObject;
    }

    @Override
    public void resubmitAssignment(int homeworkId, ArrayList<Attachment> attachmentsAdded, ArrayList<Attachment> deletedAttachments) {
        timber.log.Timber.d("Resubmitting Assignment");
        getMvpView().showLoading();

        // Unlike submitAssignment, the body includes the deleted ids, and success reports
        // isResubmit as true.
        getCompositeDisposable().add(getDataManager()
                .resubmitHomework(getDataManager().getAccessToken(), homeworkId, buildAttachmentRequest(attachmentsAdded, deletedAttachments, true))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();

                    // on success
                    getMvpView().onSubmitted(true);

                }, throwable -> {
                    if (!isViewAttached()) return;

                    getMvpView().showErrorState();
                    getMvpView().hideLoading();
                    getMvpView().showError(((RetrofitException) throwable).getErrorMessage());
                }));
    }

    @Override
    public void retryFailedApi(Bundle extras, String apiTag) {
        final int id_hash_api_hw_detail = -2132384169;
        boolean api_hw_details = false;

        // A refetch happens only for a tag whose hash code matches the constant and that also
        // equals "API_HW_DETAILS". The equals check guards against hash collisions, and every
        // other tag is ignored.
        switch (apiTag.hashCode()) {
            case id_hash_api_hw_detail:
                api_hw_details = apiTag.equals("API_HW_DETAILS");
                break;
        }

        if (api_hw_details) {
            fetchHomeworkDetail(extras.getInt("PARAM_HW_ID"));
        }
    }

    @Override
    public String localize(String url) {
        // Returns everything from the last dot onward, dot included; for example, "docs/sheet.pdf"
        // gives ".pdf".
        return url.substring(url.lastIndexOf("."));
    }

    @Override
    public String localizeLabel(String fileName) {
        // Returns the text after the last slash; for example, "docs/sheet.pdf" gives "sheet.pdf".
        // A name with no slash comes back whole, because lastIndexOf gives -1 and the start index
        // becomes 0.
        return fileName.substring(fileName.lastIndexOf("/") + 1);
    }

    @Override
    public String localizeMessage(String title) {
        return null;
    }

    @Override
    public String getAppName() {
        return null;
    }
}
