/*
 * Receives the item picked in the bottom sheet together with the tag the sheet was shown under.
 */
package app.ui.bottomsheet

import app.ui.base.MvpView2
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO

interface BottomSheetListener : MvpView2 {
    fun onItemSelected(data: MyBottomSheetDTO, tag: String?)
}
