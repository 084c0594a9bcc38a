/*
 * View callback that receives the list of solutions once they are loaded.
 */
package app.student.cms.solutions;

import co.valmera.app.data.model.cms.solutions.TestSolutionResponse;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface SolutionsMvpView extends MvpView2 {
    void showSolutions(ArrayList<TestSolutionResponse.Solution> solutions);
}
