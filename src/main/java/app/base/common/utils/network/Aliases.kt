/*
 * Lets code in this package use HttpClientFactory under the name NetworkClient.
 */
package app.base.common.utils.network

typealias NetworkClient = app.network.http.HttpClientFactory
