/*
 * Gives the time-sync CredentialHandler the local name SessionHandler in this package.
 */
package app.session.handler

typealias SessionHandler = app.network.time.sync.handler.CredentialHandler
