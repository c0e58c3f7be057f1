/*
 * Builds a group of three steps that each wait 700 ms and then lower the shared progress LiveData,
 * which starts at a random value. Each step scales the value captured when getTaskData is called,
 * not the previous step's result, so the drops do not compound.
 */
package app.scenes.cooldown

import androidx.lifecycle.MutableLiveData
import app.model3.ActionStep
import app.model3.ItemGroup
import app.ui.base.vm.BaseViewModel
import kotlinx.coroutines.delay

class CoolDownViewModel : BaseViewModel() {
    
    val progress = MutableLiveData<Int>().apply { 
        // The range is inclusive, so the start value is any integer from 24 to 48.
        value = (24..48).random()
    }

    fun getTaskData(): ItemGroup {
        // With no value set, the snapshot is 0 and every step writes 0.
        val oldProg = progress.value ?: 0
        val list = mutableListOf<ActionStep>()
        System.currentTimeMillis()
        
        list += ActionStep(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 5)) {
            delay(700)
            // Example: from 40 the three steps write 38, 36 and 34, with toInt dropping any
            // fraction.
            progress.value = (oldProg * 0.95f).toInt()
            true
        }
        
        list += ActionStep(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 121)) {
            delay(700)
            progress.value = (oldProg * 0.9f).toInt()
            true
        }
        
        list += ActionStep(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 135)) {
            delay(700)
            progress.value = (oldProg * 0.85f).toInt()
            true
        }
        
        return ItemGroup(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 248), "", list)
    }

    companion object {
        init {
            // Runs once when the class loads; the result is not used
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 213)
        }
    }
}
