/*
 * Presenter contract for a content listing: paging through fetchContent, resetOffset, hasMore and
 * isLoading, plus search text, course event posting and offline download management.
 */
package app.course.content

import app.ui.base.MvpView
import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.content.ContentBaseModel

interface ContentPresenter<V : MvpView2> : MvpView<V> {
    fun setSearchText(sText:String?)
    fun postCourseEvent(courseId : Int, contentId : Int, contentType : Int, folderId : Int)
    fun fetchContent(folderId: Int, courseId: Int?, shouldFetchFreeContent: Int?)
    fun addToDownloads(contentBaseModel:ContentBaseModel,maxDownloads:Int)
    fun resetOffset()
    fun getSearchText():String?
    fun removeDownload(id:String)
    /**
     * Returns the stored status for the given download id.
     */
    fun getDownloadStatus(id:String):Int
    fun hasMore():Boolean
    fun isLoading():Boolean
}
