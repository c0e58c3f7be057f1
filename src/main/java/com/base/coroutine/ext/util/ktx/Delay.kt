package com.base.coroutine.ext.util.ktx

/** Suspends for [timeMillis] (the coroutine delay under the package the short-video scene imports it from). */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
