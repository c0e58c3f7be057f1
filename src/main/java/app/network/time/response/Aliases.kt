/*
 * Gives the change-background module's API reply wrapper a name in this package.
 */
package app.network.time.response

typealias ApiResponse<T> = app.changebg.data.ApiResponse<T>
