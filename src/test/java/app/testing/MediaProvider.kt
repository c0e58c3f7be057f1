/*
 * A content provider that only answers inserts: each insert returns the given URI with the next
 * number appended, counting from 1. Queries return null, and deletes and updates return 0.
 */
package app.testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/** The gallery's image store: each insert gets the next row id. */
internal class MediaProvider : ContentProvider() {
    /**
     * The number of inserts so far, which is also the last id handed out.
     */
    var rows = 0
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, (++rows).toString())
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
