package app.cache.sync

import android.util.Log
import app.cache.model2.FullRecord
import app.cache.task.LogUploader
import app.cache.task.Task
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

    private fun record(summary: String?, description: String?) =
        FullRecord(1L, "cache", "App cache", 1, 1, "maker", summary, description, 1, "")

    @Test
    fun recordsWithoutTextsPassUnchangedAnEncryptedTextStopsAtTheHiddenCipher() {
        val plain = listOf(record(null, ""), record("", null))
        assertEquals(listOf(record(null, ""), record("", null)), EntryProcessor().decryptEntries(plain))
        assertEquals(null, EntryProcessor().decryptEntries(null))

        val failure = runCatching { EntryProcessor().decryptEntries(listOf(record("c2VjcmV0", null))) }.exceptionOrNull()
        assertTrue(failure is GeneralSecurityException)
    }

    @Test
    fun theUploadReadsNothingUnlessDismissibleAndLogsTheDatabaseFailure() {
        val errorTag = tools.text.codec.decoder.StringDecoder.decode(byteArrayOf(), 249)
        LogUploader().run(Task.TaskChain(emptyList(), 0, GuideConfig(dismissible = false)))
        assertTrue(ShadowLog.getLogsForTag(errorTag).isEmpty())

        // the junk database has no implementation in the build: the failure is logged, not thrown
        LogUploader().run(Task.TaskChain(emptyList(), 0, GuideConfig(dismissible = true)))
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag(errorTag).single().type)
    }
}
