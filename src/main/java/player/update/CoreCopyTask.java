package player.update;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import media.sdk.core.AppStrings;
import media.sdk.core.BuildFlags;
import media.sdk.core.player.PrefsStore;
import media.sdk.core.utils.AssetCopier;
import media.sdk.core.utils.FileUtils;

import java.io.File;

/**
 * Copies the player's core javascript files from the bundled assets.
 */
public final class CoreCopyTask extends AsyncTask {

    public final Context context;
    public final String baseDir;
    public final String version;
    public final CopyCallback callback;
    public byte flags = 0;

    public interface CopyCallback {
        void onCopyComplete(byte flags);

        void onCopyError(TaskResult result);
    }

    public CoreCopyTask(Context context, String baseDir, String version, CopyCallback callback) {
        this.context = context;
        this.baseDir = baseDir;
        this.version = version;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        File f;
        File tf = new File(baseDir);
        // Clean up leftover tmp dirs.
        if (tf.exists()) {
            for (File f2 : tf.listFiles()) {
                if (f2.isDirectory() && f2.getName().startsWith("jw_tmp_")) {
                    FileUtils.delete(f2);
                }
            }
        }
        String coreDir = baseDir + "/jw_core";
        String oldVersion = PrefsStore.get(context, "version");
        f = new File(coreDir);
        // In debug builds the files are always copied again.
        if (!BuildFlags.debug && f.exists() && TextUtils.equals(version, oldVersion)) {
            // We've already installed files for this build; use 'em.
            return new TaskResult(-1, "");
        }
        flags |= 1;
        // No installation for this version, or the previous installation's compromised.
        // Copy them again.  Also need to make sure they're not partially overwritten.
        String tmpDir = baseDir + "/jw_tmp_" + System.currentTimeMillis();
        f = new File(tmpDir);
        if (!f.mkdirs()) {
            return new TaskResult(3,
                    context.getString(AppStrings.first_run_file_copy_error));
        }
        String[] dirs = new String[]{
                "com/longtailvideo/android",
                "com/longtailvideo/player",
        };
        // copy the dirs from the assets to the tmp directory.
        for (String s : dirs) {
            if (!AssetCopier.copy(context, s, tmpDir)) {
                FileUtils.delete(f);
                return new TaskResult(5,
                        context.getString(AppStrings.first_run_file_copy_error));
            }
        }
        // Now move the tmp dir to the final destination.
        if (!FileUtils.move(tmpDir, coreDir)) {
            FileUtils.delete(f);
            return new TaskResult(4,
                    context.getString(AppStrings.first_run_file_copy_error));
        }
        // Update the stored version to match the copy operation
        PrefsStore.set(context, "version", version);
        // Return success
        return new TaskResult(-1, "");
    }

    @Override
    public final void onPostExecute(Object o) {
        TaskResult result = (TaskResult) o;

        if (!isCancelled()) {
            if (result.code == -1) {
                callback.onCopyComplete(flags);
            } else {
                callback.onCopyError(result);
            }
        }
    }
}
