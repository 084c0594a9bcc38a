/*
 * Declares the callbacks a video screen implements so the presenter can show video details, the
 * update response and either kind of error.
 */
package app.jwplayer.di

import co.valmera.app.data.model.jwplayer.JWVideoData
import co.valmera.app.data.model.jwplayer.UpdatedResponseData

import app.ui.base.MvpView2

interface SubscriberView: MvpView2 {
    fun showVideoDetails(videoDetails: JWVideoData.JWVideoDetails?)
    fun showUpdatedResponse(updatedResponse: UpdatedResponseData?)
    fun showError(errorMessage: String)
    fun showGenericError()
}
