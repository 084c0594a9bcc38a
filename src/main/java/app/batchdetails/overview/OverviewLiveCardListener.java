/*
 * Confirmation-dialog listener for a live card: confirming deletes the card's live session through
 * the fragment's presenter, and cancelling does nothing.
 */
package app.batchdetails.overview;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;

import app.ui.dialog.MessageDialog;

public class OverviewLiveCardListener implements MessageDialog.MessageDialogListener {

    public final OverviewFragment fragment;
    public final BatchList.LiveCard liveCard;

    public OverviewLiveCardListener(OverviewFragment fragment, BatchList.LiveCard liveCard){
        this.fragment = fragment;
        this.liveCard = liveCard;
    }

    @Override
    public void onDone(int flag) {
        // The flag is ignored, and the session id comes from the card captured at construction, so
        // the fragment's presenter must already be injected.
        fragment.presenter.deleteAgoraSession(liveCard.getLiveSessionId());
    }

    @Override
    public void onCancel(int flag) {

    }
}
