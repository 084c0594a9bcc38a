/*
 * Binds a list of card models into event cards for a RecyclerView carousel, filling heading,
 * subheading, footer text and icon, a tinted emblem and a status label. The status is either the
 * card's own text or, for time-series cards, a label computed by comparing the current time with
 * the card's start and end date and time: a countdown, Ongoing, On plus a reformatted date, or
 * Completed. Taps on the row or its date area open the card's or the footer's deeplink. The status
 * path writes the current time into lastDate first, and every later comparison reads that field.
 */
package app.dashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.util.CommonUtils
import app.util.ViewUtils
import app.util.DeeplinkNavigator
import co.valmera.app.data.model.dynamiccards.CardResponseModel
import co.shield.lttok.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class EventCarouselAdapter(
    private  val mContext: Context,
    private val cards: ArrayList<CardResponseModel>?
) :
    RecyclerView.Adapter<EventCarouselAdapter.EventCardViewHolder>() {

    /**
     * Current time truncated to whole seconds. getStatusText sets it before any of its comparisons
     * and every comparison reads it, so it only holds a meaningful value during and after that
     * call.
     */
    private var lastDate : Date? = null

    /**
     * Fallback status used whenever no label applies or the status computation fails.
     */
    val emptyText = ""

    init {
        Pattern.compile("^(?:1[0-2]|0?[0-9]):[0-5][0-9]\\s?(?:am|pm)?")
    }


    /**
     * A null list counts as empty, so no row is ever bound.
     */
    override fun getItemCount(): Int {
        return cards?.size ?: 0
    }

    /**
     * Returns the countdown from now to a clock time within a 24-hour cycle. Both times parse onto
     * the same base day, so a target earlier than now wraps past midnight. With now at 22:30:00
     * and a target of 01:15:00, the gap is 1h30m to midnight plus 1h15m, giving starts in 2hr 45m.
     * A malformed time makes parse throw.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTimeUntil(time: String?): String {
        val currentDateStr = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())

        val timeFormat = SimpleDateFormat("HH:mm:ss")
        val currentTime = timeFormat.parse(currentDateStr) // Current time
        val inputTime = timeFormat.parse(time)           // Input time
        // The default lenient parser accepts hour 24 and rolls it to the following midnight, so
        // maxTime minus minTime is exactly one day.
        val maxTime = timeFormat.parse("24:00:00")       // Maximum time
        val minTime = timeFormat.parse("00:00:00")       // Minimum time

        val currentMillis = currentTime.time
        val inputMillis = inputTime.time
        val maxMillis = maxTime.time
        val minMillis = minTime.time

// Calculate the difference in milliseconds
        var diffMillis = inputMillis - currentMillis

// Handle case when input time is less than the current time
        if (diffMillis < 0) {
            // Time left from the current time to the end of the day plus the time from midnight to the input time
            diffMillis = (maxTime.time - currentTime.time) + (inputTime.time - minTime.time)
        }

// Convert the difference from milliseconds to hours and minutes
        val millisInDay = 24 * 60 * 60 * 1000
        // Keeps the value within one day before it is split into whole hours and leftover minutes.
        // Integer division drops the seconds.
        diffMillis %= millisInDay
        val hours = diffMillis / (60 * 60 * 1000)
        // Whole minutes left after removing the hours. For example, 9,900,000 ms gives 2 hours and
        // 45 minutes.
        val minutes = (diffMillis - hours * 60 * 60 * 1000) / (60 * 1000)

        return "starts in $hours" + "hr $minutes" + "m"
    }
    /**
     * Parses a clock time, returning null instead of propagating the exception when parsing
     * throws.
     */
    fun parseTime(time: String?): Date? {
        try {
            val sdf = SimpleDateFormat("HH:mm:ss")
            return sdf.parse(time)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * Looks up each view once per inflated row. The click handlers read the card at the holder's
     * adapter position at click time, so they follow the row across rebinds.
     */
    inner class EventCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val heading: TextView = itemView.findViewById(R.id.tvHeading)
        val subHeading: TextView = itemView.findViewById(R.id.subHeading)
        val time: TextView = itemView.findViewById(R.id.tvTime)
        val status: TextView = itemView.findViewById(R.id.tvStatus)
        val emblem: TextView = itemView.findViewById(R.id.tvEmblem)


        val footerIcon: ImageView = itemView.findViewById(R.id.imgFootericon)
        val threeDots: ImageView = itemView.findViewById(R.id.imgThreeDots)

        val dateLayout: LinearLayout = itemView.findViewById(R.id.ll_Date)
        val threeDotsLayout: LinearLayout = itemView.findViewById(R.id.ll_threedots)

        init {
            threeDots.setOnClickListener { }
            // Tapping the date area opens the footer's deeplink. A null card, footer or deeplink
            // does nothing.
            dateLayout.setOnClickListener {
                cards?.get(
                    adapterPosition
                )?.footer?.deeplink?.let { deeplink ->
                    DeeplinkNavigator.handleDeeplink(mContext, deeplink, null)
                }
            }
            // Tapping elsewhere on the row opens the card's own deeplink, under the same null
            // rules.
            itemView.setOnClickListener {
                cards?.get(
                    adapterPosition
                )?.deeplink?.let { deeplink ->
                    DeeplinkNavigator.handleDeeplink(mContext, deeplink, null)
                }
            }
        }

        fun bind(option: CardResponseModel)
        {
            setSelectedPosition(position)

            // The drawable is tinted with the emblem's background color, or #ffffff when none is
            // given, and then set as the emblem background.
            val drawable = AppUtils.getCompatDrawable(
                R.drawable.shape_rectangle_filled_white_outline_gray_r17,
                mContext
            )

            ViewUtils.setTintedBackground(
                drawable,
                emblem,
                option.emblem?.bgColor,
                "#ffffff"
            )

            emblem.background = drawable

            heading.text = option.heading
            subHeading.text = option.subHeading
            time.text = option.footer?.heading
            ViewUtils.loadImageWithColorPlaceholder(
                footerIcon,
                option.footer?.icon,
                R.drawable.ic_clock_time
            )


            // The three-dot area is shown only when the card's menu list has at least one entry.
            threeDotsLayout.visibility =
                if (option.threeDotMenu!!.size > 0) View.VISIBLE else View.GONE

            emblem.text = option.emblem?.text

            ViewUtils.setTextColorSafe(
                emblem,
                option.emblem?.color,
                "#ffffff"
            )

            // The match is case-sensitive. Only exactly TEXT or TIMESERIES selects a source; any
            // other value, or null, shows empty text.
            val text = if (option.statusType.equals("TEXT", ignoreCase = false)) {
                option.statusText ?: emptyText
            }
            else if (option.statusType.equals("TIMESERIES", ignoreCase = false)) {
                // Any exception from the time-series calculation, including a failed !! on an
                // unparsable date, is logged and replaced by empty text.
                try {
                    getStatusText(option)
                }catch (e:Exception){
                    AppUtils.logException(e)
                    emptyText
                }
            }
            else {
                emptyText
            }

            status.text = text
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCardViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_carousel_event, parent, false)
        return EventCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventCardViewHolder, position: Int) {
        // Binds only when the list holds a non-null card at this position.
        val option = cards?.get(position)
        option?.let { holder.bind(it)}

    }


    fun setSelectedPosition(position: Int) {


    }

    fun setLabel(label: String?) {

    }


    // Builds the status label of a time-series card from its start and end date/time
    private fun getStatusText(model : CardResponseModel): String
    {
        val endTime = model.endTime
        val endDateStr: String? = model.endDate
        val startTime:String? = model.startTime
        val startDateStr = model.startDate

        val calendar = Calendar.getInstance()
        val formattedTime = calendar.time

        val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // Formatting and reparsing drops the milliseconds, so all comparisons work to the second.
        val currentDate = dateFormatter.parse(dateFormatter.format(formattedTime))

        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        if (currentDate.after( parseDateTime(startDateStr,startTime))) {
                println(" 1002 true after  ")
            }
        else if (currentDate.before( parseDateTime(startDateStr,startTime))) {
                println(" 1002 true before  ")
            }
            else {
                println(" 1002 same  ")
        }
        lastDate = dateFormat.parse(dateFormatter.format(formattedTime))

        parseTime(
            SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(
                Date()
            ))
        val currentDate1 = Date()
        CommonUtils.parseDateStrict(
            SimpleDateFormat("yyyy-MM-dd").format(currentDate1),
            "yyyy-MM-dd"
        )

        // Without a start date there is nothing to compare against, so the label is empty.
        if (startDateStr.isNullOrEmpty()) {
            return emptyText
        }

        val startDate: Date = CommonUtils.parseDate(startDateStr, mContext.getString(R.string.date_format))

        // The start date is known to be present here, so this branch covers cards with no end
        // date.
        return if (startDateStr.isNullOrEmpty() || endDateStr.isNullOrEmpty()) {
            // When endTime or startTime is missing, a label is produced only if endTime and
            // endDate are both absent; otherwise the result is empty. A null startTime becomes the
            // text null inside parseDateTime, the parse returns null and the !! throws, which bind
            // turns into empty text.
            if (endTime.isNullOrEmpty() || startDateStr.isNullOrEmpty() || startTime.isNullOrEmpty()) {
                if (endTime.isNullOrEmpty() && endDateStr.isNullOrEmpty()) {
                    // A start that has already passed means completed. Otherwise, a start day
                    // still ahead gives the date, and a start later today gives the countdown.
                    if (lastDate?.time!! > parseDateTime(startDateStr,startTime)?.time!!)
                    {
                          return mContext.getString(R.string.event_completed)
                    }
                    if (lastDate?.before(startDate)!!) {
                        return "On ${CommonUtils.convertDateFormat(
                            startDateStr,
                            mContext.getString(R.string.date_format),
                            mContext.getString(R.string.format_dd_MM_yyy)
                        )}"
                    }
                    return if (lastDate?.time!! < parseDateTime(startDateStr,startTime)?.time!!) {
                        (if (startTime != null) formatTimeUntil(startTime) else null).toString()
                    } else ""
                }
                return ""
            } else if (isToday(parseDateTime(startDateStr,startTime))) {
                // Start today with the end time on the same day. For example, with start 18:00:00
                // and end 20:00:00: at 15:00:00 the label is starts in 3hr 0m, at 19:00:00 it is
                // Ongoing, and at 20:30:00 it is Completed. At exactly 18:00:00 it reads starts in
                // 0hr 0m, because both comparisons are strict.
                if (((lastDate?.time!! >  parseDateTime(startDateStr, startTime)?.time!!) &&
                    (lastDate?.time!! < parseDateTime(startDateStr, endTime)?.time!!))) "Ongoing" else
                {
                    val runningText = if ((lastDate?.time!! - parseDateTime(
                            startDateStr,
                            endTime
                        )?.time!!
                                < 0)
                    ) formatTimeUntil(startTime) else ""
                   return if ((lastDate?.time!! - parseDateTime(
                            startDateStr,
                            endTime
                        )?.time!!
                                > 0)
                    ) "Completed" else runningText
                }
            } else if (lastDate?.before(parseDateTime(startDateStr,startTime))!!) {
                // A start still ahead on another day shows the start date, converted from
                // date_format to format_dd_MM_yyy.
                return "On " + CommonUtils.convertDateFormat(
                    startDateStr,
                    mContext.getString(R.string.date_format),
                    mContext.getString(R.string.format_dd_MM_yyy)
                )
            } else {
                // A start on an earlier day with no end date counts as completed. Exactly equal
                // times give empty text.
                return if (lastDate?.after(
                        parseDateTime(
                            startDateStr,
                            startTime
                        )
                    )!!
                ) "Completed" else ""
            }
        } else {
            CommonUtils.parseDate(endDateStr, mContext.getString(R.string.date_format))
            // Both dates present and both today: Ongoing between start and end, a countdown before
            // the start, and Completed after the end, with empty text at the exact boundaries.
            if (isToday(parseDateTime(startDateStr,startTime)) &&
                isToday(parseDateTime(endDateStr,endTime)))
            {
                   val runningText = if (((lastDate?.time!! > parseDateTime(startDateStr, startTime)?.time!!) &&
                       (lastDate?.time!! < parseDateTime(endDateStr, endTime)?.time!!))) "Ongoing" else
                       {
                           if ((lastDate?.time!! < parseDateTime(startDateStr,
                                                   startTime)?.time!!)
                       ) formatTimeUntil(startTime) else ""
                       }

                return   if ((lastDate?.time!! > parseDateTime(endDateStr,
                                          endTime)?.time!!)
                )
                     "Completed" else runningText
            }
            else if (isToday(parseDateTime(startDateStr,startTime))) {
                // Starting today but ending on a later day follows the same rules, using the end
                // date together with its own end time.
                return if ((lastDate?.time!! > parseDateTime(startDateStr,
                                          startTime)?.time!!) &&  (lastDate?.time!! <
                            parseDateTime(endDateStr,
                                          endTime)?.time!!)) "Ongoing" else
                    if (lastDate?.time!! - parseDateTime(startDateStr,
                                                startTime)?.time!! < 0) formatTimeUntil(startTime)
                    else { if (lastDate?.time!! > parseDateTime(endDateStr,
                                                      endTime)?.time!!)  "Completed" else emptyText}
            }

            else if (lastDate?.time!! < parseDateTime(startDateStr,startTime)?.time!!) {
                "On " + CommonUtils.convertDateFormat(
                    startDateStr,
                    mContext.getString(R.string.date_format),
                    mContext.getString(R.string.format_dd_MM_yyy)
                )
            } else {
                // Start on an earlier day: Completed only once the end has passed. A multi-day
                // event that started yesterday and ends tomorrow therefore shows empty text.
                return if (lastDate?.time!! > parseDateTime(endDateStr,
                                          endTime)?.time!!)
                    "Completed" else emptyText
            }
        }

    }

    /**
     * Joins date and time with a space and parses them as yyyy-MM-dd HH:mm:ss. A null part becomes
     * the text null through the string template, so the parse fails and null is returned.
     */
    fun parseDateTime(date: String?, time: String?): Date? {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val s = "$date $time"
            return sdf.parse(s)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * A null date is never today. Otherwise DateUtils checks the calendar day in the device's time
     * zone.
     */
    private fun isToday(date: Date?): Boolean {
        return if (date != null) DateUtils.isToday(date.time) else false
    }

}
