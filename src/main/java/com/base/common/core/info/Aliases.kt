/*
 * Gives app.crash.report.ReportSender the name AppInfo in this package.
 */
package com.base.common.core.info

typealias AppInfo = app.crash.report.ReportSender
