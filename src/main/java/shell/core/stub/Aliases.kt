/*
 * ShellBase exists only in Kotlin source; manifests and Java must name FileProvider itself.
 */
package shell.core.stub

typealias ShellBase = androidx.core.content.FileProvider
