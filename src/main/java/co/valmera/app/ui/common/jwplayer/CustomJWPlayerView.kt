/*
 * A JW Player view that listens to its own play events. On each play, it reports itself to an
 * optional ActivePlayerListener as the active player.
 */
package co.valmera.app.ui.common.jwplayer

import android.content.Context
import android.util.AttributeSet
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPlayListener
import com.longtailvideo.jwplayer.events.PlayEvent

class CustomJWPlayerView : JWPlayerView, OnPlayListener {

    private var activePlayerListener: ActivePlayerListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // registers this view as a listener of its own player events
        if (!isInEditMode) addOnPlayListener(this)
        // Only the attribute constructor turns controls on.
        controls = true
    }

    constructor(context: Context, config: PlayerConfig) : super(context, config) {
        addOnPlayListener(this)
    }


    /**
     * Does nothing until setActivePlayerListener is called, and a later call replaces the single
     * held listener.
     */
    override fun onPlay(event: PlayEvent?) {
        activePlayerListener?.onPlayerActive(this);
    }

    fun setActivePlayerListener(listener: ActivePlayerListener) {
        this.activePlayerListener = listener
    }

    interface ActivePlayerListener {
        fun onPlayerActive(player: JWPlayerView?)
    }

}
