package com.garrotix.mylibrary.util.sound

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

/**
 * Plays one sound at a time with Android's MediaPlayer; a new play stops the one before.
 */
class SoundPlayer(private val context: Context) {
    private var mediaPlayer: MediaPlayer? = null

    fun play(url: String, loop: Boolean) {
        // Frees the previous player first so only one sound plays.
        release()
        mediaPlayer = MediaPlayer().apply {
            setDataSource(context, Uri.parse(url))
            isLooping = loop
            setOnPreparedListener { it.start() }
            // Releases only if this player is still current; a later play may already have
            // replaced it.
            setOnCompletionListener { if (mediaPlayer === it) release() }
            prepareAsync()
        }
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
