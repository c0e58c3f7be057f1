/*
 * Gives AndroidX FileProvider the local name ShellBase in this package too.
 */
package app.shell.base

typealias ShellBase = androidx.core.content.FileProvider
