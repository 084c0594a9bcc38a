/*
 * Handles the two outcomes of a text-entry callback for one attachment row. The left input is
 * taken as a local file path: the file is opened with the adapter's context and the row's progress
 * bar is hidden. The right input shows a failed-download toast and hides the progress bar. It then
 * opens the PDF viewer with the attachment's remote URL under PARAM_DOC_URL, so the user still
 * reaches the document.
 */
package app.ui.freeresources.studymaterial;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.common.freeresources.studymaterial.AttachmentDetailsAdapter;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;

import app.ui.dialog.callback.TextEntryListener;
import app.util.FileUtils;

import java.io.File;

public class AttachmentDetailsDownloadListener implements TextEntryListener {

    public final AttachmentDetailsAdapter.ViewHolder holder;
    public final Attachment attachment;

    public AttachmentDetailsDownloadListener(AttachmentDetailsAdapter.ViewHolder holder, Attachment attachmentDetail) {
        this.holder = holder;
        this.attachment = attachmentDetail;
    }

    @Override
    public void onLeftInput(String inputText) {
        FileUtils.openFile(AttachmentDetailsAdapter.getContext(holder.adapter), new File(inputText));
        holder.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onRightInput(String inputText) {
        Toast.makeText(AttachmentDetailsAdapter.getContext(holder.adapter), "Download failed, try again", Toast.LENGTH_SHORT).show();
        holder. progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(AttachmentDetailsAdapter.getContext(holder. adapter), PdfViewerActivity.class);
        intent.putExtra("PARAM_DOC_URL", attachment.getUrl());
        AttachmentDetailsAdapter.getContext(holder.adapter).startActivity(intent);
    }

}
