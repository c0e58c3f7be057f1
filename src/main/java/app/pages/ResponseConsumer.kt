/*
 * Handles a successful request by parsing the JSON string into LotteryData and posting it,
 * together with its maxCount, to the view model. Data from another day, or an empty response, is
 * replaced by default progress with statusCode 30.
 */
package app.pages

import app.framework.di.AppComponentHolder
import app.lottery.model.LotteryData
import app.ui.animation.DateUtils
import io.reactivex.rxjava3.functions.Consumer

class ResponseConsumer<T>(val viewModel: PageListViewModel) : Consumer<Any> {

    override fun accept(result: Any): Unit {
        val response = result as String
        /* 请求成功 */
        if (response.length > 0) {
            // A malformed string makes Gson throw here, before anything is posted.
            val j =
                AppComponentHolder.baseAppComponent.gson().fromJson(response, LotteryData::class.java)
            val data = j as LotteryData

            // 检查是否是今天的数据
            if (DateUtils.isDifferentDay(data.timestamp)) {
                // 不是今天的数据，重置数据
                val defaultProgress = viewModel.createDefaultProgress()
                viewModel.progress.setValue(defaultProgress)

                viewModel.statusCode.setValue(30)
            } else {
                // 是今天的数据，正常使用
                viewModel.progress.setValue(data)

                // Today's data sets statusCode from its own maxCount, not from the fixed 30.
                viewModel.statusCode.setValue(data.maxCount)
            }
        } else {
            // 响应为空，使用默认进度
            viewModel.progress.setValue(viewModel.createDefaultProgress())
            viewModel.statusCode.setValue(30)
        }
    }

}
