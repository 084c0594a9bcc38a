/*
 * Lists what the homework create and update screen asks of its presenter: time checks, attachment
 * file, limits, voice notes, batch.
 */
package app.inject.homework.createupdate;

import app.ui.base.LocalizedMvpView;

import java.util.Calendar;

public abstract interface HomeworkCreateUpdateMvpPresenter<V extends HomeworkCreateUpdateMvpView> extends LocalizedMvpView<V> {
    boolean isPastTime(Calendar calendar, int hourOfDay, int minute);
    void setSelectedFile(String paramString);
    int getMaxAttachments();
    int getVoiceNoteEnabled();
    void setBatchId(String batchId);
}
