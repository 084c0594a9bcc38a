/*
 * View contract for the timetable list: it receives a page of events with its date and reset flag,
 * confirms a deletion, shows a fetched test link, and exposes the base activity that the presenter
 * uses to read string resources.
 */
package co.valmera.app.ui.tutor.home.timetable.list.di;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.timetable.TimetableEvent;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface TimetableView extends MvpView2 {

    void showEvents(ArrayList<TimetableEvent> timetableItemList, String date, Boolean resetSearch);

    void onEventDeleted();

    void showTestLink(TestLinkModel.TestLink testLinkModel, TestBaseModel batchTestModel);

    BaseActivity getBaseActivity();

}
