/*
 * Confirming the message dialog clears the batch's external study-material link by posting an
 * empty URL, and cancelling does nothing. buildBatchUrlParams sends that empty string, and the
 * view then shows the deleted message.
 */
package app.ui.freeresources.studymaterial;

import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialFragment;

import app.ui.dialog.MessageDialog;

public class StudyMaterialFragmentListener implements MessageDialog.MessageDialogListener {

    public final StudyMaterialFragment fragment;

    public StudyMaterialFragmentListener(StudyMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(int requestCode) {

    }

    @Override
    public void onDone(int requestCode) {
        fragment.presenter.postStudyMaterialUrl(StudyMaterialFragment.getBatch(fragment).getBatchCode(),"",false);
    }
}
