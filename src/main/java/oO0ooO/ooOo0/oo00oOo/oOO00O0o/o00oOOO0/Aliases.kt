package oO0ooO.ooOo0.oo00oOo.oOO00O0o.o00oOOO0

typealias oOoo00oO = androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
