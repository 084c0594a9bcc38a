/*
 * Declares the screen callbacks for profile info. InfoFieldAdapter calls the row tap ones, and the
 * loading, edit-mode, data, refresh and error methods are not called from it.
 */
package app.di.profile.b

import app.ui.base.MvpView2
import co.valmera.app.data.model.studentprofile.info.InfoAdapterModel
import co.valmera.app.data.model.studentprofile.info.InfoItemModel
import co.valmera.app.data.model.studentprofile.info.InfoResponseModel

interface InfoFieldListener : MvpView2 {

    fun setLoadingVisible(visible: Boolean)

    fun onChatClicked(item: InfoItemModel)

    fun onStudentClicked(id: Int)

    fun onEditModeChanged(isEditable: Boolean)

    fun onAddParentClicked()

    fun onInfoLoaded(response: InfoResponseModel)

    /**
     * The adapter passes its own constructor sectionId here together with the tapped entry.
     */
    fun onDocumentUploadRequested(sectionId: Int, item: InfoItemModel)

    /**
     * The adapter passes MOBILE for call taps, SMS for chat taps on mobile fields and the entry
     * type for email taps.
     */
    fun onContactRequested(type: String, value: String?)

    fun onMoreInfoClicked(item: InfoItemModel)

    fun setAdapterModel(model: InfoAdapterModel, position: Int)

    fun onRefreshRequested()

    fun onErrorCode(code: Int)

}
