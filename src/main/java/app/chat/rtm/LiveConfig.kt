/*
 * Holds shared, mutable video settings in a companion object, so any caller can read or replace
 * them without creating an instance.
 */
package app.chat.rtm

import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoEncoderConfiguration.VD_1280x720
import io.agora.rtc.video.VideoEncoderConfiguration.VD_320x240
import io.agora.rtc.video.VideoEncoderConfiguration.VD_480x360
import io.agora.rtc.video.VideoEncoderConfiguration.VD_640x360
import io.agora.rtc.video.VideoEncoderConfiguration.VD_640x480
import io.agora.rtc.video.VideoEncoderConfiguration.VideoDimensions

class LiveConfig {

    companion object {

        var beautyOptions = BeautyOptions(
            1,  // contrast level
            0.7f,  // lightening
            0.5f,  // smoothness
            0.1f // redness
        )

        /**
         * Ordered from smallest to largest frame size; 960x540 is built directly because there is
         * no preset for it among the imports.
         */
        var videoDimensions = arrayOf(
            VD_320x240,
            VD_480x360,
            VD_640x360,
            VD_640x480,
            VideoDimensions(960, 540),
            VD_1280x720
        )

        var sceneIndexes = intArrayOf(0, 1, 2)

    }
}
