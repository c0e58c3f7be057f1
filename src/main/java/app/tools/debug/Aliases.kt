/*
 * DebugUtils resolves to BuildInfo from the core environment package.
 */
package app.tools.debug

typealias DebugUtils = core.app.env.info.BuildInfo
