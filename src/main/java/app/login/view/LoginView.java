/*
 * Marker view interface that adds no methods beyond MvpView2.
 */
package app.login.view;

import app.ui.base.MvpView2;

public interface LoginView extends MvpView2 {
}
