package app.core.util

typealias ArrayHelpers = ad.common.util.log.base.ArrayHelpers
