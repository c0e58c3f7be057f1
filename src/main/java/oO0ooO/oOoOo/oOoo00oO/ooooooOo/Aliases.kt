package oO0ooO.oOoOo.oOoo00oO.ooooooOo

typealias o00oo0Oo = androidx.camera.core.impl.ImageInputConfig
typealias oOOo0OOo = androidx.camera.core.impl.ImageCaptureConfig
typealias oOo00Ooo = androidx.camera.core.impl.ImageAnalysisConfig
