/*
 * Declares the calls a presenter makes on a course content screen. They show, remove, move,
 * retitle and scroll to items, toggle their enabled and selected state, and show toasts or open
 * deeplinks. Items are addressed by list position, and findPositionOf maps an id back to a
 * position.
 */
package app.course.overview

import app.ui.base.MvpView
import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.content.ContentBaseModel

interface CourseContentView<V : MvpView2> : MvpView<V> {
    fun showContent(content: ContentBaseModel, position: Int)
    fun setRefreshing2(isDownloadFlow: Boolean)
    fun setItemEnabled(isItemEnabled: Boolean, position: Int)
    fun isSelectionActive() : Boolean
    fun setItemSelected(position: Int, isSelected: Boolean)
    fun isLoadingMore(): Boolean
    fun removeItemAt(selectedContentPosition: Int)
    fun onItemAction(action: String,position: Int,name: String?)
    fun showToast(string: String)
    fun findPositionOf(idToFind: String): Int
    fun notifyItemMoved(fromPosition: Int, toPosition: Int)
    fun setItemTitle(position: Int, folderName: String)
    fun scrollToPosition(position: Int)
    fun openDeeplink(url: String, name: String)
}
