package app.report.bridge.call

typealias ReportBridge = tools.text.codec.outline.Outlines
