/*
 * Lets code in this package use ui.model.ItemData as PageFragment.
 */
package com.ui.model

typealias PageFragment = ui.model.ItemData
