/*
 * Shows a row of cards, each with a heading, a subheading, a circular image and accept and reject
 * buttons. A single responseStatus covers the whole adapter and decides whether every row shows an
 * "Accepted" or "Rejected" emblem or the buttons. Tapping a card opens its CTA deeplink unchanged.
 * Tapping accept or reject updates that row at once, logs an analytics event labelled by
 * getSourceName, opens the deeplink with an "input" variable, and passes the code 1 or 2 to
 * onResponseUpdated so the owner can keep the status.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker2
import app.util.AnalyticsUtils
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.CardResponseModel
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.CircularImageView
import com.google.gson.JsonObject
import java.util.ArrayList
import java.util.HashMap

/**
 * onResponseUpdated receives the same codes that responseStatus uses when binding: 1 for accepted
 * and 2 for rejected.
 */
class AcceptRejectCardAdapter(
    private val context: Context,
    private val cards: ArrayList<CardResponseModel>?,
    val onResponseUpdated: (status: Int) -> Unit,
    private var responseStatus: Int
) : RecyclerView.Adapter<AcceptRejectCardAdapter.AcceptRejectViewHolder>() {

    /**
     * The inflater is built once from the constructor context and reused for every view holder.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var sourceName: String? = null

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is never asked to index a null list.
        return cards?.size ?: 0
    }

    override fun onBindViewHolder(holder: AcceptRejectViewHolder, position: Int) {
        val model = cards?.get(position)
        model?.let {
            holder.headingView.text = it.heading
            holder.subHeadingView.text = it.subHeading
            ViewUtils.loadCircularImage(holder.imageView, it.imageUrl, it.heading)
            // For example, a status of 1 shows the "Accepted" emblem and hides the buttons, and 0
            // or a negative value shows the buttons. A status of 3 matches neither inner branch,
            // so a recycled row keeps whatever visibility it had before.
            when {
                responseStatus > 0 -> {
                    when (responseStatus) {
                        1 -> {
                            holder.emblemView.visibility = View.VISIBLE
                            holder.emblemView.text = "Accepted"
                            holder.acceptRejectLayout.visibility = View.GONE
                        }
                        2 -> {
                            holder.emblemView.visibility = View.VISIBLE
                            holder.emblemView.text = "Rejected"
                            holder.acceptRejectLayout.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    holder.emblemView.visibility = View.GONE
                    holder.acceptRejectLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcceptRejectViewHolder {
        val view = inflater.inflate(R.layout.item_carousel_with_text_three, parent, false)
        return AcceptRejectViewHolder(view)
    }

    inner class AcceptRejectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headingView: TextView
        val subHeadingView: TextView
        val imageView: CircularImageView
        val acceptButton: ImageView
        val rejectButton: ImageView
        val acceptRejectLayout: LinearLayout
        val emblemView: TextView

        init {
            // Because the accept and reject handlers write variables into the model's own deeplink
            // object, a later tap on the card sends those same variables again.
            itemView.setOnClickListener {
                cards?.let {
                    // adapterPosition is read when the tap happens, so the click resolves to the
                    // row's current position rather than the position it was bound at.
                    val model = it[adapterPosition]
                    model?.let { cards ->
                        val deeplinkModel = cards.cta?.deeplink
                        deeplinkModel?.let { deeplink ->
                            DeeplinkNavigator.handleDeeplink(context, deeplink, null)
                        }
                    }
                }
            }
            headingView = itemView.findViewById(R.id.heading)
            subHeadingView = itemView.findViewById(R.id.subHeading)
            imageView = itemView.findViewById(R.id.image)
            acceptButton = itemView.findViewById(R.id.iv_accept)
            rejectButton = itemView.findViewById(R.id.iv_reject)
            acceptRejectLayout = itemView.findViewById(R.id.ll_accept_reject)
            emblemView = itemView.findViewById(R.id.tv_emblem)

            // The row switches to the emblem right away, before the owner reacts to
            // onResponseUpdated and triggers any rebind.
            acceptButton.setOnClickListener {
                acceptRejectLayout.visibility = View.GONE
                emblemView.visibility = View.VISIBLE
                emblemView.text = "Accepted"

                // An exception while building or sending the event is swallowed, so the view
                // update, the navigation and the callback still run.
                try {
                    val map = HashMap<String, Any>()
                    map["ACTION"] = "Batch Join Request Accepted"
                    map["CardName"] = getSourceName()
                    AnalyticsTracker2.trackEvent(context, map)
                } catch (e: Exception) {
                }

                cards?.let {
                    val model = it[adapterPosition]
                    model?.let { cards ->
                        val deeplinkModel = cards.cta?.deeplink
                        deeplinkModel?.let { deeplink ->
                            var obj = JsonObject()
                            obj.addProperty("input", true)
                            deeplink.variables = obj
                            DeeplinkNavigator.handleDeeplink(context, deeplink, null)
                        }
                    }
                }

                // Reported after navigation. Since binding reads the same code, a rebind with the
                // new status keeps showing "Accepted".
                onResponseUpdated(1)
            }
            rejectButton.setOnClickListener {
                acceptRejectLayout.visibility = View.GONE
                emblemView.visibility = View.VISIBLE
                emblemView.text = "Rejected"

                try {
                    val map = HashMap<String, Any>()
                    map["ACTION"] = "Batch Join Request Rejected"
                    map["CardName"] = getSourceName()
                    AnalyticsTracker2.trackEvent(context, map)
                } catch (e: Exception) {
                }

                cards?.let {
                    val model = it[adapterPosition]
                    model?.let { cards ->
                        val deeplinkModel = cards.cta?.deeplink
                        deeplinkModel?.let { deeplink ->
                            var obj = JsonObject()
                            obj.addProperty("input", false)
                            deeplink.variables = obj
                            DeeplinkNavigator.handleDeeplink(context, deeplink, null)
                        }
                    }
                }

                onResponseUpdated(2)
            }
        }
    }

    /**
     * Returns the name given to setSourceName. When that is null or empty, it falls back to the
     * CAROUSEL_CARDS_WITH_TEXT_3 enum name, which is then used as the CardName in both analytics
     * events.
     */
    fun getSourceName(): String {
        return if (!sourceName.isNullOrEmpty()) sourceName!! else AnalyticsUtils.HomeSectionType.CAROUSEL_CARDS_WITH_TEXT_3.name
    }

    fun setSourceName(sourceName: String?) {
        this.sourceName = sourceName
    }
}
