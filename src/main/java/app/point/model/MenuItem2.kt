/*
 * Pairs an integer type with a ListItem payload; equality compares both fields.
 */
package app.point.model

import app.download.ListItem

data class MenuItem2(val type:Int, val payload: ListItem)
