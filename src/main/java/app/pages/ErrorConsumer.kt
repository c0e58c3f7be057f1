/*
 * Handles a failed request by logging the throwable's message with a decoded prefix, then
 * resetting progress to the default data.
 */
package app.pages

import tools.text.codec.decoder.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T>(val viewModel: PageListViewModel) : Consumer<Any> {

    override /*** 请求失败 */
    fun accept(result: Any): Unit {
        // Any argument that is not a Throwable makes this cast throw.
        val error = result as Throwable
        viewModel.getView().error(StringDecoder.decode(byteArrayOf(), 0xe4) + error.message)
        // 请求失败时，使用默认进度
        viewModel.progress.setValue(viewModel.createDefaultProgress())
    }

}
