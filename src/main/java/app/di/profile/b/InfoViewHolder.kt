/*
 * Holds one info section row: it finds the header, index, name, arrow, edit button, content area
 * and nested list once, exposes them through getters for the owning adapter to fill, and sets up
 * the nested list of sub-sections when asked.
 */
package app.di.profile.b

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.studentprofile.info.InfoItemModel
import co.shield.lttok.R

class InfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These lookups run once per holder, so a recycled row reuses the same views instead of
     * searching its layout again.
     */
    private val indexText: TextView = itemView.findViewById(R.id.tv_index)
    private val sectionNameText: TextView = itemView.findViewById(R.id.tv_section_name)
    private val contentView: View = itemView.findViewById(R.id.ll_content)
    private val arrowView: ImageView = itemView.findViewById(R.id.iv_arrow)
    private val headerView: View = itemView.findViewById(R.id.ll_header)
    private val editButton: View = itemView.findViewById(R.id.iv_edit)
    private val subSectionsView: RecyclerView = itemView.findViewById(R.id.rv_sub_sections)

    fun indexText() = indexText

    fun sectionNameText() = sectionNameText

    fun contentView() = contentView

    fun arrowView() = arrowView

    fun headerView() = headerView

    fun editButton() = editButton

    fun bindSubSections(
        isEditable: Boolean,
        isVisible: Boolean,
        isExpandable: Boolean,
        sectionId: Int,
        subSections: ArrayList<InfoItemModel>,
        listener: InfoFieldListener
    ) {
        subSectionsView.layoutManager = LinearLayoutManager(itemView.context)
        // Each bind installs a fresh layout manager and InfoFieldAdapter; the fourth argument is 2
        // when any sub-section has type PARENT and 1 otherwise, so types [TEXT, PARENT] give 2 and
        // an empty list gives 1.
        subSectionsView.adapter = InfoFieldAdapter(isEditable, isVisible, isExpandable,
            if (subSections.any { it.type == "PARENT" }) 2 else 1, sectionId, subSections, listener)
    }
}
