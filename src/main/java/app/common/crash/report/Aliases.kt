package app.common.crash.report

typealias ProcessCleaner = app.crash.report.ProcessUtils
