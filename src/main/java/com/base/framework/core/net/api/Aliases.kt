/*
 * Re-exports app.common.network.api.ApiClient under this net api package.
 */
package com.base.framework.core.net.api

typealias ApiClient = app.common.network.api.ApiClient
