package app.analytics.tracking.event.ext.fragment

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
