package co.valmera.app.ui.common.jwplayer

import p.a.d0
import p.a.e0

internal object DefaultPlayerFactory : () -> d0 {
    override fun invoke(): d0 {
        return e0.a()
    }
}
