/*
 * Sends an age-change request for an image on the IO dispatcher and publishes the returned image
 * through the ageResults event. changeAgePic prepares the SessionManager singleton before it reads
 * that singleton's client. It then builds a request with a single AgeParam, runs it synchronously
 * and parses the reply with the client's Gson into ApiResponse<AgeChangeResult>.
 */
package app.camera.result.vm

import com.google.gson.JsonSyntaxException

import app.databinding.libcommon.base.BaseViewModel
import app.lifecycle2.LiveEvent
import app.net.error.NetworkException
import app.network.time.SessionManager
import app.network.time.api.ResultTypeToken
import app.network.time.api.model.AgeChangeRequest
import app.network.time.api.model.AgeChangeResult
import app.network.time.api.model.AgeParam
import app.network.time.response.ApiResponse

import kotlinx.coroutines.Dispatchers

class AgeChangeViewModel : BaseViewModel() {
    val ageResults = LiveEvent<String>()
    fun changeAgePic(age : Long,  picPath: String) {
        launch(Dispatchers.IO) {
            val manager = SessionManager.instance
            manager.prepare()
            val request = AgeChangeRequest()
            val param = AgeParam()
            param.age = age
            request.image = picPath
            request.action = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 218)
            request.params = arrayOf(param)
            val client = manager.client
            // This is declared outside the try so the catch block can read the body that failed to
            // parse.
            var json = ""
            // Malformed replies are reported as a NetworkException carrying the raw body
            val response: ApiResponse<AgeChangeResult> = try {
                // This supplies the full generic response type to fromJson, which a plain class
                // literal could not express.
                val type = ResultTypeToken(client).type
                json = client.execute(request, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 208))
                client.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                val builder = StringBuilder()
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 1, builder, json)
                throw NetworkException(builder.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 7)).append(e.message).toString())
            }
            val result: AgeChangeResult = response.data
            // Only the result image reaches observers. Any other fields of the response are
            // dropped.
            ageResults.postValue(result.image)
        }
    }
}
