/*
 * Marker view type for the homework create and update screen.
 */
package app.inject.homework.createupdate;

import app.ui.base.MvpView2;

public abstract interface HomeworkCreateUpdateMvpView extends MvpView2
{
}
