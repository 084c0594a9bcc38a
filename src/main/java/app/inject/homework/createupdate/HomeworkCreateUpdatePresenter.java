/*
 * Backs the homework create and update screen with small helpers: string slicing for file paths
 * and image URLs, a check on a picked date and time, and values read from the data manager and
 * organization. The chosen file and batch id are kept as plain fields set by the screen.
 */
package app.inject.homework.createupdate;

import android.os.Bundle;

import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.CommonUtils;

import app.util.rx.SchedulerProvider;

import java.util.Calendar;

import javax.inject.Inject;

public class HomeworkCreateUpdatePresenter<V extends HomeworkCreateUpdateMvpView>
  extends BasePresenter<V>
  implements HomeworkCreateUpdateMvpPresenter<V> {
  public String selectedFile;
  public String batchId;
  
  @Inject
  public HomeworkCreateUpdatePresenter(ChatComponent appDataBuilder, SchedulerProvider mSchedulerProvider1, io.reactivex.disposables.CompositeDisposable mCompositeDisposable1)
  {
    super(appDataBuilder, mSchedulerProvider1, mCompositeDisposable1);
  }
  
  @Override
  public String localize(String path)
  {
    // Returns the extension with its dot, e.g. notes.pdf gives .pdf; a path with no dot gives an
    // empty string.
    int dotIndex = path.lastIndexOf(".");
    return dotIndex < 0 ? "" : path.substring(dotIndex);
  }
  
  @Override
  public boolean isPastTime(Calendar calendar, int hourOfDay, int minute)
  {
    Calendar checkCal = Calendar.getInstance();
    // year, month and day from the picked date, then hour of day and minute
    checkCal.set(1, calendar.get(1));
    checkCal.set(2, calendar.get(2));
    checkCal.set(5, calendar.get(5));
    checkCal.set(11, hourOfDay);
    checkCal.set(12, minute);
    // Seconds and milliseconds stay from the first getInstance call, so the current minute counts
    // as past only when the clock has moved between the two calls.
    Calendar currentCal = Calendar.getInstance();
    return checkCal.getTime().before(currentCal.getTime());
  }
  
  @Override
  public void restoreState(Bundle savedState, String screenStackTag) {}
  
  @Override
  public void setSelectedFile(String selectedFile)
  {
    this.selectedFile = selectedFile;
  }
  
  @Override
  public String getAppName()
  {
    return this.selectedFile;
  }
  
  @Override
  public int getMaxAttachments()
  {
    return getDataManager().getSyncCount();
  }
  
  @Override
  public String localizeMessage(String message)
  {
    // insert the blur transform right after the "upload/" segment of the URL
    String transform = "w_300,h_300,e_blur:500/";
    int insertIndex = message.indexOf("upload/");
    // If upload/ is missing, indexOf gives -1 and the index passed on becomes 6.
    return CommonUtils.insertAt(message, transform, insertIndex + "upload/".length());
  }
  
  @Override
  public String localizeLabel(String label) {
    int index = label.lastIndexOf("/");
    // With no slash the index is -1, so the whole label is returned.
    return label.substring(index + 1);
  }

  @Override
  public int getVoiceNoteEnabled() {
    return getOrganization() == null ? 0 : getOrganization().getIsVoiceNotesEnabled();
  }

  @Override
  public void setBatchId(String batchId) {
    this.batchId = batchId;
  }
}
