/*
 * Player view contract that adds nothing to MvpView2.
 */
package app.main.core.ui.common.video.player

import app.ui.base.MvpView2

interface PlayerView : MvpView2
