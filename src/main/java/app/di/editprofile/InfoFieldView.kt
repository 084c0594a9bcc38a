/*
 * Callbacks that the info field list and presenter use to report value edits, save results,
 * document views and item removal to the screen.
 */
package app.di.editprofile

import app.ui.base.MvpView2
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.studentprofile.info.InfoItemModel

interface InfoFieldView : MvpView2 {
    fun onItemValueChanged(sectionIndex: Int, item: InfoItemModel, isConsentField: Boolean)
    fun onUpdateSuccess(baseResponseModel: BaseResponseModel)
    fun onDocumentView(item: InfoItemModel)
    fun removeItem(position: Int)
}
