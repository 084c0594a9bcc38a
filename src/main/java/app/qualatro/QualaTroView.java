/*
 * Credit history screen that shows the total and the entries, and exposes its activity for
 * resource lookups.
 */
package app.qualatro;

import co.valmera.app.data.model.credit.CreditsHistory;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface QualaTroView extends MvpView2
{
    void showCreditHistory(String credits, ArrayList<CreditsHistory> creditsHistoryList);
    BaseActivity getActivity();
}
