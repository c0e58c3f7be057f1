/*
 * Gives tools.text.codec.outline.Outlines the local name ValueGuard in this package.
 */
package app.security.checks.runtime.impl

typealias ValueGuard = tools.text.codec.outline.Outlines
