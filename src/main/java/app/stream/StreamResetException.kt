/*
 * An IOException that carries the reset ErrorCode and includes it in its message.
 */
package app.stream

import okhttp3.internal.http2.ErrorCode
import java.io.IOException

class StreamResetException(@JvmField
                           val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
