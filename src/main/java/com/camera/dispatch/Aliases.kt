/*
 * Gives the app's R.id resource class the name AppIds for camera dispatch code.
 */
package com.camera.dispatch

typealias AppIds = cn.piandroidevt.rfctsaio.R.id
