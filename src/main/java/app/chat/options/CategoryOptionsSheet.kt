/*
 * Shows a bottom sheet where the user picks categories in one or two steps and reports the outcome
 * through CategoryOptionsListener. Taps from the adapter arrive in onCategoryToggled, which files
 * each item into the parent or subcategory set depending on inSubCategoryMode. It then calls
 * updateApplyButton to recolor and relabel the apply button and recompute hasNextStep.
 * onApplyClicked reads that flag and either moves the sheet into subcategory mode and asks the
 * host for the next step, or hands the selections back. The host feeds data in through
 * showCategoryResponse, and showLoading and hideLoading do nothing until onViewCreated has stored
 * rootView.
 */
package app.chat.options

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.util.AnalyticsUtils
import co.valmera.app.data.model.chatV2.Category
import co.valmera.app.data.model.chatV2.CategoryResponseModel
import co.shield.lttok.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CategoryOptionsSheet() : BottomSheetDialogFragment(),
    CategoryOptionsAdapter.OnCategoryToggleListener {
    /**
     * Set by the secondary constructor, or otherwise taken from the host context in onAttach;
     * calling it before either has run throws UninitializedPropertyAccessException.
     */
    lateinit var listener: CategoryOptionsListener

    constructor(listener: CategoryOptionsListener) : this() {
        this.listener = listener
    }

    private var adapter: CategoryOptionsAdapter? = null
    private var rootView: View? = null
    /**
     * Picks from the first step; they survive going back, so showCategoryResponse can mark them
     * again, and they are merged into the final result.
     */
    private val selectedCategories: HashSet<Category> = HashSet(0)
    /**
     * Picks from the subcategory step; the back button clears them.
     */
    val selectedSubCategories: HashSet<Category> = HashSet(0)
    var inSubCategoryMode: Boolean = false
        private set
    /**
     * Written only by updateApplyButton: true when at least one selected parent category reports a
     * subcategory, so the next apply press switches steps instead of finishing.
     */
    private var hasNextStep: Boolean = false

    interface CategoryOptionsListener {
        fun onCategoriesSelected(categories: HashSet<Category>)
        fun onSubCategoriesSelected(categories: HashSet<Category>)
        fun onSheetCancelled()
        fun onNextStep(categories: HashSet<Category>)
        fun onBackClicked()
    }

    companion object

    fun showLoading() {
        rootView?.apply {
            findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.llContent).visibility = View.GONE
        }
    }

    fun hideLoading() {
        rootView?.apply {
            findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.llContent).visibility = View.VISIBLE
        }
    }

    /**
     * Checks run in a fixed order: subcategory mode first, then a pending next step, then the
     * empty check. hasNextStep is only true with a non-empty parent set, because updateApplyButton
     * clears it when the set is empty.
     */
    fun onApplyClicked() {
        if (inSubCategoryMode) {
            if (selectedSubCategories.isEmpty()) Toast.makeText(
                requireContext(), "Please select any subcategory", Toast.LENGTH_SHORT
            ).show()
            else {
                // A fresh set carries parents and subcategories together, so parents {A} and subs
                // {A1, A2} reach the listener as {A, A1, A2} without handing out either field's
                // own set.
                val hashSet = HashSet<Category>()
                hashSet.addAll(selectedCategories)
                hashSet.addAll(selectedSubCategories)
                listener.onSubCategoriesSelected(hashSet)
            }
        } else if (hasNextStep) {
            inSubCategoryMode = true
            setSubCategoryMode(true)
            // The listener gets the live field itself, so later toggles show through any reference
            // it keeps.
            listener.onNextStep(selectedCategories)
        } else if (selectedCategories.isEmpty()) {
            Toast.makeText(requireContext(), "Please select any category", Toast.LENGTH_SHORT)
                .show()
        } else {
            listener.onCategoriesSelected(selectedCategories)
        }
    }

    /**
     * Gray means nothing is selected in the current step; the label reads Done except in parent
     * mode when a next step exists.
     */
    fun updateApplyButton() {
        rootView?.apply {
            val btn = findViewById<MaterialButton>(ViewIds.btn_apply_filter)
            btn?.let {
                if (inSubCategoryMode) {
                    if (selectedSubCategories.isEmpty()) {
                        it.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grayE5))
                    } else {
                        it.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    }
                    it.text = "Done"
                } else {
                    if (selectedCategories.isEmpty()) {
                        it.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grayE5))
                        hasNextStep = false
                        it.text = "Done"
                    } else {
                        it.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                        // Any match decides the outcome. For picks A (no subcategories) and B (has
                        // them), visiting A first writes Done, then B overwrites it with Next and
                        // breaks; visiting B first breaks at once. With no match, the last pass
                        // leaves Done.
                        for (category in selectedCategories) {
                            if (category.hasSubCategory == AnalyticsUtils.TriState.YES.value) {
                                hasNextStep = true
                                it.text = "Next"
                                break
                            } else {
                                hasNextStep = false
                                it.text = "Done"
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Tells the host the sheet was dismissed by cancelling rather than by applying.
        listener.onSheetCancelled()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Covers a fragment built through the no-arg constructor; the cast throws
        // ClassCastException if the host does not implement the interface.
        if (!::listener.isInitialized) listener = context as CategoryOptionsListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_options_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        val layoutManager = FlexboxLayoutManager(requireContext())
        // Flexbox layout settings
        layoutManager.setFlexDirection(0)
        layoutManager.setFlexWrap(1)
        layoutManager.setJustifyContent(0)
        view.findViewById<RecyclerView>(ViewIds.rvCategories).layoutManager = layoutManager
        // The sheet itself receives the adapter's toggle callbacks.
        adapter = CategoryOptionsAdapter(requireContext(), this)
        view.findViewById<RecyclerView>(ViewIds.rvCategories).adapter = adapter
        view.findViewById<MaterialButton>(ViewIds.btn_apply_filter).setOnClickListener {
            onApplyClicked()
        }
        // Going back drops subcategory picks but keeps parent picks, then leaves subcategory mode.
        requireView().findViewById<ImageView>(ViewIds.ivBack).setOnClickListener {
            if (inSubCategoryMode)
                selectedSubCategories.clear()
            setSubCategoryMode(false)
            listener.onBackClicked()
        }
    }

    override fun onCategoryToggled(item: Category, selected: Boolean) {
        // One adapter serves both steps, so the current mode alone decides which set an item lands
        // in.
        if (inSubCategoryMode) {
            if (selected)
                selectedSubCategories.add(item)
            else
                selectedSubCategories.remove(item)
        } else {
            if (selected)
                selectedCategories.add(item)
            else
                selectedCategories.remove(item)
        }
        updateApplyButton()
    }

    fun showCategoryResponse(categoryResponse: CategoryResponseModel.CategoryResponse?) {
        rootView?.apply {
            // Empty or null headings leave the previous text in place rather than blanking it.
            if (!TextUtils.isEmpty(categoryResponse?.heading)) findViewById<TextView>(ViewIds.title).text =
                categoryResponse?.heading
            if (!TextUtils.isEmpty(categoryResponse?.subHeading)) findViewById<TextView>(ViewIds.subTitle).text =
                categoryResponse?.subHeading

        }
        // The adapter's marks are rebuilt: in parent mode from selectedCategories so earlier picks
        // show as selected, in subcategory mode left empty.
        adapter?.selectedItems?.clear()
        if (!inSubCategoryMode) adapter?.selectedItems?.addAll(selectedCategories)
        adapter?.setCategories(categoryResponse?.categories)
        // Brings the button colour, label and hasNextStep in line with the restored selection.
        updateApplyButton()
    }

    /**
     * requireView throws IllegalStateException when no view exists, so this only works between
     * onViewCreated and onDestroyView; the back icon shows only in subcategory mode.
     */
    fun setSubCategoryMode(isSubCategoryMode: Boolean) {
        inSubCategoryMode = isSubCategoryMode
        if (isSubCategoryMode)
            requireView().findViewById<ImageView>(ViewIds.ivBack).visibility = View.VISIBLE
        else
            requireView().findViewById<ImageView>(ViewIds.ivBack).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
