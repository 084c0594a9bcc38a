/*
 * Declares what a homework list screen can ask of its presenter: loading pages of homework,
 * keeping the search query, selected date, batch id and coowner settings, tracking refresh and
 * paging state, and turning a page of items into month-grouped rows. Paging is controlled through
 * hasMore and resetPaging, which a caller uses before fetchHomeworks to start again from the first
 * page.
 */
package app.inject.homework;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.homework.HomeworkDateItem;

import app.ui.base.MvpView;

import java.util.ArrayList;

public abstract interface HomeworkMvpPresenter<V extends HomeworkMvpView>
  extends MvpView<V>
{
  public abstract void fetchHomeworks();
  
  public abstract BatchCoownerSettings getCoownerSettings();
  
  public abstract String getSearchQuery();
  
  public abstract String formatTimestamp(long millis, String format);
  
  public abstract ArrayList<HomeworkDateItem> groupByMonth(HomeworkDateItem lastItem, ArrayList<HomeworkDateItem> homeworks);
  
  public abstract void setCoownerSettings(BatchCoownerSettings setCoownerSettings);

  public abstract void setSearchQuery(String searchQuery);


  public abstract void setRefreshing3(boolean refreshing);
  
  public abstract boolean isRefreshing();
  
  public abstract boolean isCurrentUser(int uId);
  
  public abstract int getBatchId();
  
  public abstract boolean hasMore();
  
  public abstract void setSelectedDate(String date);
  
  public abstract String getSelectedDate();
  
  public abstract void setBatchId(int batchId);
  
  public abstract void resetPaging();
}
