/*
 * Stores up to ten integer settings indexed by id, with a bitmask recording which ids were
 * assigned so an unset entry can be told apart from a stored zero. Typed getters fall back to a
 * default when the bit is clear. mergeFrom copies only the set entries of another instance and
 * overwrites the matching ones here.
 */
package app.stream

class Settings {
    // Bit i of flags is set when values[i] holds a value.
    private var flags = 0
    private val values = IntArray(COUNT)

    companion object {
        private const val COUNT = 10
        private const val HEADER_TABLE_SIZE = 1
        private const val MAX_FRAME_SIZE = 4
        private const val MAX_HEADER_LIST_SIZE = 5
        private const val INITIAL_WINDOW_SIZE = 7
        const val DEFAULT_INITIAL_WINDOW_SIZE = 65535
    }

    fun mergeFrom(other: Settings) {
        for (i in 0 until COUNT) {
            if (other.isSet(i)) {
                setValue(i, other.valueAt(i))
            }
        }
    }

    fun setValue(id: Int, value: Int): Settings {
        // For example, id 10 or -1 is dropped without changing flags.
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }

        // For example, setting ids 1 and 4 gives flags 0b10010 = 18, and countSet returns 2.
        val bit = 1 shl id
        flags = flags or bit
        values[id] = value
        return this
    }

    fun valueAt(
        id: Int
    ): Int {
        // The flag is not checked, so an unset id reads 0, and an id outside 0..9 throws.
        return values[id]
    }

    fun getHeaderTableSize(): Int {
        val bit = 1 shl HEADER_TABLE_SIZE
        // -1 means no header table size has been received.
        return if (flags and bit != 0) values[HEADER_TABLE_SIZE] else -1
    }

    fun getInitialWindowSize(): Int {
        val bit = 1 shl INITIAL_WINDOW_SIZE
        return if (flags and bit != 0) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE
    }

    fun getMaxFrameSize(): Int {
        val bit = 1 shl MAX_FRAME_SIZE
        return if (flags and bit != 0) values[MAX_FRAME_SIZE] else Int.MAX_VALUE
    }

    /**
     * The caller supplies the fallback, since this getter has no fixed default.
     */
    fun getMaxHeaderListSize(defaultValue: Int): Int {
        val bit = 1 shl MAX_HEADER_LIST_SIZE
        return if (flags and bit != 0) values[MAX_HEADER_LIST_SIZE] else defaultValue
    }

    fun isSet(id: Int): Boolean {
        val bit = 1 shl id
        return flags and bit != 0
    }

    fun countSet(): Int {
        return flags.countOneBits()
    }
}
