package co.valmera.app.ui.common.jwplayer

import android.content.Context
import android.util.AttributeSet
import com.longtailvideo.jwplayer.JWPlayerView
import player.config.PlayerConfig
import j.m.a.o.g1.s0
import app.model.n0

class CustomJWPlayerView : JWPlayerView, s0 {

    private var activePlayerListener: ActivePlayerListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // registers this view as a listener of its own player events
        if (!isInEditMode) a(this)
        controls = true
    }

    constructor(context: Context, config: PlayerConfig) : super(context, config) {
        a(this)
    }


    override fun a(event: n0?) {
        activePlayerListener?.onPlayerActive(this);
    }

    fun setActivePlayerListener(listener: ActivePlayerListener) {
        this.activePlayerListener = listener
    }

    interface ActivePlayerListener {
        fun onPlayerActive(player: JWPlayerView?)
    }

}
