package app.stream

import java.io.IOException

/**
 * The message embeds errorCode, and the field keeps it available to callers.
 */
class StreamResetException(@JvmField
                           val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
