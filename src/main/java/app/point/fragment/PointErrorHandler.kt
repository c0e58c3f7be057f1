package app.point.fragment

// Errors of the permission request are ignored.
val PointErrorHandler: (Throwable) -> Unit = {

}
