/*
 * Sends a request entry built from the given image path through the session's store and passes the
 * returned result image to the edit view model. The response text is parsed with the store's Gson
 * into an AppInfo wrapping a ResultDetail. Malformed JSON is rethrown as a NetworkException whose
 * message includes the raw response and the parser's message.
 */
package app.changebg.compress

import app.network.time.SessionManager
import app.ui.factory.result.ResultRequestAdapter
import app.ui.factory.result.entry.ResultDetail
import app.ui.factory.result.entry.UrlResultEntry
import app.module.main.network.response.AppInfo
import app.net.error.NetworkException
import com.google.gson.JsonSyntaxException

class SegmentPortraitCoroutine(private val segmenter: ChangeBgEditViewModel, private val imagePath: String) {
    suspend fun segmentPortrait() {

        val networkHelper = SessionManager.accessor.initialize()
        networkHelper.initialize()
        val entry = UrlResultEntry()
        entry.setImage(imagePath)
        val sourceFile = networkHelper.store
        // Declared before the try so the catch block can still read whatever body was received.
        var response = ""
        val result = try {
            val entryType = ResultRequestAdapter(sourceFile).type
            response = sourceFile.postRequest(entry, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 38))
            sourceFile.gson.fromJson<AppInfo<ResultDetail>>(response, entryType)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 123, builder, response)
            throw NetworkException(builder.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 21)).append(e.message).toString())
        }
        val successEntry = result.result
        segmenter.initializeImpl.update(successEntry.resultImage)
    }
}
