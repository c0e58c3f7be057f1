/*
 * A singleton whose init and initStorage both send one AnalyticsHub.trackPage call with a decoded
 * name; getContext reads the app component's context.
 */
package app.cache2

import android.content.Context
import app.cache3.AnalyticsHub
import app.core.di.holder.AppComponentHolder
import tools.text.codec.decoder.StringDecoder

object ApplicationHelper {

    val instance: ApplicationHelper
        get() = this

    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.context()
    }

    fun init() {
        AnalyticsHub
            .trackPage(

                StringDecoder.decode(byteArrayOf(), 11),
            )
    }

    /**
     * Only delegates to init, so it has the same analytics effect.
     */
    fun initStorage() = init()

}
