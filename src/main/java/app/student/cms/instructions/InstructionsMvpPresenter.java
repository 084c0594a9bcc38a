/*
 * Presenter contract for loading a test's instructions from an id and a test id.
 */
package app.student.cms.instructions;

import app.ui.base.MvpView;

public interface InstructionsMvpPresenter<V extends InstructionsMvpView> extends MvpView<V> {
    void loadInstructions(String id, String testId);
}
