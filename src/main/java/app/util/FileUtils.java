/*
 * Static helpers for attachments: getting a file's extension, classifying extensions, choosing an
 * icon drawable and a MIME type, opening files through a FileProvider, checking size limits,
 * recompressing images and closing streams. getFileExtension returns the extension without its
 * dot, and getMimeType expects exactly that form, which is how the upload classes chain the two.
 * The is...Extension checks and getIconForExtension compare against dotted names instead, some by
 * equality and some by substring. The methods share no state.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import co.shield.lttok.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * @param file File object
     * @return String extension, this returns excluding . i,e(.mp4/.jpg/.pdf)
     */
    public static String getFileExtension(File file) {
        // Uses the last dot, so "archive.tar.gz" gives "gz". A name with no dot gives "", and a
        // name ending in a dot such as "notes." also gives "" once the dot is removed.
        String uri = file.getName();
        int lastDot = uri.lastIndexOf(".");
        if (lastDot == -1)
            return "";
        else
            return uri.substring(lastDot).replace(".", ""); // Return without .
    }

    /**
     * The first three tests need the dotted form and ignore case. The last three accept any
     * substring of the dotted name, so the bare "jpg" from getFileExtension matches because ".jpg"
     * contains it; that substring test is case-sensitive, so "JPG" does not match.
     */
    public static boolean isImageExtension(String extension) {
        return extension.equalsIgnoreCase(".jpg")
                || extension.equalsIgnoreCase(".jpeg")
                || extension.equalsIgnoreCase(".png")
                || ".jpg".contains(extension)
                || ".jpeg".contains(extension)
                || ".png".contains(extension);
    }

    /**
     * Matches ".gif" in any case, or any case-sensitive substring of ".gif" such as the bare
     * "gif".
     */
    public static boolean isGifExtension(String extension) {
        return extension.equalsIgnoreCase(".gif")
                || ".gif".contains(extension);
    }

    /**
     * Exact, case-insensitive match against the dotted name only, so a bare "pdf" returns false.
     */
    public static boolean isPdfExtension(String extension) {
        return extension.equalsIgnoreCase(".pdf");
    }

    /**
     * Accepts dotted names only, ignoring case; ".pdf" counts here as well as in isPdfExtension.
     */
    public static boolean isDocumentExtension(String extension) {
        return extension.equalsIgnoreCase(".doc")
                || extension.equalsIgnoreCase(".docx")
                || extension.equalsIgnoreCase(".ppt")
                || extension.equalsIgnoreCase(".pptx")
                || extension.equalsIgnoreCase(".xls")
                || extension.equalsIgnoreCase(".xlsx")
                || extension.equalsIgnoreCase(".pdf")
                || extension.equalsIgnoreCase(".txt");

    }

    /**
     * Both operand orders compare the same way, so only ".m4a" or ".mp4" match (in any case) and
     * the bare forms return false.
     */
    public static boolean isMediaExtension(String extension) {
        return extension.equalsIgnoreCase(".m4a")
                || ".m4a".equalsIgnoreCase(extension)
                || extension.equalsIgnoreCase(".mp4")
                || ".mp4".equalsIgnoreCase(extension);
    }

    /**
     * Tests run in order, use substring containment, and the first hit wins, so ".pdf" and "pdf"
     * both match. For example, "pptx" misses the text and spreadsheet tests and ".ppt", then
     * matches ".pptx" and gets the PowerPoint icon. Every branch assigns icRes, and anything that
     * matches nothing gets the unknown-file icon.
     */
    public static int getIconForExtension(String extension) {
        int icRes = R.drawable.ic_attachment_audio;
        if (".txt".contains(extension)) {
            icRes = R.drawable.ic_txt;
        } else if (".xlsx".contains(extension)
                || ".xls".contains(extension)) {
            icRes = R.drawable.ic_excel;
        } else if (".ppt".contains(extension)
                || ".pptx".contains(extension)) {
            icRes = R.drawable.ic_ppt;
        } else if (".doc".contains(extension)
                || ".docx".contains(extension)) {
            icRes = R.drawable.ic_word;
        } else if (".pdf".contains(extension)) {
            icRes = R.drawable.ic_pdf;
        } else if (".jpg".contains(extension)
                || ".jpeg".contains(extension)
                || ".png".contains(extension)) {
            icRes = R.drawable.ic_image_orange;
        } else if (".m4a".contains(extension)
                || ".mp4".contains(extension)) {
            icRes = R.drawable.ic_attachment_audio;
        } else {
            icRes = R.drawable.ic_unknown_file;
        }
        return icRes;
    }

    /**
     * Maps a lowercase extension without its dot, as getFileExtension returns it, to a MIME type.
     * Matching is exact and case-sensitive, so "JPG", ".jpg" and any unlisted extension all return
     * application/octet-stream. A null argument throws NullPointerException, because a switch on a
     * String dereferences it.
     */
    public static String getMimeType(String url) {
        String type = "application/octet-stream";

        switch (url) {
            case "png":
                type = "image/png";
                break;
            case "gif":
                type = "image/gif";
                break;
            // Stacked labels share one assignment, so "jpg" and "jpeg" both give image/jpeg; the
            // other aliases below are grouped the same way.
            case "jpg":
            case "jpeg":
                type = "image/jpeg";
                break;
            case "xls":
                type = "application/vnd.ms-excel";
                break;
            case "xlsx":
                type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                break;
            case "ppt":
                type = "application/vnd.ms-powerpoint";
                break;
            case "pptx":
                type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                break;
            case "doc":
                type = "application/msword";
                break;
            case "docx":
                type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                break;
            case "pdf":
                type = "application/pdf";
                break;
            case "m4a":
                type = "audio/x-m4a";
                break;
            case "mp4":
                type = "video/mp4";
                break;
            case "css":
                type = "text/css";
                break;
            case "js":
                type = "application/javascript";
                break;
            case "json":
                type = "application/json";
                break;
            case "txt":
                type = "text/plain";
                break;
            case "eps":// ".ps .eps .ai"
            case "ai":// ".ps .eps .ai"
            case "ps":// ".ps .eps .ai"
                type = "application/postscript";
                break;

            case "tiff":
            case "tif":
                type = "image/tiff";
                break;
            case "svg":
            case "svgz":
                type = "image/svg+xml";
                break;
            case "ico":
                type = "image/x-icon";
                break;
            case "bmp":
                type = "image/x-ms-bmp";
                break;
            case "webp":
                type = "image/webp";
                break;
            case "7z":
                type = "application/x-7z-compressed";
                break;
            case "zip":
                type = "application/zip";
                break;
            case "jar":
            case "war":
            case "ear":
                type = "application/java-archive";
                break;
            case "cco":
                type = "application/x-cocoa";
                break;
            case "jardiff":
                type = "application/x-java-archive-diff";
                break;
            case "jnlp":
                type = "application/x-java-jnlp-file";
                break;
            case "rpm":
                type = "application/x-redhat-package-manager";
                break;
            case "rar":
                type = "application/x-rar-compressed";
                break;
            case "sea":
                type = "application/x-sea";
                break;
            case "run":
                type = "application/x-makeself";
                break;
            case "swf":
                type = "application/x-shockwave-flash";
                break;
            case "sit":
                type = "application/x-stuffit";
                break;
            case"tcl":// ".tcl .tk"
            case"tk":// ".tcl .tk"
                type = "application/x-tcl";
                break;
            case "crt":
            case "der":
            case "pem":
                type = "application/x-x509-ca-cert";
                break;
            case "pl":// ".pl .pm
            case "pm":// ".pl .pm
                type = "application/x-perl";
                break;
            case "prc":// ".prc .pdb
            case "pdb":// ".prc .pdb
                type = "application/x-pilot";
                break;
            case "wmlc":
                type = "application/vnd.wap.wmlc";
                break;
            case "kml":
                type = "application/vnd.google-earth.kml+xml";
                break;
            case "kmz":
                type = "application/vnd.google-earth.kmz";
                break;
            case "eot":
                type = "application/vnd.ms-fontobject";
                break;
            case "hqx":
                type = "application/mac-binhex40";
                break;
            case"rtf":
                type = "application/rtf";
                break;
            case "atom":
                type = "application/atom+xml";
                break;
            case "xspf":
                type = "application/xspf+xml";
                break;
            case "xpi":
                type = "application/x-xpinstall";
                break;
            case "xhtml":
                type = "application/xhtml+xml";
                break;
            case "woff":
                type = "application/font-woff";
                break;
            case "rss":
                type = "application/rss+xml";
                break;

            case "3gpp":
            case "3gp":
                type = "video/3gpp";
                break;
            case "ts":
                type = "video/mp2t";
                break;
            case "mpeg":
            case "mpg":
                type = "video/mpeg";
                break;
            case "mov":
                type = "video/quicktime";
                break;
            case "webm":
                type = "video/webm";
                break;
            case "flv":
                type = "video/x-flv";
                break;
            case "m4v":
                type = "video/x-m4v";
                break;
            case "mng":
                type = "video/x-mng";
                break;
            case "asx":
            case "asf":
                type = "video/x-ms-asf";
                break;
            case "wmv":
                type = "video/x-ms-wmv";
                break;
            case "avi":
                type = "video/x-msvideo";
                break;// ".avi"


            case "midi":
            case "mid":
            case "kar":
                type = "audio/midi";
                break;
            case "mp3":
                type = "audio/mpeg";
                break;
            case "ogg":
                type = "audio/ogg";
                break;
            case "ra":
                type = "audio/x-realaudio";
                break;

            case "m3u8":
                type = "application/vnd.apple.mpegurl";
                break;

            case "wml":
                type = "text/vnd.wap.wml";
                break;
            case "jad":
                type = "text/vnd.sun.j2me.app-descriptor";
                break;
            case "mml":
                type = "text/mathml";
                break;
            case "htc":
                type = "text/x-component";
                break;

            case "wbmp":
                type = "image/vnd.wap.wbmp";
                break;
            case "jng":
                type = "image/x-jng";
                break;

            case "xml":
                type = "text/xml";
                break;
            case "html":
            case "shtml":
            case "htm":
                type = "text/html";
                break;
        }
        return type;
    }

    /**
     * Builds a content URI through the FileProvider authority named in the string resource, so the
     * file must sit under a path that provider exposes or getUriForFile throws
     * IllegalArgumentException. The read-permission flag lets the receiving app open the URI. The
     * MIME type comes from the ContentResolver, not from getMimeType.
     */
    public static void openFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getString(R.string.valmera_provider_authority), file);
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ContentResolver cR = context.getContentResolver();
        String mime = cR.getType(uri);
        intent.setDataAndType(uri, mime);

        // resolveActivity returns null when no installed app handles the intent. In that case a
        // short toast is shown instead of calling startActivity, which would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "No app found to open the File.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the same URI, flag and MIME type as openFile but returns the intent instead of
     * starting it. A null return means no app can open the file.
     */
    public static Intent createViewIntent(Context ctx, File file) {
        Uri uri = FileProvider.getUriForFile(ctx, ctx.getString(R.string.valmera_provider_authority), file);
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ContentResolver cR = ctx.getContentResolver();
        String mime = cR.getType(uri);
        intent.setDataAndType(uri, mime);

        if (intent.resolveActivity(ctx.getPackageManager()) != null) {
            return intent;
        } else {
            return null;
        }
    }

    /**
     * Return true if file is larger than 1 KB and smaller than 40000 KB
     */
    public static boolean isWithinSizeLimit(File file) {
        // Integer division rounds down, so the limits apply to whole kilobytes. For example, 1,500
        // bytes gives 1 and fails the strict greater-than-1 test, while 2,048 bytes gives 2 and
        // passes. The upper test needs fewer than 40,960,000 bytes. A missing file has length 0
        // and fails.
        long sizeInKB = file.length() / 1024;
        return sizeInKB > 1 && sizeInKB < (40 * 1000);
    }

    /**
     * Decodes the whole file into a Bitmap and re-encodes it as JPEG at quality 70 in the app
     * cache directory, named "compressed_" plus the original name; this overwrites any earlier
     * file of that name. If decoding yields null or writing throws IOException, the original file
     * is returned, so the result is either the compressed copy or the input.
     */
    public static File compressImage(Context context, File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null)
            return file;
        File compressed = new File(context.getCacheDir(), "compressed_" + file.getName());
        // try-with-resources closes the stream even when compression fails partway.
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        } catch (IOException e) {
            return file;
        }
        return compressed;
    }

    /**
     * A null argument does nothing and an IOException from close is swallowed; other exceptions
     * still propagate.
     */
    public static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

}
