/*
 * Presenter contract that loads test solutions using a CMS token and two test identifiers.
 */
package app.student.cms.solutions;

import app.ui.base.MvpView;

public interface SolutionsMvpPresenter<V extends SolutionsMvpView> extends MvpView<V> {
    void loadSolutions(String cmsToken, String testId, String studentTestId);
}
