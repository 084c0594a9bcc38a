/*
 * Manages an app folder on primary external storage with subfolders for downloads, doodles,
 * receipts and voice memos, and fetches attachments into them. Most path helpers create the root,
 * then the subfolder, and return a File or path whether or not creation worked, showing a toast on
 * failure. downloadAttachment builds its target with getAttachmentFile and queues the request on a
 * lazily made ThinDownloadManager held by the singleton. That singleton's constructor also
 * initializes PRDownloader with 30-second timeouts. Results come back through the
 * TextEntryListener: the saved path on success, the error message on failure.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import app.ui.dialog.callback.ActionListener;
import app.ui.dialog.callback.TextEntryListener;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.notices.history.Attachment;

import java.io.File;

public class DownloadStorage {

    /**
     * Static listener returned by getDownloader; null until some code assigns it.
     */
    public static ActionListener downloader;
    public static ActionListener getDownloader(){
        return downloader;
    }
    static {
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                getDownloader().onActionClicked();
            }
        };
    }

    public com.thin.downloadmanager.ThinDownloadManager downloadManager;

    /**
     * Configures PRDownloader with 30-second read and connect timeouts on the application context;
     * getInstance builds one instance.
     */
    public DownloadStorage(){
        com.downloader.PRDownloaderConfig.Builder configBuilder = com.downloader.PRDownloaderConfig.newBuilder();
        configBuilder.setReadTimeout(30000);
        configBuilder.setConnectTimeout(30000);
        com.downloader.PRDownloaderConfig config = configBuilder.build();
        com.downloader.PRDownloader.initialize(ValmeraApplication.getAppContext(), config);
    }
    /**
     * Top-level folder under external storage; every path in this class is built beneath it.
     */
    public static String rootFolderName = "Learnbox";

    public static String doodlingFolderName = "Learnbox Doodling";
    public static String downloadsFolderName = "downloads";

    public static String receiptsFolderName = "Learnbox Receipts";

    public static String voiceMemoFolderName = "Voice Memo(s)";
    /**
     * Creates the voice memo folder if missing and returns true when it exists afterward; mkdirs
     * also creates a missing root folder.
     */
    public static boolean createVoiceMemoFolder(){

        File folder = new File(Environment.getExternalStorageDirectory() + "/" + rootFolderName, voiceMemoFolderName);
        return folder.exists() || folder.mkdirs();
    }


    public static boolean createRootFolder(){

        File folder = new File(Environment.getExternalStorageDirectory(), rootFolderName);
        return folder.exists() || folder.mkdirs();
    }

    public static boolean createDownloadsFolder(){

        File folder = new File(Environment.getExternalStorageDirectory() + "/" + rootFolderName, downloadsFolderName);
        return folder.exists() || folder.mkdirs();
    }

    public static boolean createDoodlingFolder(){

        File folder = new File(Environment.getExternalStorageDirectory() + "/" + rootFolderName, doodlingFolderName);
        return folder.exists() || folder.mkdirs();
    }

    public static boolean createReceiptsFolder(){

        File folder = new File(Environment.getExternalStorageDirectory() + "/" + rootFolderName, receiptsFolderName);
        return folder.exists() || folder.mkdirs();
    }

    /**
     * Returns a not-yet-created .m4a file named by the current milliseconds in the voice memo
     * folder, or null if either folder cannot be made.
     */
    public static File createVoiceMemoFile(){
        if(!createRootFolder()) return null;
        if (!createVoiceMemoFolder()) return null;
        String fileName = "voice_" + System.currentTimeMillis() + ".m4a";
        String completePath = Environment.getExternalStorageDirectory() + "/" + rootFolderName + "/" + voiceMemoFolderName + "/" + fileName;
        return new File(completePath);
    }

    public static DownloadStorage instance;
    /**
     * Lazily creates the shared instance on first call and returns it afterward.
     */
    public static DownloadStorage getInstance(){
        if(instance == null) instance = new DownloadStorage();
        return instance;
    }

    /**
     * Created on first use and reused for every queued download.
     */
    public com.thin.downloadmanager.ThinDownloadManager getDownloadManager() {
        if(downloadManager == null) downloadManager = new com.thin.downloadmanager.ThinDownloadManager();
        return downloadManager;
    }

    /**
     * Checks whether the attachment's target file exists; computing the path also creates the
     * folders.
     */
    public static boolean isAttachmentDownloaded(Context context, Attachment attachment, String folderName){
        File downloadFile = getAttachmentFile(context, attachment, folderName);
        return downloadFile.exists();
    }

    /**
     * Downloads the attachment's URL into the file getAttachmentFile names, reporting through the
     * listener.
     */
    public static void downloadAttachment(Context context, Attachment attachment, String folderName, TextEntryListener textEntryListener){
        final File downloadFile = getAttachmentFile(context, attachment, folderName);

        com.thin.downloadmanager.DownloadRequest request = new com.thin.downloadmanager.DownloadRequest(Uri.parse(attachment.getUrl()));
        request.setRetryPolicy(new com.thin.downloadmanager.DefaultRetryPolicy());
        request.setDestinationURI(Uri.parse(downloadFile.getAbsolutePath()));

        request.setStatusListener(new com.thin.downloadmanager.DownloadStatusListener() {
            @Override
            public void onDownloadComplete(int downloadId) {
                // Success hands back the absolute path of the saved file.
                textEntryListener.onLeftInput(downloadFile.getAbsolutePath());
            }

            @Override
            public void onDownloadFailed(int downloadId, int errorCode, String errorMessage) {
                // Failure hands back the library's error message.
                textEntryListener.onRightInput(errorMessage);
            }

            @Override
            public void onProgress(int downloadId, long totalBytes, long downloadedBytes, int progress) {

            }


        });
        // Queued on the shared manager, which downloads asynchronously, so this method returns at
        // once.
        getInstance().getDownloadManager().add(request);
    }

    /**
     * Path of the downloads folder with a trailing slash, returned even when folder creation
     * failed and a toast was shown.
     */
    public static String getDownloadsDirPath(Context context){
        if(!createRootFolder()){
            Toast.makeText(context, "Error : Download failed", Toast.LENGTH_SHORT).show();
        }
        if(!createDownloadsFolder()){
            Toast.makeText(context, "Error : Download failed", Toast.LENGTH_SHORT).show();
        }
        return (Environment.getExternalStorageDirectory() + "/" + rootFolderName + "/" + downloadsFolderName + "/");
}
    /**
     * File in the receipts folder named after the URL's last path segment; a URL with no slash
     * uses the whole string.
     */
    public static File getReceiptFile(Context context, String url){
        if(!createRootFolder()){
            Toast.makeText(context, "Error : Download Failed", Toast.LENGTH_SHORT).show();
        }
        if(!createReceiptsFolder()){
            Toast.makeText(context, "Error : Download Failed", Toast.LENGTH_SHORT).show();
        }
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String completePath = Environment.getExternalStorageDirectory() + "/" + rootFolderName + "/" + receiptsFolderName + "/" + fileName;
        return new File(completePath);
    }

    /**
     * Creates the named subfolder under the root folder; mkdirs also creates the root if missing.
     */
    public static boolean createFolder(String downloadSubFolderName){
        File folder = new File(Environment.getExternalStorageDirectory() + "/" + rootFolderName, downloadSubFolderName);
        return folder.exists() || folder.mkdirs();
    }

    public static String getDoodlingDirPath(Context context){
        if(!createRootFolder()){
            Toast.makeText(context, "Error : Download failed", Toast.LENGTH_SHORT).show();
        }
        if(!createDoodlingFolder()){
            Toast.makeText(context, "Error : Download failed", Toast.LENGTH_SHORT).show();
        }
        return (Environment.getExternalStorageDirectory() + "/" + rootFolderName + "/" + doodlingFolderName + "/");
    }

    /**
     * Extension from the last dot, dot included: "a.tar.gz" gives ".gz" and "README" gives an
     * empty string.
     */
    public static String getFileExtension(String fileBaseName) {
        if(fileBaseName.lastIndexOf(".") == -1){
            return "";
        } else {
            return fileBaseName.substring(fileBaseName.lastIndexOf("."));
        }
    }

    /**
     * File with the given base name in the downloads folder; it is not created on disk.
     */
    public static File getDownloadFile(Context context, String baseName){
        if(!createRootFolder()){
            Toast.makeText(context, "Error : Download Failed", Toast.LENGTH_SHORT).show();
        }
        if(!createDownloadsFolder()){
            Toast.makeText(context, "Error : Download Failed", Toast.LENGTH_SHORT).show();
        }
        String completePath = Environment.getExternalStorageDirectory() + "/" + rootFolderName + "/" + downloadsFolderName + "/" + baseName;
        return new File(completePath);
    }

    /**
     * File in the doodling folder named after the attachment URL's last segment.
     */
    public static File getDoodlingFile(Context context, Attachment attachment){
        if(!createRootFolder()){
            Toast.makeText(context, "Error : Download Failed", Toast.LENGTH_SHORT).show();
        }
        if(!createDoodlingFolder()){
            Toast.makeText(context, "Error : Download Failed", Toast.LENGTH_SHORT).show();
        }
        String fileName = attachment.getUrl().substring(attachment.getUrl().lastIndexOf("/") + 1);
        String completePath = Environment.getExternalStorageDirectory() + "/" + rootFolderName + "/" + doodlingFolderName + "/" + fileName;
        return new File(completePath);
    }

    /* Returns the file for the given attachment inside the given sub folder,
     * creating the root folder and the sub folder if needed.
     * @param  Context
     * @param  Attachment
     * @param  downloadSubFolderName specifies the folder into which the attachment is downloaded
     * @return The file corresponding to attachment
     */
    public static File getAttachmentFile(Context context, Attachment attachment, String downloadSubFolderName){

            // The results of both folder calls are ignored here, so no toast is shown on failure.
            createRootFolder();
            createFolder(downloadSubFolderName);

        String attachmentName = attachment.getFileName();
        if(!TextUtils.isEmpty(attachmentName)) {
            // Keeps only the last path component of the given name, so "docs/Report.pdf" becomes
            // "Report.pdf".
            attachmentName = new File(attachmentName).getName();
        }
        String attachmentURL = attachment.getUrl();
        String fileName = attachmentURL.substring(attachmentURL.lastIndexOf("/") + 1);


        // With a name given, the name is kept and its extension is replaced by the URL's; with no
        // name, the URL's last segment is used. Name "Report.v2.doc" and a URL ending "abc.pdf"
        // give "Report.v2.pdf"; name "Notes" and a URL ending "x.mp4" give "Notes.mp4".
        if(!TextUtils.isEmpty(attachmentName)) {
            if(!TextUtils.isEmpty(getFileExtension(attachmentName.trim()))){
                fileName = attachmentName.substring(0, attachmentName.lastIndexOf(".")) + getFileExtension(fileName);
            }else {
                fileName = attachmentName + getFileExtension(fileName);
            }
        }
        // Every "mp4" in the name becomes "mp3", so "Notes.mp4" is stored as "Notes.mp3".
        String completePath = Environment.getExternalStorageDirectory() + "/" + rootFolderName + "/" + downloadSubFolderName + "/" + fileName.replace("mp4","mp3");
        return new File(completePath);
    }

}
