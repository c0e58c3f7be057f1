/*
 * Re-exports app.report.EventReporter under the com.app.scenes.report package.
 */
package com.app.scenes.report

typealias EventReporter = app.report.EventReporter
