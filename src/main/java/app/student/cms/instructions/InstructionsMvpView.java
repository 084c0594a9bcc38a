/*
 * Callback through which the loaded test instructions reach the screen.
 */
package app.student.cms.instructions;

import co.valmera.app.data.model.cms.test.TestInstructions;

import app.ui.base.MvpView2;

public interface InstructionsMvpView extends MvpView2 {
    void showInstructions(TestInstructions testInstructions);
}
