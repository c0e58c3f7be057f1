package oO0ooO.oOoOo.o0o00o

typealias o0oooOo0_2 = androidx.camera.lifecycle.ProcessCameraProvider
