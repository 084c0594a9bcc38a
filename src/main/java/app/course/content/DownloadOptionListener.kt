/*
 * Handles the buttons of a download confirmation dialog. The left button only closes it. The right
 * button clears a stored download entry, then starts an HLS (.m3u8) download of the content
 * through the fragment's downloader.
 */
package app.course.content

import android.net.Uri
import app.ui.dialog.MessageDialogFragment
import app.ui.dialog.callback.MessageDialogListener
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import com.google.android.exoplayer2.RenderersFactory

class DownloadOptionListener(private val downloadConfirmationDialog: MessageDialogFragment, private val maxDownloads:Int,private val contentFragment: CourseContentFragment, private val downloadForever: Boolean, private val base: ContentBaseModel, private val model: RenderersFactory) : MessageDialogListener {
    override fun onLeftClicked() {
        downloadConfirmationDialog.dismiss()
    }
    override fun onRightClicked() {
        contentFragment.presenter.removeDownload(maxDownloads.toString())
        val downloader = contentFragment.downloader
        // Nothing starts when the fragment's downloader is null, but the dialog is still
        // dismissed.
        downloader?.startDownload(contentFragment.childFragmentManager, base.name, Uri.parse(base.url), ".m3u8", model, downloadForever)
        downloadConfirmationDialog.dismiss()
    }

}
