/*
 * Checks three small pieces in isolation: merging of Settings, the no-op push observer, and
 * startCoroutine handing results to a completion.
 */
package app

import app.coroutine.startCoroutine
import app.stream.PushObserver
import app.stream.Settings
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class StreamAndCoroutineTest {

    @Test
    fun settingsMergeOnlyTheIdsSetOnTheOtherSide() {
        val ours = Settings().setValue(1, 4096).setValue(7, 100)
        val theirs = Settings().setValue(7, 200).setValue(4, 16384).setValue(12, 1)
        // Id 7 is overwritten to 200, id 4 is added, and id 1 keeps 4096 since theirs does not set
        // it.
        ours.mergeFrom(theirs)
        assertEquals(4096, ours.getHeaderTableSize())
        assertEquals(200, ours.getInitialWindowSize())
        assertEquals(16384, ours.getMaxFrameSize())
        // Three ids count as set after the merge, so id 12 from theirs is not among them.
        assertEquals(3, ours.countSet())
        assertEquals(Settings.DEFAULT_INITIAL_WINDOW_SIZE, Settings().getInitialWindowSize())
        // Unset, the header table size reads -1, while the initial window size reads
        // DEFAULT_INITIAL_WINDOW_SIZE.
        assertEquals(-1, Settings().getHeaderTableSize())
    }

    @Test
    fun noOpPushObserverConsumesThePushedBytes() {
        val source = Buffer().writeUtf8("pushed|next")
        // With a byte count of 7 it reads exactly "pushed|" from the source and returns true,
        // leaving "next" behind.
        assertTrue(PushObserver.NO_OP_OBSERVER.onData(3, source, 7, false))
        assertEquals("next", source.readUtf8())
    }

    @Test
    fun startCoroutineRunsAtOnceAndHandsResultOrFailureToTheCompletion() {
        val results = mutableListOf<Result<Int>>()
        val completion = Continuation<Int>(EmptyCoroutineContext) { results += it }
        val double: suspend Int.() -> Int = { this * 2 }
        // Both bodies run synchronously inside startCoroutine, so results holds both outcomes, in
        // call order, before the asserts.
        double.startCoroutine(21, completion)
        val fail: suspend Int.() -> Int = { throw IllegalStateException("boom $this") }
        fail.startCoroutine(1, completion)
        assertEquals(42, results[0].getOrNull())
        assertEquals("boom 1", results[1].exceptionOrNull()?.message)
    }
}
