/*
 * Lets this package refer to the framework Logger type as LogProvider.
 */
package app.ads.popup.feature.scene.log.provider

typealias LogProvider = base.framework.common.core.support.log.Logger
