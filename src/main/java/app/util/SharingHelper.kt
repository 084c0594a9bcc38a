/*
 * Holds shared constants and share actions, used through a single companion instance: a duration
 * code table, video host and content mode codes, and methods that send text to other apps.
 * shareText offers plain text to any app that handles ACTION_SEND. The WhatsApp methods instead
 * build an api.whatsapp.com send link with the message URL-encoded and open it with ACTION_VIEW.
 * Each share method starts an activity only when resolveActivity finds one, so with no handler
 * nothing happens.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray

import java.net.URLEncoder

class SharingHelper {

    /**
     * Maps codes 1, 2 and 3 to DAYS, MONTHS and YEARS; any other code returns null from
     * SparseArray.get.
     */
    private val durationNames = SparseArray<String>(3)

    init {
        durationNames.put(1, "DAYS")
        durationNames.put(2, "MONTHS")
        durationNames.put(3, "YEARS")
    }

    companion object {
        /**
         * Created once when the companion is initialised; the constructor stays public, so other
         * instances can still be made.
         */
        internal val instance = SharingHelper()

        fun getInstance(): SharingHelper {
            return instance
        }
    }

    fun getDurationNames(): SparseArray<String> {
        return durationNames
    }

    /**
     * Each host carries its string code in type.
     */
    enum class VideoHost(val type: String) {
        YOUTUBE("youtube-hosted"),
        JW_PLAYER("jw-hosted"),
        EXO_HOSTED("exo-hosted"),
        AGORA("agora-hosted"),
        YOUTUBE_EXO("youtube-exo"),
        YOUTUBE_LIVE("youtube-live")
    }

    enum class ContentMode(val value: Int) {
        OFFLINE(1),
        ONLINE(2)
    }

    fun shareText(text: String, context: Context) {
        val shareIntent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, text)
            .setType("text/plain")
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        }
    }

    /**
     * Empty or null text is logged and dropped; otherwise "Hi there" becomes "Hi+there" in the
     * link, since URLEncoder turns spaces into plus signs.
     */
    fun shareWhatsApp(text: String?, context: Context) {
        if (TextUtils.isEmpty(text)) {
            Log.d("ERROR", "Empty sharing text")
            return
        }
        val link = "https://api.whatsapp.com/send?text=" + URLEncoder.encode(text, "UTF-8")
        val shareIntent = Intent(Intent.ACTION_VIEW)
        shareIntent.data = Uri.parse(link)
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        }
    }

    fun shareCourse(
        isPurchase: Boolean,
        courseName: String?,
        shareLink: String?,
        context: Context
    ) {
        // Both the name and the link must be present, or the share is skipped with a log entry.
        if (TextUtils.isEmpty(courseName) || TextUtils.isEmpty(shareLink)) {
            Log.d("ERROR", "Empty sharing text")
            return
        }
        // isPurchase picks the wording, and the course name is wrapped in asterisks so WhatsApp
        // shows it in bold.
        val shareContentWhatsapp = if (isPurchase) String.format(
            "Hey!, I just bought this amazing course *%s*. Do check it out on the app. Click on this link : %s",
            courseName,
            shareLink
        ) else String.format("Hey! Checkout this amazing course *%s*. %s", courseName, shareLink)
        val link =
            "https://api.whatsapp.com/send?text=" + URLEncoder.encode(shareContentWhatsapp, "UTF-8")
        val shareIntent = Intent(Intent.ACTION_VIEW)
        shareIntent.data = Uri.parse(link)
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        }
    }

    fun shareCoupon(
        context: Context,
        shareUrl: String?,
        couponDiscount: String?,
        couponCode: String?
    ) {
        // Only the coupon code is checked, so a null discount or URL is formatted as the text
        // null.
        if (TextUtils.isEmpty(couponCode)) {
            Log.d("ERROR", "Empty sharing text")
            return
        }
        val shareContentWhatsapp = String.format(
            "You have been given a special discount of *%s* to purchase courses. Use the coupon code *\"%s\"* to avail the discount before time\u2019s up! Buy Now: %s",
            couponDiscount,
            couponCode,
            shareUrl
        )
        val link =
            "https://api.whatsapp.com/send?text=" + URLEncoder.encode(shareContentWhatsapp, "UTF-8")
        val shareIntent = Intent(Intent.ACTION_VIEW)
        shareIntent.data = Uri.parse(link)
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        }
    }
}
