/*
 * Marker view interface that adds nothing to MvpView2.
 */
package app.common.presenter;

import app.ui.base.MvpView2;

public interface CommonView extends MvpView2 {
}
