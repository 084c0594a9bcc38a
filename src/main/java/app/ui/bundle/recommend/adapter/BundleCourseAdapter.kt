/*
 * Shows a bundle recommendation as one scrolling list: a header row, the courses from the data's
 * keys sections, one divider row, then the courses from its value sections, and it tracks which
 * course ids the user has picked. setBundleModel flattens both groups into one items list and
 * records each id's section index for its group in two maps. The row count and the
 * position-to-item arithmetic come from those maps and two 0/1 counters. Tapping a course's
 * add/remove control runs toggleSelection, which updates selectedIds, drops picks in the other
 * group at the same section index, reports the set to the hosting activity and rebinds. Each
 * course row reads selectedIds to choose between the Add and Remove look.
 */
package app.ui.bundle.recommend.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker2
import app.binding.CourseCardBinding
import app.binding.TextOnlyBinding
import app.binding.TitleSubtitleBinding
import app.util.AppUtils
import app.util.ViewUtils
import co.valmera.app.data.model.bundlerecommendation.BaseBundleModel
import co.valmera.app.data.model.bundlerecommendation.Data
import co.valmera.app.data.model.bundlerecommendation.Key
import co.valmera.app.data.model.videostore.overview.GetOverviewModel
import co.valmera.app.ui.common.recommendcourse.RecommendBundleCourseActivity
import co.shield.lttok.R

/**
 * The context must be a RecommendBundleCourseActivity, because the listener field casts it with
 * as, which throws for any other type.
 */
class BundleCourseAdapter(
    val context: Context,
    viewModel: GetOverviewModel.OverViewCourseModel?
) : RecyclerView.Adapter<BundleCourseAdapter.BaseHolder>() {

    /**
     * Kept so every holder can read the heading and divider texts from its data when bound.
     */
    private var bundleModel: BaseBundleModel? = null

    private var listener: SelectionListener? = context as RecommendBundleCourseActivity

    /**
     * Maps each keys-group course id to the index of its section; its size also fixes where the
     * divider row sits.
     */
    private val keySectionIndex = HashMap<Int, Int>()
    /**
     * Maps each value-group course id to its section index; any entry means the divider row is
     * shown.
     */
    private val valueSectionIndex = HashMap<Int, Int>()
    /**
     * All keys courses first, then all value courses, in source order; rows skip the header and
     * divider to index into it.
     */
    private val items = mutableListOf<Key>()
    /**
     * The same set instance is handed to the listener on every change and read by each course row
     * on bind.
     */
    val selectedIds = HashSet<Int>() // Track added/removed

    /**
     * Set to 1 only when the keys group has courses; headerCount and sectionCount give the extra
     * rows around the items.
     */
    private var headerCount = 0
    private var sectionCount = 0
    private var nextKeyIndex = 0
    private var inflater: LayoutInflater? = null

    /**
     * Layout resource ids double as view types, so onCreateViewHolder switches on the same three
     * ids.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> R.layout.item_header_bundle_layout
            // The divider follows the last keys row. With a header and 3 key ids it is position 1
            // + 3 = 4.
            valueSectionIndex.isNotEmpty() && position == keySectionIndex.size + headerCount ->
                R.layout.item_section_layout

            else -> R.layout.item_recommend_course
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleCourseAdapter.BaseHolder {
        // The inflater comes from the first parent seen and is reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        // Only the three layout ids from getItemViewType are handled; any other type leaves holder
        // unset and the return throws.
        lateinit var holder: BaseHolder
        when (viewType) {
            R.layout.item_header_bundle_layout -> {
                holder = HeaderHolder(DataBindingUtil.inflate(
                    inflater!!,
                    R.layout.item_header_bundle_layout,
                    parent,
                    false
                )
                )
            }

            R.layout.item_recommend_course -> {
                holder = CourseHolder(DataBindingUtil.inflate(
                    inflater!!,
                    R.layout.item_recommend_course,
                    parent,
                    false
                )
                )
            }

            R.layout.item_section_layout -> {
                holder = SectionHolder(DataBindingUtil.inflate(
                    inflater!!,
                    R.layout.item_section_layout,
                    parent,
                    false
                )
                )
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BundleCourseAdapter.BaseHolder, position: Int) {
        var key: Key? = null
        // Turns a list position into an items index by removing the header and, past the divider,
        // the divider too. With a header, 3 keys and 2 values, position 5 gives 5 - 1 - 1 = 3, the
        // first value course.
        var index = position - headerCount
        if (sectionCount > 0 && position > keySectionIndex.size + headerCount) index -= sectionCount
        // Header and divider rows get a null key and read only the shared data.
        if (holder is CourseHolder && index in items.indices) {
            key = items[index]
        }
        holder.bindItem(bundleModel?.data, key)
    }

    /**
     * Header and divider each add one row, and only when their group has content.
     */
    override fun getItemCount(): Int = items.size + headerCount + sectionCount

    /**
     * Unlike setBundleModel, this keeps bundleModel and only empties the rows and the selection.
     */
    fun reset() {
        headerCount = 0
        sectionCount = 0
        keySectionIndex.clear()
        valueSectionIndex.clear()
        items.clear()
        selectedIds.clear() // Clear selection state
        notifyDataSetChanged()
    }

    /**
     * A known id is removed from the selection. Any other non-null id is added, and the other
     * group's picks at its section index are cleared. Analytics failures are swallowed so they
     * never block the toggle.
     */
    private fun toggleSelection(name: String?, id: Int?, actionText: TextView?, icon: ImageView?) {
        if (id in selectedIds) {
            try {
                val bundleRemove: HashMap<String, Any> = HashMap<String, Any>()
                bundleRemove["ACTION"] = "Bundling remove click"
                AnalyticsTracker2.AnalyticsSender.sendEvent(context, bundleRemove)
            } catch (_: Exception) {
            }
            selectedIds.remove(id)
            // Only this tapped row is redrawn here, to the Add look; no rebind of the list is
            // needed because no other id changed.
            updateButtonState(actionText, icon, SelectionState.Added)
            Toast.makeText(context, "$name removed", Toast.LENGTH_SHORT).show()
            listener?.onSelectionChanged(selectedIds)

        } else {
            if (id != null) {
                try {
                    val bundleAdd: HashMap<String, Any> = HashMap<String, Any>()
                    bundleAdd["ACTION"] = "Bundling add click"
                    AnalyticsTracker2.AnalyticsSender.sendEvent(context, bundleAdd)
                } catch (_: java.lang.Exception) {
                }
                Toast.makeText(context, "$name added", Toast.LENGTH_SHORT).show()
                selectedIds.add(id)
            }
            // Runs even for a null id; a null id matches no map entry and so clears nothing.
            deselectKey(id)

            nextKeyIndex = 0
            listener?.onSelectionChanged(selectedIds)

            // Rebinds every row, since deselectKey may have cleared rows other than the tapped
            // one.
            notifyDataSetChanged()
        }

    }

    // Selecting an item of one group deselects the items of the other group in the same section index
    private fun deselectKey(id: Int?) {
        // An id found in the keys map is treated as a key even if it also appears among the
        // values.
        if (keySectionIndex.containsKey(id)) {
            keySectionIndex[id]?.let { keyId -> deselectValueSection(keyId) }
        } else if (valueSectionIndex.containsKey(id)) {
            valueSectionIndex[id]?.let { valueId -> deselectKeySection(valueId) }
        }
    }

    /**
     * Removes from the selection every keys-group id whose section index equals id. For example,
     * index 1 clears all keys courses of section 1.
     */
    private fun deselectKeySection(id: Int?) {
        val toDeselect = keySectionIndex.filterValues { it == id }
        toDeselect.keys.forEach {
            if (selectedIds.contains(it)) {
                selectedIds.remove(it)
            }
        }
    }

    private fun deselectValueSection(id: Int?) {
        val toDeselect = valueSectionIndex.filterValues { it == id }
        toDeselect.keys.forEach {
            if (selectedIds.contains(it)) {
                selectedIds.remove(it)
            }
        }
    }

    /**
     * Added draws the green Add label used for unselected rows, and Removed draws the red Remove
     * label for selected ones. actionText must be non-null, or the color call throws.
     */
    fun updateButtonState(
        actionText: TextView?,
        icon: ImageView?,
        state: SelectionState
    ) {
        when (state) {
            SelectionState.Added -> {
                actionText?.text = "Add"
                val addIcon = AppUtils.loadThemedDrawable(R.drawable.mdi_add, context)
                ViewUtils.loadImageWithPlaceholder(icon, null, addIcon)
                ViewUtils.setTextColorSafe(actionText!!, "#52B062", "#ffffff")
            }

            SelectionState.Removed -> {
                actionText?.text = "Remove"
                val removeIcon = AppUtils.loadThemedDrawable(R.drawable.remove_item, context)
                ViewUtils.loadImageWithPlaceholder(icon, null, removeIcon)
                ViewUtils.setTextColorSafe(actionText!!, "#FF4058", "#ffffff")
            }
        }
    }

    /**
     * Replaces all rows and clears the selection. Keys courses go into items before value courses,
     * which the position arithmetic in onBindViewHolder relies on.
     */
    fun setBundleModel(list: BaseBundleModel) {
        this.bundleModel = list
        keySectionIndex.clear()
        valueSectionIndex.clear()
        items.clear()
        selectedIds.clear() // Clear selection on new data

        list.data?.keys?.forEachIndexed { index, section ->
            section.forEach {
                // A repeated id keeps only its last section index but is still added to items.
                keySectionIndex[it.id] = index
                items.add(it)
            }
        }
        headerCount = if (keySectionIndex.isEmpty()) 0 else 1

        list.data?.value?.forEachIndexed { index, section ->
            section.forEach {
                valueSectionIndex[it.id] = index
                items.add(it)
            }
        }
        sectionCount = if (valueSectionIndex.isEmpty()) 0 else 1

        Log.d("BUNDLE_LIST", "size : ${items.size}")
        notifyDataSetChanged()
    }

    /**
     * Returns an empty string for a null price. 499f becomes the rupee symbol followed by "
     * 499.0/-", since a Float prints with its decimal.
     */
    private fun formatPrice(context: Context, price: Float?): String {
        return price?.let { context.getString(R.string.rupee_symbol) + " $price/-" } ?: ""

    }

    /**
     * The percentage is discount over price, truncated. Price 1000 and discount 250 give 25.0, so
     * the text is "25% OFF". Either value being null yields an empty string.
     */
    private fun formatDiscount(finalPrice: Int?, discount: Float?): String {
        return if (finalPrice != null && discount != null) {
            val discountPercent = (discount / finalPrice) * 100
            "${discountPercent.toInt()}% OFF"
        } else ""
    }

    inner class HeaderHolder(private val itemBinding: TitleSubtitleBinding)
        : BaseHolder(itemBinding) {

        override fun bindItem(data: Data?, key: Key?) {
            // The subtitle binds the heading text and the title binds the heading's emblem text.
            itemBinding.subtitle = data?.heading?.text
            itemBinding.title = data?.heading?.emblem?.text
        }
    }

    inner class SectionHolder(private val itemBinding: TextOnlyBinding)
        : BaseHolder(itemBinding) {

        override fun bindItem(data: Data?, key: Key?) {
            // The divider row shows the data's divisionEmblem text, whatever section follows.
            val title = data?.divisionEmblem?.text
            itemBinding.textView.text = title
        }
    }

    inner class CourseHolder(private val binding: CourseCardBinding) : BaseHolder(binding) {

        override fun bindItem(data: Data?, key: Key?) {
            binding.model = key
            // Reads the adapter's shared set, so the Add or Remove look matches selection changes
            // made from any row.
            val selectedIds = this@BundleCourseAdapter.selectedIds

            if (key?.id in selectedIds) {
                updateButtonState(binding.tvAddRemove, binding.imgAddRemove, SelectionState.Removed)
            } else {
                updateButtonState(binding.tvAddRemove, binding.imgAddRemove, SelectionState.Added)
            }
            //label config
            val rectangleDrawable = AppUtils.loadThemedDrawable(R.drawable.rectangle, context)
            AppUtils.loadThemedDrawable(R.drawable.bg_left_label_triangle, context)

            // An empty or missing label hides both the label and the triangle; the tag block below
            // may show the triangle again.
            if (key?.label?.text.isNullOrEmpty()) {
                binding.tvLabel.visibility = View.GONE
                binding.imgTriangle.visibility = View.GONE
            } else {
                binding.tvLabel.visibility = View.VISIBLE
                ViewUtils.setTintedBackground(rectangleDrawable, binding.tvLabel, key?.label?.bgColor, "#000000")
                ViewUtils.setTextColorSafe(binding.tvLabel, key?.label?.color, "#000000")
            }

            Log.d("TAG_VALUE", "check: ${key?.tag?.bgTriangleColor}")
            binding.imgIcon.visibility = View.GONE

            // tag config
            if (!key?.tag?.text.isNullOrEmpty()) {
                binding.llTag.visibility = View.VISIBLE
                binding.tvTag.text = key?.tag?.text
                Log.d("TAG_VALUE", "check: ${key?.tag?.bgTriangleColor}")
                key?.tag?.let { tag ->
                    binding.imgTriangle.visibility = View.VISIBLE
                    // parseColor throws on a malformed color string; runCatching turns that into
                    // null, which clears any tint a recycled view kept.
                    val triangleColor = runCatching { Color.parseColor(tag.bgTriangleColor) }.getOrNull()
                    if (triangleColor != null) binding.imgTriangle.setColorFilter(triangleColor)
                    else binding.imgTriangle.clearColorFilter()
                } ?: run {
                    binding.imgTriangle.visibility = View.INVISIBLE
                }
                ViewUtils.setBackgroundColorSafe(binding.tvTag, key?.tag?.bgColor, "#FF5454")
                ViewUtils.setTextColorSafe(binding.tvTag, key?.tag?.color, "#FF5454")
            } else {
                binding.llTag.visibility = View.GONE
            }

            ViewUtils.loadImageWithColorPlaceholder(binding.imgCourse, key?.imageUrl, R.drawable.course_placeholder)
            // This call runs after the label block, so its white fallback is the one that applies
            // when the label color is missing or invalid.
            ViewUtils.setTextColorSafe(binding.tvLabel, key?.label?.color, "#ffffff")

            binding.pricePaid.text =
                formatPrice(context, key?.finalPrice?.toFloat())
            if (key?.discount != null) {
                // A negative discount hides the struck price and the percentage. Any other
                // non-null discount shows them, with strike-through added to the paid price's
                // paint flags.
                if (key.discount.toFloat() < 0) {
                    binding.tvStrikedPriceText.visibility = View.GONE
                    binding.tvOffPercentText.visibility = View.GONE
                } else {
                    binding.tvStrikedPriceText.visibility = View.VISIBLE
                    binding.tvOffPercentText.visibility = View.VISIBLE
                    binding.tvStrikedPriceText.paintFlags =
                        binding.pricePaid.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

            binding.tvStrikedPriceText.text =
                formatPrice(context, key?.price?.toFloat())
            binding.tvOffPercentText.text =
                formatDiscount(key?.price, key?.discount?.toFloat())

            // A new listener is set on each bind, so a recycled row always toggles the course it
            // currently shows.
            val clickListener = View.OnClickListener {
                this@BundleCourseAdapter.toggleSelection(
                    key?.name,
                    key?.id,
                    binding.tvAddRemove,
                    binding.imgAddRemove
                )
            }

            binding.imgAddRemove.setOnClickListener(clickListener)
            binding.tvAddRemove.setOnClickListener(clickListener)
        }
    }

    /**
     * Implemented by the hosting activity; it receives the adapter's live selection set after each
     * toggle.
     */
    interface SelectionListener {
        fun onSelectionChanged(selectedIds: HashSet<Int>)
    }

    sealed class SelectionState {
        object Added : SelectionState()
        object Removed : SelectionState()
    }

    /**
     * Every row type binds from the same pair: the whole data and, for course rows only, the
     * course key.
     */
    abstract class BaseHolder(binding: ViewDataBinding)
        : RecyclerView.ViewHolder(binding.root) {

        abstract fun bindItem(data: Data?, key: Key?)
    }

}
