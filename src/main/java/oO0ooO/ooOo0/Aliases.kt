package oO0ooO.ooOo0

typealias o00oOOO0_2 = androidx.work.OneTimeWorkRequest
typealias o0OO0O0O_2 = androidx.work.ExistingWorkPolicy
typealias o0o0OOO_2 = androidx.work.WorkInfo
typealias oO0oooo_2 = androidx.work.NetworkType
typealias oOO00oo0_2 = androidx.work.Constraints
typealias oo0o0OOo = androidx.work.WorkManager
typealias oo0oo0oo = androidx.work.BackoffPolicy
