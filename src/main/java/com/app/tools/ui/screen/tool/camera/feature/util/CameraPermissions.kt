/*
 * Holds the runtime permissions the camera feature asks for, which is only CAMERA.
 */
package com.app.tools.ui.screen.tool.camera.feature.util

import android.Manifest

object CameraPermissions {
    @JvmField
    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
}
