/*
 * Checks the words callback. On success it pairs words with urls by position and hands the pairs
 * to the presenter's listener; on error it hands that listener null.
 */
package app.livecard.playback

import app.sdk.content.host.core.response.AdCache
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanDialogFragmentTest {

    private class View : WordsView {
        /**
         * Starts as a non-null empty list, so a null after the error is visible.
         */
        var delivered: List<FlashlightButtonHolder>? = listOf()
        override fun deliver(words: List<FlashlightButtonHolder>?) { delivered = words }
    }

    @Test
    fun wordsArePairedWithTheirLinksAndAnErrorDeliversNull() {
        val view = View()
        val callback = CleanDialogFragment(WordsPresenter().apply { listener = view })
        val answer = AdCache().apply {
            payload = JSONObject("""{"words":["weather","news","games"],"urls":["https://a.test/w","https://a.test/n"]}""")
        }
        callback.onSuccess(answer)
        // Three words against two urls give two pairs, and the word without a url is dropped.
        assertEquals(listOf("weather" to "https://a.test/w", "news" to "https://a.test/n"), view.delivered!!.map { it.word to it.url })

        callback.onError(500, "server", null)
        assertNull(view.delivered)
    }
}
