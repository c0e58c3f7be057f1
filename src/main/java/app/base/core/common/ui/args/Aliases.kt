/*
 * Lets code in this package use AppRouter under the name ArgsStore.
 */
package app.base.core.common.ui.args

typealias ArgsStore = app.common.core.base.kit.store.AppRouter
