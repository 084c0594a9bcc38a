/*
 * Reports which names from a given list of packages are installed, returning their user-visible
 * app labels. isSecure builds a package-to-label map off the main thread and keeps the requested
 * names found in it. It then delivers those labels to the callback on the main thread.
 */
package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecureLayer(private val context: Context) {

    suspend fun isSecure(packages: ArrayList<String>, callback: SecureResultCallback) {
        withContext(Dispatchers.Default) {
            val installedApps = getInstalledAppLabels()
            // Names that are not installed are dropped; output order follows the input list, and
            // duplicate input names give duplicate labels.
            val labels = packages.filter {
                installedApps.contains(it)
            }.map {
                // After the filter the lookup always finds an entry, so the fallback to the
                // package name is only a guard.
                installedApps[it] ?: it
            }
            withContext(Dispatchers.Main) {
                callback.onSecureResult(labels)
            }
        }
    }

    internal fun getInstalledAppLabels(): Map<String, String> {
        val pm: PackageManager = context.packageManager
        val packages: List<ApplicationInfo> =
            pm.getInstalledApplications(PackageManager.GET_META_DATA)
        // Sized to the package count because every installed application adds one entry.
        val labelMap = HashMap<String, String>(packages.size)
        for (appPackageInfo in packages) {
            labelMap[appPackageInfo.packageName] =
                pm.getApplicationLabel(appPackageInfo).toString()
        }
        return labelMap
    }

    interface SecureResultCallback {
        fun onSecureResult(apps: List<String>)
    }
}
