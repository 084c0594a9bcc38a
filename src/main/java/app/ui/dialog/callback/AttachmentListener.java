/*
 * Receives either a loaded Attachment or the Exception explaining why loading failed.
 */
package app.ui.dialog.callback;

import co.valmera.app.data.model.notices.history.Attachment;

public interface AttachmentListener {
    void onAttachmentLoaded(Attachment attachment);

    void onFailure(Exception exception);
}
