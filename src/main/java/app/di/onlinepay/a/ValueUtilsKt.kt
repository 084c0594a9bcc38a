/*
 * Null-tolerant helpers that turn nullable numbers, booleans, strings, lists and durations into
 * checks, view visibility, pixel sizes or display text, returning a fixed fallback instead of
 * failing when the receiver is null.
 */
@file:JvmName("ValueUtilsKt")

package app.di.onlinepay.a

import android.content.Context
import android.util.TypedValue
import android.view.View
import app.player.switchmap.extended.DurationFormatter
import app.util.AnalyticsUtils.TriState

/**
 * Null counts as invalid, just as the TriState.INVALID value does, so isValidNumber and
 * isInvalidNumber are always opposites.
 */
fun Number?.isValidNumber(): Boolean {
    return this != null && this != TriState.INVALID.value
}

fun Number?.isInvalidNumber(): Boolean {
    return this == null || this == TriState.INVALID.value
}

fun Number?.isAffirmative(): Boolean {
    return this != null && this == TriState.YES.value
}

fun Boolean?.toVisibility(): Int {
    return when (this) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * Scales by the display density, and toInt truncates toward zero: 10 dp at density 2.0 gives 20
 * px. A null number or null context gives 0.
 */
fun Int?.dpToPx(context : Context?) : Int {
    return if(this != null && context != null) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt() else 0
}

/**
 * The receiver is milliseconds and is passed on as seconds: 90000 becomes 90.0. Null or negative
 * input shows "0:00".
 */
fun Long?.formatDuration() : String {
    return if(this == null || this < 0) "0:00" else DurationFormatter.format(this/1000F)
}

fun String?.isNotEmpty(): Boolean {
    return this != null && this.length > 0
}

fun Iterable<*>?.joinToText(delimiter: CharSequence): String {
    // A null receiver yields the literal text "null", not an empty string.
    return this?.joinToString(delimiter) ?: "null"
}
