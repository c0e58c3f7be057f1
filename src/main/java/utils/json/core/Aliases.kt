/*
 * Lets code in this package name app.util.json.JsonUtils as JsonUtils.
 */
package utils.json.core

typealias JsonUtils = app.util.json.JsonUtils
