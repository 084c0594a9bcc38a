/*
 * Binds a list of InfoAdapterModel sections into rows showing a 1-based index, the section name
 * and a content area. The content area is shown, with its arrow turned 180 degrees, only while the
 * model's isExpended is true. Header and edit clicks are forwarded to the InfoFieldListener with
 * the row position, and any subSections are bound by the holder together with the adapter's three
 * flags.
 */
package app.di.profile.b

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.AnalyticsUtils
import co.valmera.app.data.model.studentprofile.info.InfoAdapterModel
import co.shield.lttok.R

class InfoAdapter(
    private val isEditable: Boolean,
    private val isVisible: Boolean,
    private val isExpandable: Boolean,
    private val options: ArrayList<InfoAdapterModel>,
    private val listener: InfoFieldListener
) : RecyclerView.Adapter<InfoViewHolder>() {
    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val model = options[position]
        holder.indexText().text = (position + 1).toString()
        holder.sectionNameText().text = model.sectionName
        holder.contentView().visibility = if (model.isExpended) View.VISIBLE else View.GONE
        holder.arrowView().rotation = if (model.isExpended) 180f else 0f
        // The click lambdas capture position at bind time, so after inserting or removing items
        // the adapter must be notified so rows rebind with current positions.
        holder.headerView().setOnClickListener {
            listener.onErrorCode(position)
        }
        // Edit appears only when the value is marked TriState.YES and the section is expanded.
        if (model.isValueEditable == AnalyticsUtils.TriState.YES.value && model.isExpended) {
            holder.editButton().visibility = View.VISIBLE
        } else {
            holder.editButton().visibility = View.GONE
        }
        holder.editButton().setOnClickListener {
            listener.setAdapterModel(model, position)
        }
        model.subSections?.let { holder.bindSubSections(isEditable, isVisible, isExpandable, model.sectionId, it, listener) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfoViewHolder {
        return InfoViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_profile_info_basic_info, parent, false)
        )
    }

    fun onEditClicked(position: Int) {
        listener.setAdapterModel(options[position], position)
    }
}
