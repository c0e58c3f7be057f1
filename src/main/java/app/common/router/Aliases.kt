/*
 * Re-exports app.router.Router under the same simple name Router here.
 */
package app.common.router

typealias Router = app.router.Router
