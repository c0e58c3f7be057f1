/*
 * Declares a callback contract whose single analyze method takes and returns nothing.
 */
package app.camera.controller

/**
 * 若想对画面扩展播放，实现此接口的对象
 */
interface CameraAnalyzer {
    fun analyze()
}
