/*
 * Same type as app.response.model.ApiResponse<T>, unlike app.net.request.ApiResponse, which
 * aliases AdConfigHolder.
 */
package app.network.model

typealias ApiResponse<T> = app.response.model.ApiResponse<T>
