/*
 * Contract for a live class presenter: loading a page of live classes or deleting one, plus the
 * paging flags callers read.
 */
package app.live.stream.content

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface LiveClassPresenter <V : MvpView2> : MvpView<V> {
    fun deleteLiveClass(id: Int)
    fun loadLiveClasses(clear: Boolean, search: String?, id: Int, type: Int)
    val hasMore: Boolean
    var loading: Boolean
}
