/*
 * Gives the lifecycle NewInstanceFactory the name AppInfo in the mine home package.
 */
package com.client.module.mine.home

typealias AppInfo = androidx.lifecycle.ViewModelProvider.NewInstanceFactory
