/*
 * Presenter contract for one homework item: fetching its detail, submitting or resubmitting
 * attachments, and reading the current user id. Resubmission also takes the attachments to delete.
 */
package app.student.batchdetails.homework;

import app.ui.base.LocalizedMvpView;

import co.valmera.app.data.model.notices.history.Attachment;

import java.util.ArrayList;

public interface HomeworkDetailMvpPresenter<V extends HomeworkDetailMvpView> extends LocalizedMvpView<V> {
    void fetchHomeworkDetail(int homeworkId);

    void submitAssignment(int id, ArrayList<Attachment> attachments);

    int getUserId();

    void resubmitAssignment(int id, ArrayList<Attachment> attachments, ArrayList<Attachment> deletedAttachments);
}
