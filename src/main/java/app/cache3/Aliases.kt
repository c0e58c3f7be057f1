/*
 * Lets this package use the framework Logger and StringDecoder by their simple names.
 */
package app.cache3

typealias Logger = base.framework.common.core.support.log.Logger
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
