/*
 * Lets code in this package use the scenes' express ad manager without importing it.
 */
package app.home.scenes.model

typealias ExpressAdManager = com.app.scenes.model.ExpressAdManager
