/*
 * View contract that adds onAddSuccess, called after a homework is created.
 */
package homework.create.add;

import app.ui.base.MvpView2;

public interface AddHomeworkView extends MvpView2 {
    void onAddSuccess();
}
