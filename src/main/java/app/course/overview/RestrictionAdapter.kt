/*
 * Renders a mixed list of restriction titles, content lines and dividers. getItemViewType maps
 * each item's class to a RestrictionType number, and onCreateViewHolder builds the matching holder
 * from that number. onBindViewHolder fills titles and content, while dividers get no data.
 */
package app.course.overview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RestrictionAdapter(dataList: List<RestrictionItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: List<RestrictionItem> = dataList

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any RestrictionItem that is neither a title nor content is drawn as a divider.
        return when (items[position]) {
            is RestrictionTitle -> RestrictionType.TITLE.type
            is RestrictionContent -> RestrictionType.CONTENT.type
            else -> RestrictionType.DIVIDER.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when(getItemViewType(position)){
            // With the safe casts, a holder or item of an unexpected class is skipped rather than
            // bound. Dividers match neither branch and get nothing bound.
            RestrictionType.TITLE.type -> (holder as? TitleViewHolder)?.bindTitle((item as? RestrictionTitle)?.title.orEmpty())
            RestrictionType.CONTENT.type -> (holder as? RecipientViewHolder)?.setContent((item as? RestrictionContent)?.content.orEmpty())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            RestrictionType.TITLE.type -> TitleViewHolder.create(parent = parent)
            RestrictionType.CONTENT.type -> RecipientViewHolder.Factory.create(parent = parent)
            RestrictionType.DIVIDER.type -> DividerViewHolder.Factory.create(parent = parent)
            else -> throw IllegalStateException("Invalid View Type")
        }
    }
}
