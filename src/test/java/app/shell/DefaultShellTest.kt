package app.shell

import android.provider.OpenableColumns
import app.shell.base.ShellBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The app's file provider (manifest entry). The program asks for it under a hidden authority (250), which
 * names no provider; the test starts the provider from its manifest entry and asks under the manifest's authority,
 * as a share or install intent's reader would.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultShellTest {

    @Test
    fun aFileIsHandedOutAsAContentUriThatReportsItsNameAndSize() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildContentProvider(DefaultShell::class.java).create()
        val file = File(app.getExternalFilesDir(null), "report.txt").apply { writeText("cleaned 3 files") }

        val uri = ShellBase.getUriForFile(app, AUTHORITY, file)

        assertEquals("content", uri.scheme)
        assertEquals(AUTHORITY, uri.authority)
        app.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("report.txt", it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME)))
            assertEquals(15L, it.getLong(it.getColumnIndex(OpenableColumns.SIZE)))
        }
    }

    private companion object {
        const val AUTHORITY = "cn.app.shell.fileprovider"
    }
}
