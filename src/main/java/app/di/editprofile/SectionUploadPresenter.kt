/*
 * Presenter contract for submitting the sub-section values of one section, used by InfoUploadTask.
 */
package app.di.editprofile

import app.ui.base.MvpView
import co.valmera.app.data.model.studentprofile.info.InfoItemModel

interface SectionUploadPresenter<V : InfoFieldView> :
    MvpView<V> {
    fun updateSection(sectionIndex: Int,subSections:  ArrayList<InfoItemModel>)
}
