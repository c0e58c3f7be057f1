/*
 * Gives AndroidX FileProvider the local name ShellBase in this package.
 */
package app.share.provider

typealias ShellBase = androidx.core.content.FileProvider
