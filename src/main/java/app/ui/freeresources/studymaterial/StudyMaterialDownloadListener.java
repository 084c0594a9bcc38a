/*
 * Reacts to the result of downloading one study-material attachment row. The left input carries a
 * local file path, which is opened through the adapter's context before the row's progress bar is
 * hidden.
 */
package app.ui.freeresources.studymaterial;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialAdapter;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;

import app.ui.dialog.callback.TextEntryListener;
import app.util.FileUtils;

import java.io.File;

public class StudyMaterialDownloadListener implements TextEntryListener {

    public final StudyMaterialAdapter.AttachmentViewHolder holder;
    public final Attachment attachment;

    public StudyMaterialDownloadListener(StudyMaterialAdapter.AttachmentViewHolder holder, Attachment attachment) {
        this.holder = holder;
        this.attachment = attachment;
    }

    @Override
    public void onLeftInput(String inputText) {
        FileUtils.openFile(StudyMaterialAdapter.getContext(holder.adapter), new File(inputText));
        holder.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onRightInput(String inputText) {
        // The right input signals failure. After the toast and hiding the progress bar, the PDF
        // viewer is started with the attachment's URL under PARAM_DOC_URL instead of a local file,
        // and inputText is not used.
        Toast.makeText(StudyMaterialAdapter.getContext(holder.adapter), "Download failed, try again", Toast.LENGTH_SHORT).show();
        holder. progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(StudyMaterialAdapter.getContext(holder. adapter), PdfViewerActivity.class);
        intent.putExtra("PARAM_DOC_URL", attachment.getUrl());
        StudyMaterialAdapter.getContext(holder.adapter).startActivity(intent);
    }

}
