/*
 * Counselling screen view that receives a loaded page of videos from the presenter.
 */
package app.counselling;

import co.valmera.app.data.model.counselling.CounsellingModel;

import app.ui.base.MvpView2;

public interface CounsellingView extends MvpView2
{
    void showCounsellingVideos(CounsellingModel counsellingModel);
}
