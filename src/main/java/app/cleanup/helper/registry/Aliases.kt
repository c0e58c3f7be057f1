/*
 * Lets code in this package refer to the scene registry class as HelperRegistry.
 */
package app.cleanup.helper.registry

typealias HelperRegistry = app.cleanup.helper.EventBus
