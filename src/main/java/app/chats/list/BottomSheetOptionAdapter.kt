/*
 * Shows a list of BottomSheetOption entries as rows, each with its text and an icon loaded through
 * Glide, and passes the tapped row's deeplink to an OptionListener. The adapter keeps the caller's
 * list rather than a copy, and reads it on every bind and every click.
 */
package app.chats.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.valmera.app.data.model.chatV2.BottomSheetOption
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.shield.lttok.R

import app.ui.ids.ViewIds

import com.bumptech.glide.Glide

class BottomSheetOptionAdapter(
    val options: ArrayList<BottomSheetOption>,
    val interaction: OptionListener
) : RecyclerView.Adapter<BottomSheetOptionAdapter.OptionViewHolder>() {

    /**
     * Receives the deeplink of the tapped option, which may be null.
     */
    interface OptionListener {
        fun onDeeplinkSelected(deeplinkModel: DeeplinkModel?)
    }

    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(ViewIds.tvOptionTitle)
        var icon: ImageView = itemView.findViewById(ViewIds.ivOptionIcon)

        fun bind(bottomSheetOption: BottomSheetOption) {
            title.text = bottomSheetOption.text
            // Glide targets the holder's own ImageView, so binding a reused holder replaces any
            // earlier load into that view.
            Glide.with(itemView.context).load(bottomSheetOption.icon).into(icon)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionViewHolder = OptionViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.layout_bottom_sheet_option_item, parent, false
        )
    )

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(options[position])
        // A new listener is set on each bind because holders move between positions; it looks up
        // the option when tapped, not when bound.
        holder.itemView.setOnClickListener { interaction.onDeeplinkSelected(options[position].deeplink) }
    }

    override fun getItemCount(): Int = options.size
}
