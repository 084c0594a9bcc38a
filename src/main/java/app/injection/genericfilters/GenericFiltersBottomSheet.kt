/*
 * Shows a list of filters in a fully expanded bottom sheet and lets the user edit them before
 * handing them back. Filters assigned to the sheet are cloned, so selection edits stay on the
 * copies until Apply passes the list to listener and dismisses the sheet. Tapping a filter opens
 * AllFiltersActivity with that filter's selection and position under request code 1234.
 * onActivityResult then merges the returned selection into that filter, moves checked items to the
 * top for "check" filters, and refreshes the row. Clear resets selections and range bounds in
 * place.
 */
package app.injection.genericfilters

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.base.NameId
import co.valmera.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity
import co.shield.lttok.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.view.ViewCompat
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class GenericFiltersBottomSheet : BottomSheetDialogFragment() {

    private var recyclerView: RecyclerView? = null
    private var applyButton: Button? = null
    private var closeButton: ImageView? = null
    private var clearButton: TextView? = null

    var adapter: GenericFiltersAdapter? = null
    var listener: FiltersApplyListener? = null
    /**
     * Each incoming filter is stored as a clone, so selection changes made in the sheet do not
     * reach the caller's objects until Apply hands the list back. Option lists stay shared,
     * because clone keeps the same options list.
     */
    var filters: ArrayList<FilterModel> = arrayListOf()
        set(value) {
            field = arrayListOf()
            for (filter in value) {
                field.add(filter.clone())
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This handles only the result of the request started in onItemClick, and only when it
        // returned OK with data.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK && data != null) {
            // The position is the one sent as POSITION in onItemClick; it is -1 if the extra is
            // absent.
            val index = data.getIntExtra("POSITION", -1)
            val map = data.getSerializableExtra("SELECTED_IDS")
            if (map != null && map is HashMap<*, *>) {
                // The previous selection is replaced wholesale by the returned map.
                filters[index].selectedItems.clear()
                @Suppress("UNCHECKED_CAST")
                val selected = map as HashMap<Int, NameId>
                // Merging through a HashSet keeps the existing options and adds any returned
                // selections not already listed, with duplicates judged by NameId equality. The
                // rebuilt list follows the set's iteration order rather than the original order.
                var options = HashSet<NameId>()
                filters[index].options?.let { options = HashSet(it) }
                for ((key, value) in selected) {
                    options.add(value)
                    filters[index].selectedItems[key] = value
                }
                filters[index].options?.clear()
                filters[index].options?.addAll(options)
                if (filters[index].type.equals("check", ignoreCase = true)) {
                    // Move the selected items to the top of the list.
                    filters[index].options?.sortWith(SelectedItemsComparator(index, this, data))
                }
            }

            // The row is refreshed whenever the result is OK with data, even if no usable map came
            // back.
            adapter?.notifyItemChanged(index)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.layout_generic_filters_bottom_sheet, container, false)

    /**
     * The current filters are pushed to the adapter on every resume, including after returning
     * from AllFiltersActivity, so merged selections appear.
     */
    override fun onResume() {
        super.onResume()
        adapter?.setItems(filters)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.rvGenericFilters)

        recyclerView?.apply { ViewCompat.setNestedScrollingEnabled(this, false) }
        adapter = GenericFiltersAdapter(object : GenericFiltersAdapter.Listener {
            override fun onEmptyAction() {
            }

            override fun onItemClick(position: Int, model: FilterModel) {
                val intent = Intent(requireContext(), AllFiltersActivity::class.java).apply {
                    putExtra("EXTRA_TYPE_ID", model.typeId)
                    putExtra("EXTRA_TITLE", model.name)
                    putExtra("EXTRA_TYPE", model.type)
                    // selectedItems is a HashMap and so travels as a Serializable extra; it
                    // returns under the same key in onActivityResult.
                    putExtra("SELECTED_IDS", model.selectedItems)
                    putExtra("POSITION", position)
                }
                // Starting from the fragment routes the result to this fragment's
                // onActivityResult.
                startActivityForResult(intent, 1234)
            }
        })
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = adapter

        // Set an OnShowListener to the dialog to customize the BottomSheet view
        dialog?.setOnShowListener(BottomSheetExpander)

        applyButton = view.findViewById(R.id.btn_apply_filter)
        applyButton?.setOnClickListener {
            // The listener receives the sheet's cloned and edited list, not the objects that were
            // originally assigned.
            listener?.onFiltersApplied(filters)
            dismiss()
        }

        closeButton = view.findViewById(R.id.close)
        closeButton?.setOnClickListener {
            dismiss()
        }

        clearButton = view.findViewById(R.id.clear_filters)
        clearButton?.setOnClickListener {
            // Every filter loses its selections, and range filters also get min and max reset to
            // 0. The objects stay the same, so the adapter only needs to redraw.
            for (filter in filters) {
                if (filter.type.equals("range", ignoreCase = true)) {
                    filter.min = 0
                    filter.max = 0
                }
                filter.selectedItems.clear()
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Finds the design_bottom_sheet frame in the shown dialog and sets its behavior to expanded,
     * so the sheet opens fully rather than at its collapsed height. If the frame is not found,
     * nothing changes.
     */
    object BottomSheetExpander : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface) {
            val frame = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = frame?.let { BottomSheetBehavior.from(it) }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    interface FiltersApplyListener {
        fun onFiltersApplied(filters: ArrayList<FilterModel>)

    }

    /**
     * Puts selected options first by comparing selectedItems membership in reverse. For example,
     * if A is selected and B is not, then i is true and j is false, and false.compareTo(true)
     * gives -1, so A sorts before B. Pairs with equal membership compare as 0, so sortWith keeps
     * their relative order.
     */
    class SelectedItemsComparator(private val position: Int, private val sheet: GenericFiltersBottomSheet, private val intent: Intent?) : Comparator<NameId?> {
        override fun compare(o1: NameId?, o2: NameId?): Int {
            val i = sheet.filters[position].selectedItems.containsKey(o1?.id)
            val j = sheet.filters[position].selectedItems.containsKey(o2?.id)
            return j.compareTo(i)
        }

    }
}
