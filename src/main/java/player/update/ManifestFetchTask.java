/*
 * Updates the player's script files in the background. doInBackground reads the local manifest
 * stored at coreDir under the last path segment of url. If more than 86,400,000 ms (one day) have
 * passed since the "lastManifestFetch" time in the "jw-prefs" preferences, it downloads the remote
 * manifest and the files it lists into a new temp folder next to coreDir, then moves that folder
 * over coreDir. A failure at any step deletes the temp folder and returns the local file names
 * together with a TaskResult error. onPostExecute passes the result to the ManifestCallback along
 * with flags, where bit 2 means a fetch started and bit 4 means new files were downloaded.
 */
package player.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import media.sdk.core.AppStrings;
import media.sdk.core.utils.FileDownloader;
import media.sdk.core.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the latest player javascript files from the server.
 */
public final class ManifestFetchTask extends AsyncTask {

    public String url;
    public String coreDir;
    public Context context;
    public ManifestCallback callback;
    /**
     * Bits are ORed in during doInBackground and read in onPostExecute, which AsyncTask runs after
     * the background work has finished.
     */
    public byte flags;

    public interface ManifestCallback {
        void onManifestLoaded(List<String> files, byte flags);

        void onManifestError(TaskResult result);
    }

    public ManifestFetchTask(Context context, String url, String coreDir, ManifestCallback callback, byte flags) {
        this.context = context;
        this.url = url;
        this.coreDir = coreDir;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        long currentTime;
        long fetchTime;
        long timeSinceFetch;
        final SharedPreferences sp;
        String manifest;
        List<String> localFiles;

        // Taken before any work starts, but saved to preferences only after a full success.
        currentTime = System.currentTimeMillis();
        sp = context.getSharedPreferences(
                "jw-prefs",
                Context.MODE_PRIVATE
        );
        // A default of 0 makes timeSinceFetch equal the whole current time, so a first run always
        // fetches.
        fetchTime = sp.getLong("lastManifestFetch", 0);
        timeSinceFetch = currentTime - fetchTime;
        // For example "a/b/manifest" gives "manifest", the name used for both the local copy and
        // the temp copy.
        manifest = fileName(url);
        localFiles = filterManifestLines(FileUtils.readLines(new File(coreDir + "/" + manifest)));

        // If it's been a day, get a manifest of what files we need to download;
        // then download them.  It's still possible that one of those downloads could
        // fail; in that case, we'll remove the bogus copies and still fall back
        // to the existing player.
        if (timeSinceFetch > 86400000) {
            // Indicate that a manifest fetch has been initiated
            flags |= 2;
            return downloadManifest(currentTime, manifest, localFiles);
        }
        // don't fetch the manifest yet
        return new ManifestResult(toFileNames(localFiles));
    }

    public final ManifestResult downloadManifest(long currentTime, String manifest, List<String> localFiles) {
        FileDownloader downloader;
        String tmpDir;
        File d;
        File cssDir;
        String tmpFilename;
        String newFilename;
        String path;
        TaskResult result;
        List<String> remoteFiles;
        List<String> cssFiles;
        List<String> scriptFiles;
        String baseName;
        tmpDir = new File(coreDir).getParentFile().getAbsolutePath() + "/jw_tmp_" + System.currentTimeMillis();
        d = new File(tmpDir);
        cssDir = new File(tmpDir + "/css");
        // mkdirs returns false if the folder already exists, and the && skips the css folder when
        // the first mkdirs fails. Either case returns code 3 with the local names.
        if (!(d.mkdirs() && cssDir.mkdirs())) {
            return new ManifestResult(
                    toFileNames(localFiles),
                    new TaskResult(
                            3,
                            context.getString(AppStrings.core_update_fs_error)
                    )
            );
        }
        tmpFilename = tmpDir + "/" + manifest;
        downloader = new FileDownloader(url, tmpFilename, context);
        result = downloader.download();
        // This task treats downloader code -1 as success. Any other code deletes the temp folder
        // and returns that result.
        if (result.code != -1) {
            FileUtils.delete(d);
            return new ManifestResult(toFileNames(localFiles), result);
        }
        remoteFiles = filterManifestLines(FileUtils.readLines(new File(tmpFilename)));
        cssFiles = new ArrayList<String>();
        scriptFiles = new ArrayList<String>();

        // Split the files into ones already listed locally and new ones
        for (String s : remoteFiles) {
            (localFiles.contains(s) ? cssFiles : scriptFiles).add(s);
        }

        // File listed locally.  Copy it from local storage.
        for (String s : cssFiles) {
            baseName = fileName(s);
            // Names ending in .css live under css/ both locally and in the temp folder. For
            // example "a/b/skin.css" maps to coreDir/css/skin.css, and "a/b/x.js" maps to
            // coreDir/x.js.
            path = coreDir + "/" + (baseName.endsWith(".css") ? "css/" + baseName : baseName);
            newFilename = tmpDir + "/" + (baseName.endsWith(".css") ? "css/" + baseName : baseName);
            FileUtils.copy(path, newFilename);
        }

        // New file.  Download it.
        if (scriptFiles.size() > 0) {
            // Indicate that new files are downloaded
            flags |= 4;
        }
        // The first failed download throws away the whole temp folder, including files already
        // fetched. Bit 4 stays set even then.
        for (String s : scriptFiles) {
            baseName = fileName(s);
            newFilename = tmpDir + "/" + (baseName.endsWith(".css") ? "css/" + baseName : baseName);
            // The manifest line itself is used as the download URL, so new entries must be
            // fetchable addresses.
            downloader = new FileDownloader(s, newFilename, context);
            result = downloader.download();
            if (result.code != -1) {
                FileUtils.delete(d);
                return new ManifestResult(toFileNames(localFiles), result);
            }
        }
        // Converted to base names now, because the success result reports names rather than
        // manifest lines.
        remoteFiles = toFileNames(remoteFiles);

        // Move the tmp dir to permanent storage
        if (!FileUtils.move(tmpDir, coreDir)) {
            FileUtils.delete(d);
            return new ManifestResult(
                    toFileNames(localFiles),
                    new TaskResult(
                            4,
                            context.getString(AppStrings.core_update_fs_error)
                    )
            );
        }
        // Store the timestamp of the manifest fetch
        context.getSharedPreferences("jw-prefs", Context.MODE_PRIVATE).edit().putLong("lastManifestFetch", currentTime).apply();
        // We succeeded!  Return the list of files
        return new ManifestResult(remoteFiles);
    }

    public static List<String> toFileNames(List<String> list) {
        List<String> ret;
        ret = new ArrayList<>();
        for (String s : list) {
            ret.add(fileName(s));
        }
        return ret;
    }

    public static String fileName(String path) {
        // lastIndexOf returns -1 when there is no slash, so the whole string comes back. A
        // trailing slash gives "".
        return path.substring(path.lastIndexOf("/") + 1);
    }

    public static List<String> filterManifestLines(List<String> lines) {
        List<String> filteredLines;

        filteredLines = new ArrayList<>();
        for (String line : lines) {
            // Only zero-length lines and lines starting with # are dropped. A line holding only
            // spaces is kept.
            if (!line.isEmpty() && !line.startsWith("#")) {
                filteredLines.add(line);
            }
        }
        return filteredLines;
    }

    @Override
    public final void onPostExecute(Object o) {
        ManifestResult result = (ManifestResult) o;
        // A cancelled task reports nothing.
        if (!isCancelled()) {
            // Every error result built here also carries the local file names, so an error is
            // followed by onManifestLoaded with those names and the flags.
            if (result.error != null) {
                callback.onManifestError(result.error);
            }
            if (result.files != null) {
                callback.onManifestLoaded(result.files, flags);
            }
        }
    }

    /**
     * On success error stays null. On failure, files holds the names of the files already on disk.
     */
    public final class ManifestResult {
        public List<String> files;
        public TaskResult error;

        public ManifestResult(List<String> files) {
            this.files = files;
        }

        public ManifestResult(List<String> files, TaskResult error) {
            this(files);
            this.error = error;
        }
    }

}
