/*
 * Names FragmentCommitHelper PageFragment for tool code; one class.
 */
package app.core.util.tools

typealias PageFragment = app.crash.report.FragmentCommitHelper
