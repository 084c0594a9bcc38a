/*
 * View contract for the create and edit event screen: it shows batches to pick, reports a created
 * or updated event, and flags a create attempt with no batch selected.
 */
package co.valmera.app.ui.tutor.home.timetable.create.di;

import co.valmera.app.data.model.base.BatchBaseModel;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface CreateEventView extends MvpView2 {

    void showBatches(ArrayList<BatchBaseModel> batches);

    void onEventCreated(boolean smsSent, boolean batchSelected);

    void showInvalidInputError();

    void onEventUpdated();
}
