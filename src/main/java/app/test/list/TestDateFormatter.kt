/*
 * Nullable-string helpers that parse a timestamp with the date_format_Z_gmt pattern and return
 * display text. A null receiver returns null without calling CommonUtils. formatDateTime uses
 * convertDateFormat, while formatDate and formatDateTimeUtc go through formatIstTime.
 */
package app.test.list

import android.content.Context
import app.util.CommonUtils
import co.shield.lttok.R

fun String?.formatDateTime(context: Context): String? =
    this?.let {
        CommonUtils.convertDateFormat(
            it, context.getString(R.string.date_format_Z_gmt), "MMM dd yyyy, hh:mm aa"
        )
    }

fun String?.formatDate(context: Context): String? =
    this?.let {
        CommonUtils.formatIstTime(it, context.getString(R.string.date_format_Z_gmt), "MMM dd, yyyy")
    }

fun String?.formatDateTimeUtc(context: Context): String? =
    this?.let {
        CommonUtils.formatIstTime(
            it, context.getString(R.string.date_format_Z_gmt), "MMM dd yyyy, hh:mm aa"
        )
    }
