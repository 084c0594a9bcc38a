/*
 * View contract exposing the hosting activity, which the presenter uses to read pattern strings.
 */
package app.tutor.createtest.testtimings;

import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

public interface TestTimingsMvpView extends MvpView2 {
    BaseActivity getBaseActivity();
}
