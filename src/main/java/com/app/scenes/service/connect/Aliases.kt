/*
 * Re-exports network.data.ConnectInfo under the scene service connect package.
 */
package com.app.scenes.service.connect

typealias ConnectInfo = network.data.ConnectInfo
