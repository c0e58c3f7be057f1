/*
 * Re-exports app.base.adapter.BaseItemAdapter under the com.base.adapter package.
 */
package com.base.adapter

typealias BaseItemAdapter = app.base.adapter.BaseItemAdapter
