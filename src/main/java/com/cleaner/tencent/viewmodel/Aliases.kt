/*
 * Gives app.core.clean.viewmodel.JunkTask the name TencentCleanViewModel in this package.
 */
package com.cleaner.tencent.viewmodel

typealias TencentCleanViewModel = app.core.clean.viewmodel.JunkTask
