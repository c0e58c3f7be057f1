/*
 * Lets code in this package use app.common.network.api.ApiClient as ApiClient.
 */
package com.network.http.api.client.core

typealias ApiClient = app.common.network.api.ApiClient
