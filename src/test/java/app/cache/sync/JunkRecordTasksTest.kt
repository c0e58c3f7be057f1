/*
 * Checks two parts of the cache sync code. EntryProcessor.decryptEntries returns records whose
 * summary and description are null or empty exactly as they came, and returns a null list as null,
 * but it throws GeneralSecurityException on a Base64-looking text. LogUploader.run reads the
 * in-memory record store and logs a record count only when the chain's GuideConfig is dismissible.
 * ShadowLog captures Android log output, so the test can read the entries by tag.
 */
package app.cache.sync

import app.cache.model2.FullRecord
import app.cache.task.LogUploader
import app.cache.task.Task
import app.database.AppDatabaseHolder_Impl
import app.guide.config.GuideConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.security.GeneralSecurityException

@RunWith(RobolectricTestRunner::class)
class JunkRecordTasksTest {

    /**
     * Builds FullRecords that differ only in summary and description, so list equality compares
     * just those two texts.
     */
    private fun record(summary: String?, description: String?) =
        FullRecord(1L, "cache", "App cache", 1, 1, "maker", summary, description, 1, "")

    @Test
    fun recordsWithoutTextsPassUnchangedAnEncryptedTextStopsAtTheHiddenCipher() {
        val plain = listOf(record(null, ""), record("", null))
        assertEquals(listOf(record(null, ""), record("", null)), EntryProcessor().decryptEntries(plain))
        assertEquals(null, EntryProcessor().decryptEntries(null))

        // runCatching keeps the thrown exception as a value, so its type can be checked instead of
        // failing the test.
        val failure = runCatching { EntryProcessor().decryptEntries(listOf(record("c2VjcmV0", null))) }.exceptionOrNull()
        assertTrue(failure is GeneralSecurityException)
    }

    @Test
    fun theUploadReadsNothingUnlessDismissibleAndLogsTheRecordCount() {
        val errorTag = app.text.TextDecoder.decode(byteArrayOf(), 249)
        val countTag = app.text.TextDecoder.decode(byteArrayOf(), 163)
        // One record is added to the shared store before both runs, so the dismissible run should
        // report a count of one.
        AppDatabaseHolder_Impl.emptyRecords().items += record(null, null)
        LogUploader().run(Task.TaskChain(emptyList(), 0, GuideConfig(dismissible = false)))
        assertTrue(ShadowLog.getLogsForTag(countTag).isEmpty())

        // the junk database (the test-only in-memory one: its Room implementation is out of the build) is read
        LogUploader().run(Task.TaskChain(emptyList(), 0, GuideConfig(dismissible = true)))
        // The expected message is the decoded prefix followed by the count 1, joined by string
        // concatenation.
        assertEquals(codec.strings.StringDecoder.decode(byteArrayOf(), 146) + 1,
            ShadowLog.getLogsForTag(countTag).single().msg)
        // An empty log under the error tag means the read went through without error.
        assertTrue(ShadowLog.getLogsForTag(errorTag).isEmpty())
    }
}
