/*
 * Defines what the batch details screen asks of its presenter: loading the batch and its settings,
 * checking feature flags, handling a survey or deeplink, and converting selected days into
 * timings.
 */
package app.batch.details2;

import android.content.Context;

import co.valmera.app.data.model.batch.overview.Timing;
import co.valmera.app.data.model.days.Day;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface BatchDetailsPresenter<V extends BatchDetailsView> extends MvpView<V> {
    void fetchBatchDetail(String batchCode);

    /**
     * The implementation compares the argument with the data manager's current tutor id.
     */
    boolean isBatchSelected(int FEATURE_ID);

    boolean isResourcesEnabled();

    void fetchBatchSettings(String batchCode);

    void handleDeeplink(Context context, String batchCode);

    ArrayList<Timing> getTimings(ArrayList<Day> listDay);
}
