/*
 * Presenter contract for starting a test and submitting a JSON body for evaluation, both
 * authorised by a CMS token.
 */
package app.student.cms.taketest;

import com.google.gson.JsonObject;

import app.ui.base.MvpView;

public interface TestTakingMvpPresenter<V extends TestTakingMvpView> extends MvpView<V> {
    void startTest(String cmsToken, String testId);

    void evaluateTest(String cmsToken, JsonObject body);
}
