package co.valmera.app.ui.common.jwplayer

import co.valmera.app.ui.base.BaseActivity

class JWPlayerActivity : BaseActivity()
