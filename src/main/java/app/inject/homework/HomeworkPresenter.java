/*
 * Loads homework for one batch page by page and shapes it for the list view. fetchHomeworks picks
 * an admin or a user request, runs it on the io scheduler, and on the ui scheduler updates paging
 * state and hands the page to the view; each subscription goes into the shared composite
 * disposable. Paging state lives in skip, limit and hasMore, which advance after each full page
 * and are cleared by resetPaging. groupByMonth then inserts month header rows between items for
 * display.
 */
package app.inject.homework;

import android.os.Bundle;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.homework.HomeworkDateItem;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.CommonUtils;

import app.util.rx.SchedulerProvider;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeworkPresenter<V extends HomeworkMvpView>
  extends BasePresenter<V>
  implements HomeworkMvpPresenter<V>
{
  public int batchId;
  public BatchCoownerSettings coownerSettings;
  public boolean hasMore = true;
  public boolean isRefreshing = false;
  public int limit = 10;
  public String searchQuery;
  public String selectedDate;
  /**
   * Offset of the next page; it grows by limit after each full page, e.g. 0, 10, 20 with the
   * default limit of 10.
   */
  public int skip = 0;

  @Inject
  public HomeworkPresenter(ChatComponent appDataBuilder, SchedulerProvider mSchedulerProvider1, io.reactivex.disposables.CompositeDisposable mCompositeDisposable1)
  {
    super(appDataBuilder, mSchedulerProvider1, mCompositeDisposable1);
  }

  @Override
  public void fetchHomeworks()
  {
    ((HomeworkMvpView) this.getMvpView()).showProgress2();
    // Admins query the batch homework endpoint; other users go through the user endpoint, which
    // also takes a numeric value chosen below.
    if (this.isAdmin()) {
      this.getCompositeDisposable().add(getDataManager().getBatchHomeworks(getDataManager().getAccessToken(), this.getBatchId(), this.limit, this.skip, this.searchQuery).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(model -> {

                // Results can arrive after the view is detached; returning here keeps the callback
                // from touching a view that is gone.
                if(!this.isViewAttached()) {
                    return;
                }

                this.setRefreshing3(false);
                if(model.getData() != null && model.getData().getHomework() != null) {
                    // A short page means the end: with limit 10 and skip 20, a page of 4 sets
                    // hasMore false and leaves skip at 20, while a page of 10 moves skip to 30.
                    if (model.getData().getHomework().size() < this.limit) {
                        this.hasMore = false;
                    } else {
                        this.hasMore = true;
                        this.skip = this.skip + this.limit;
                    }

                    ((HomeworkMvpView)this.getMvpView()).cancelProgress();
                    ((HomeworkMvpView)this.getMvpView()).showHomeworks(model.getData().getHomework(), model.getData().getCount(), model.getData().getTotalStudentsInBatch());
                }
            },
          e ->{

                // The error path also returns early when detached, then tags the error
                // Get_Homeworks_API, the same tag restoreState answers to.
                if(!this.isViewAttached()) {
                    return;
                }

              this.setRefreshing3(false);
              ((HomeworkMvpView)this.getMvpView()).cancelProgress();
              handleError((RetrofitException) e, null, "Get_Homeworks_API");
            }));
    } else {
      int grade = 0;
      // Verified users send the current student id, others send getExperience, as the extra value
      // passed to getUserBatchHomeworks.
      if (this.isVerified()) {
        grade = this.getDataManager().getCurrentStudentId();
      } else {
        grade = this.getDataManager().getExperience();
      }

      this.getCompositeDisposable().add(getDataManager().getUserBatchHomeworks(getDataManager().getAccessToken(), this.getBatchId(), this.limit, this.skip, this.searchQuery, Integer.valueOf(grade)).subscribeOn(this.getSchedulerProvider().io()).observeOn(this.getSchedulerProvider().ui()).subscribe(model -> {

                if(!this.isViewAttached()) {
                    return;
                }

                this.setRefreshing3(false);
                if (model.getData() != null && model.getData().getHomework() != null) {
                    if (model.getData().getHomework().size() < this.limit) {
                        this.hasMore = false;
                    } else {
                        this.hasMore = true;
                        this.skip = this.skip + this.limit;
                    }

                    ((HomeworkMvpView) this.getMvpView()).cancelProgress();
                    ((HomeworkMvpView) this.getMvpView()).showHomeworks(model.getData().getHomework(), model.getData().getCount(), model.getData().getTotalStudentsInBatch());
                }
            },
          e -> {

                if(!this.isViewAttached()) {
                    return;
                }

              this.setRefreshing3(false);
              ((HomeworkMvpView)this.getMvpView()).cancelProgress();
              handleError((RetrofitException) e, null, "Get_Homeworks_API");
            }));
    }

  }

  @Override
  public BatchCoownerSettings getCoownerSettings() {
    return this.coownerSettings;
  }
  
  @Override
  public String getSearchQuery()
  {
    return this.searchQuery;
  }
  
  @Override
  public int getBatchId()
  {
    return this.batchId;
  }
  
  @Override
  public void setSelectedDate(String selectedDate)
  {
    this.selectedDate = selectedDate;
  }
  
  @Override
  public String getSelectedDate()
  {
    return this.selectedDate;
  }
  
  @Override
  public void resetPaging()
  {
    // Limit also goes back to 10, so any change made to limit does not survive a reset.
    this.skip = 0;
    this.limit = 10;
    this.hasMore = true;
    this.isRefreshing = false;
  }
  
  @Override
  public void restoreState(Bundle bundle, String clasz)
  {
    // Only the Get_Homeworks_API tag triggers a new fetch, which reuses the current skip and query
    // rather than resetting them.
    if (clasz.equals("Get_Homeworks_API")) {
      fetchHomeworks();
    }
  }
  
  @Override
  public void setBatchId(int batchId)
  {
    this.batchId = batchId;
  }
  
  @Override
  public ArrayList<HomeworkDateItem> groupByMonth(HomeworkDateItem lastItem, ArrayList<HomeworkDateItem> homeworks)
  {
    ArrayList<HomeworkDateItem> update = new ArrayList<>();
    for (int i = 0; i < homeworks.size(); i++) {

      HomeworkDateItem item = homeworks.get(i);

      // With no earlier row, the first item always gets a header. Items in months A, A, B give
      // header A, item, item, header B, item; an empty list gives an empty result.
      if (lastItem == null && i == 0) {
        update.add(new HomeworkDateItem(true, homeworks.get(i).getSortedBy()));
        update.add(homeworks.get(i));
      } else {
        // a month header goes in whenever the month differs from the previous row
        HomeworkDateItem lastRowItem = (i == 0) ? lastItem : homeworks.get(i - 1);
        // When lastItem is given, the first item is compared against it, so appending the next
        // page adds no header if the month carries over.
        if(!formatTimestamp(item.getSortedBy(), "MMM yyyy").equals(formatTimestamp(lastRowItem.getSortedBy(), "MMM yyyy"))) {
          update.add(new HomeworkDateItem(true, item.getSortedBy()));
        }
        update.add(item);

      }
    }
    return update;
  }
  
  @Override
  public boolean hasMore()
  {
    return this.hasMore;
  }
  
  @Override
  public String formatTimestamp(long timestamp1, String format)
  {
    return CommonUtils.formatMillis(timestamp1, format);
  }

  @Override
  public boolean isCurrentUser(int userId) {
    // Compares against the current tutor id from the data manager, not a student id.
    return (userId == this.getDataManager().getCurrentTutorId());
  }

  @Override
  public boolean isRefreshing() {
    return this.isRefreshing;
  }


  @Override
  public void setRefreshing3(boolean isRefreshing) {
    this.isRefreshing = isRefreshing;
  }

  @Override
  public void setSearchQuery(String searchQuery) {
    this.searchQuery = searchQuery;
  }

  @Override
  public void setCoownerSettings(BatchCoownerSettings coownerSettings2) {
    this.coownerSettings = coownerSettings2;
  }
}
