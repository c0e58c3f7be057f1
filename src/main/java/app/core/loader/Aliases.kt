/*
 * Here Holder is another name for ui.host.HolderFactory.
 */
package app.core.loader

typealias Holder = ui.host.HolderFactory
