/*
 * Re-exports app.format.SizeFormatter under this file format package.
 */
package com.base.lib.utils.file.format

typealias SizeFormatter = app.format.SizeFormatter
