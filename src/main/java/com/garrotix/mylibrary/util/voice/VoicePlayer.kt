/*
 * Plays one URL at a time through a single lazily built, looping MediaPlayer, tracked by an
 * integer state: 1 playing, 2 paused, 3 idle and 4 preparing. playUrl is the entry point. For the
 * URL already loaded, it pauses playback that is running and resumes playback that is paused. In
 * every other case it resets the player and prepares it asynchronously. The prepared callback
 * starts playback and a one-second RxJava timer that reports the position to the Listener. The
 * state, listener, timer disposable and audio-focus flag are shared by every call, and stop()
 * clears the timer and the focus.
 */
package com.garrotix.mylibrary.util.voice

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import logging.Log
import util.NumberUtils
import java.util.concurrent.TimeUnit

object VoicePlayer {
    private val TAG = "VoiceAudioPlayCore"
    private var currentUrl: String? = null

    // 1 playing, 2 paused, 3 idle, 4 preparing
    private var state = 3
    private var audioManager: AudioManager? = null
    private var audioFocusRequested = false
    private var disposable: Disposable? = null

    private val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            isLooping = true

            setOnPreparedListener {
                Log.print(TAG, "OnPrepared")
                // If stop() ran while the player was preparing, the state is 3, so a late prepared
                // callback must not start playback.
                if (state == 3)
                    return@setOnPreparedListener

                play()
                restartProgressTimer()
                listener?.onPrepared(it.duration)
            }

            setOnCompletionListener {
                stop()
                listener?.onComplete()
            }

            setOnErrorListener { mp, what, extra ->
                Log.print(TAG, "OnError")
                // stop() runs first so the state becomes 3 and the timer is disposed before
                // reset() returns the player to its uninitialized state.
                stop()
                mp.reset()
                listener?.onError()
                // Handled here, so MediaPlayer does not also call the completion listener.
                true
            }
        }
    }

    var listener: Listener? = null
        private set

    // Reports the playback position once a second while playing
    private fun restartProgressTimer() {
        // Disposing the old subscription keeps two timers from reporting at once;
        // ProgressObserver.onSubscribe stores the new one.
        disposable?.dispose()
        Observable
            .interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProgressObserver())
    }

    private class ProgressObserver : Observer<Long> {

        // Keeps the subscription so the timer can be cancelled on restart
        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

        override fun onNext(t: Long) {
            reportProgress(t)
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {

        }

        private fun reportProgress(tick: Long) {
            mediaPlayer.also {
                if (state == 1) {
                    // Converts milliseconds to whole seconds with zero decimal places through
                    // NumberUtils.div; the tick count is not used.
                    listener?.onProgress(NumberUtils.div(getPosition().toString(), 1000.toString(), 0).toInt())
                }
            }
        }
    }

    fun getPosition(): Int {
        // In state 3 the player has been stopped or reset, so 0 is returned instead of querying
        // currentPosition.
        return if (state != 3)
            mediaPlayer.currentPosition
        else
            0
    }

    abstract class Listener {
        abstract fun onResume()

        abstract fun onStop()

        abstract fun onPause()

        abstract fun onComplete()

        abstract fun onStart()

        abstract fun onError()

        abstract fun onPrepared(duration: Int)

        abstract fun onProgress(position: Int)
    }

    /**
     * Does not start the progress timer; only the prepared callback does that.
     */
    fun play() {
        mediaPlayer.start()
        state = 1

        listener?.onResume()
    }

    fun pause() {
        Log.print(TAG, "onPause")
        // The state becomes 2 even if the player was not playing, so the next playUrl call takes
        // the resume branch.
        if (mediaPlayer.isPlaying)
            mediaPlayer.pause()
        state = 2

        listener?.onPause()
    }


    fun playUrl(context: Context?, url: String, listener: Listener) {

        if (context == null || url.isEmpty())
            return

        val isSourceChanged = url != currentUrl
        currentUrl = url

        if (isSourceChanged) {
            stop()
            mediaPlayer.reset()
            mediaPlayer.setDataSource(currentUrl)
        }

        // Replaced on every call; the stop() above therefore sent onStop to the previous listener.
        this.listener = listener

        // Reached only for an unchanged URL, because a new source already set the state to 3
        // through stop(). The timer was not disposed by pause(), so progress reports resume once
        // the state is 1.
        if (state == 2) {
            state = 1
            mediaPlayer.start()
            Log.print(TAG, "onResume")
            this.listener?.onResume()
        } else if (!isSourceChanged && state == 1) {
            pause()
        } else {
            Log.print(TAG, "onStart")
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager?.also {
                // Focus is requested only when other music is active; the flag lets stop() abandon
                // it.
                if (it.isMusicActive) {
                    it.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    audioFocusRequested = true
                }
            }

            mediaPlayer.reset()
            mediaPlayer.setDataSource(currentUrl)
            mediaPlayer.prepareAsync()
            state = 4
            this.listener?.onStart()
        }

    }

    fun stop() {
        Log.print(TAG, "onStop")
        disposable?.dispose()
        mediaPlayer.also {
            // A playing player is rewound to the start before being stopped.
            if (state == 1) {
                it.pause()
                it.seekTo(0)
            }
            // Skipped in state 3, since the player is then already stopped or reset.
            if (state != 3)
                it.stop()
            state = 3

            listener?.onStop()

        }
        audioManager?.also {
            if (audioFocusRequested) {
                it.abandonAudioFocus(null)
                audioFocusRequested = false
            }
        }

    }
}
