/*
 * Lets code in this package use app.format.SizeFormatter as SizeFormatter.
 */
package com.utilkit.core.base.format.size

typealias SizeFormatter = app.format.SizeFormatter
