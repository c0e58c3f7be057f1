package o0oooOo0.oOOoOoOO.oOoo00oO.ooOO0.oOoo00oO.oo0oo0oo

typealias o0o00o = base.framework.common.core.support.log.Logger
