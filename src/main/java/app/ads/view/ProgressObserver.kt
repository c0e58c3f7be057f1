/*
 * Reacts to battery state by showing a positive level as a percentage and moving the animation to
 * a matching frame.
 */
package app.ads.view

import android.view.View
import androidx.lifecycle.Observer
import app.battery.BatteryState
import app.lock.databinding.ProgressBinding
import kotlin.math.max

class ProgressObserver<T>(val fragment: AnimatedEmptyFragment) : Observer<Any?> {
    
    override fun onChanged(value: Any?) {
        
        // Any value that is not a BatteryState, null included, makes this cast throw.
        val batteryState = value as BatteryState
        
        if (batteryState.level > 0) {
            
            val binding = fragment.binding as ProgressBinding
            
            binding.percentText.apply {
                
                text = "${batteryState.level}%"
                
                visibility = View.VISIBLE
            }
            
            binding.animationView.apply {
                
                // Integer scaling onto frames 1 to 58: level 100 gives 58, level 50 gives 29, and
                // level 1 gives 0, which max raises to 1.
                frame = max(58 * batteryState.level / 100, 1)
                
                visibility = View.VISIBLE
            }
        }
    }
}
