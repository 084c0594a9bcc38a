/*
 * Shows a list of options in a bottom sheet and reports the chosen one to the listener given at
 * construction. showSheet stores the items and shows the dialog under a tag, and onCreateView then
 * builds an ItemAdapter over those items. updateItems can swap the items while the view exists.
 * Choosing an item dismisses the sheet and passes the item and the fragment's tag to the listener,
 * while the cancel view only dismisses.
 */
package app.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.ValmeraApplication
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO
import co.shield.lttok.R
import app.ui.util.decoration.ListSpacingDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFragment(private val fragmentManager: FragmentManager, private val listener: BottomSheetListener) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * The adapter currently on the list; it is rebuilt rather than updated whenever the items
     * change.
     */
    private var viewCache: ItemAdapter? = null
    private var items: ArrayList<MyBottomSheetDTO> = ArrayList()

    /**
     * Before the view exists only the list is stored, and onCreateView picks it up later.
     */
    fun updateItems(items: java.util.ArrayList<MyBottomSheetDTO>) {
        this.items = items
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
            viewCache = ItemAdapter(items) { position: Int ->
                dismiss()
                // The property is read at click time, so the item comes from the list this adapter
                // was built on.
                listener.onItemSelected(this.items[position], tag)
            }
            recyclerView.adapter = viewCache
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> dismiss()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_bottom_sheet, container, false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        // The handler reads the items property when clicked, not when the adapter is created.
        viewCache = ItemAdapter(items) { position: Int ->
            dismiss()
            listener.onItemSelected(items[position], tag)
        }
        recyclerView.adapter = viewCache

        // Spacing comes from a dimension resource, cut to whole pixels by toInt.
        val spacingPixels = ValmeraApplication.context.resources.getDimension(R.dimen.aya_24dp).toInt()

        // Each created view gets one spacing decoration.
        recyclerView.addItemDecoration(ListSpacingDecoration(spacingPixels, 1))

        view.findViewById<View>(R.id.tv_cancel).setOnClickListener(this)


        return view
    }

    /**
     * The items are set before show because onCreateView reads them when the dialog's view is
     * built.
     */
    fun showSheet(data: ArrayList<MyBottomSheetDTO>, tag: String) {
        items = data
        this.show(fragmentManager, tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
