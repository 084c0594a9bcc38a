/*
 * Lets a credit history screen load pages, track a loading flag and format dates.
 */
package app.qualatro;

import app.ui.base.MvpView;

public interface QualaTroPresenterContract<V extends QualaTroView>
    extends MvpView<V>
{
    void setLoading(boolean state);

    boolean getLoading();

    boolean getHasMore();

    void loadCreditHistory();

    String formatDate(String date);
}
