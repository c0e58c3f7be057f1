package oO0ooO.oOoOo.oOoo00oO

typealias OO00O00 = androidx.camera.core.Logger
typealias OO0OO0 = androidx.camera.core.Camera
typealias o000O0O = androidx.camera.core.CameraSelector
typealias o0OoOo0 = androidx.camera.core.CameraControl
typealias o0o00OOO = androidx.camera.core.CameraInfo
typealias oo0O0O = androidx.camera.core.CameraXConfig
typealias oo0o00oo = androidx.camera.core.CameraX
