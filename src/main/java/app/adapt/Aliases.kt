/*
 * Short names in this package for types defined elsewhere; StringDecoder and Strings both name one
 * decoder class, and ResultConsumer keeps Consumer's type parameter.
 */
package app.adapt

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
typealias ResultConsumer<T> = androidx.core.util.Consumer<T>
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
typealias Strings = tools.text.codec.decoder.StringDecoder
typealias TaskAdapter = app.widget.adapter.TaskAdapter
typealias Messenger = base.framework.common.core.support.log.Logger
