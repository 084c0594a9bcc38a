/*
 * Callbacks the presenter uses to give the screen a page of users with its clear flag, the filter
 * data and the server's error text.
 */
package app.recommend.receipt

import app.injection.genericfilters.ChatContactItem
import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.recommendCourse.RecommendUserResponseModel

interface RecommendUsersView : MvpView2 {
    fun showUsers(toClear: Boolean, users: RecommendUserResponseModel.RecommendUserResponse?)
    fun showFilters(genericFiltersModel: ChatContactItem)
    fun showError(errorMessage: String)
}
