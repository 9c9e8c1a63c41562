/*
 * Callback interface for server-pushed HTTP/2 streams that reports request headers, response
 * headers, data frames and resets, each tagged with the stream id. NO_OP_OBSERVER returns true
 * from every boolean callback, ignores resets and discards incoming data.
 */
package app.stream

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

/**
 * 服务端推送流的观察者
 */
interface PushObserver {
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    fun onResponseHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        inFinished: Boolean
    ): Boolean

    fun onReset(streamId: Int, errorCode: ErrorCode)

    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean

    companion object PushObserverHolder {

        /**
         * JvmField exposes this as a plain static field to Java callers, with no getter.
         */
        @JvmField
        val NO_OP_OBSERVER: PushObserver = object : PushObserver {
            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>) = true

            override fun onResponseHeaders(
                streamId: Int,
                responseHeaders: List<Header>,
                inFinished: Boolean
            ) = true

            override fun onReset(streamId: Int, errorCode: ErrorCode) = Unit
            override fun onData(
                streamId: Int,
                source: BufferedSource,
                byteCount: Int,
                inFinished: Boolean
            ): Boolean {
                // The payload is read past so the source is left just after this frame's byteCount
                // bytes, even though the data is ignored.
                source.skip(byteCount.toLong())
                return true
            }
        }
    }
}
