package app.common.base.shared.util.log

typealias Logger = base.framework.common.core.support.log.Logger
