/*
 * Gson model for a task request; url and taskId are private and are set only by parsing.
 */
package ad.config.model

import ad.strings.codec.StringDecoder
import com.google.gson.annotations.SerializedName
import tools.text.codec.decoder.TextDecoder

class TaskRequest {
    @SerializedName("dpId")
    var dpId: String = ""
        private set

    @SerializedName("url")
    private var url: String = ""

    @SerializedName("taskid")
    private var taskId: String = ""

    /**
     * The default comes from a decoded string and is replaced when the JSON carries a model key.
     */
    @SerializedName("model")
    var model: String = StringDecoder.decode(byteArrayOf(), 187)
        private set

    companion object {
        /**
         * These decode calls run once on class initialization, and their results are discarded.
         */
        init {
            TextDecoder.decode(byteArrayOf(64), 112)
            TextDecoder.decode(byteArrayOf(123), 74)
            TextDecoder.decode(byteArrayOf(-67), 143)
        }
    }
}
