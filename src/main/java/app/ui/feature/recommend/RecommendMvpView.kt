/*
 * View callbacks that receive the recommended bundle model or a server error message.
 */
package app.ui.feature.recommend

import app.ui.base.MvpView2
import co.valmera.app.data.model.bundlerecommendation.BaseBundleModel

interface RecommendMvpView : MvpView2 {
    fun showBundles(bundleModel: BaseBundleModel)
    fun showError(errorMessage: String)
}
