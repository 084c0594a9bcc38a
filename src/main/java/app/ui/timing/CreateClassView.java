/*
 * Screen contract for class saving. onClassSaved runs after a create or update succeeds, once
 * loading has been hidden.
 */
package app.ui.timing;

import app.ui.base.MvpView2;

public interface CreateClassView extends MvpView2 {

    void onClassSaved();
}
