package com.game.module.common.util

import android.media.MediaPlayer

/** Holds the lottery's coin sound player, created on first use. */
object PlayerHolder {
    @JvmStatic
    var player: MediaPlayer? = null
}
