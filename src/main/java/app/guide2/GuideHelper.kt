/*
 * Runs a callback once a view has a nonzero width or height, polling every 50 ms for up to 3
 * seconds inside the given coroutine scope.
 */
package app.guide2

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    @JvmStatic
    fun showGuide(scope: CoroutineScope, view: View, block:()->Unit){
        scope.launch {
            var waitForLayout=false
            //等待视图布局完毕（最多3秒）后再执行回调
            val startTime = System.currentTimeMillis()
            while ((System.currentTimeMillis()- startTime) < 3000) {
                // Either dimension above zero counts as laid out; if neither ever is within the
                // window, block is never called.
                if (view.width > 0 || view.height > 0) {
                    waitForLayout=true
                    break
                }
                delay(50)
            }

            if(waitForLayout){
                block()
            }


        }

    }

}
