/*
 * Lets a credit info screen ask its presenter to load credit values.
 */
package app.qualatro.info;

import app.ui.base.MvpView;

public interface CreditInfoPresenterContract<V extends CreditInfoView>
     extends MvpView<V>
{
    void loadCreditValues();
}
