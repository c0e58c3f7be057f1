/*
 * On the dialog's positive button, stores the current time as the click date and logs an event. It
 * then finishes the host activity with no transition animation.
 */
package app.ads.view

import android.content.DialogInterface
import app.analytics.fragment.logEvent
import app.common.ui.activity.AudioAnimatorLoader
import app.store.KvStore
import app.util.text.codec.StringDecoder

class ExitOnClickListener(val fragment: AnimatedEmptyFragment) : DialogInterface.OnClickListener {
    
    override fun onClick(dialog: DialogInterface, which: Int) {
        
        KvStore.getInstance().updateClickDate(newTime = System.currentTimeMillis())
        
        logEvent(fragment, StringDecoder.decode(byteArrayOf(), 185))
        
        val baseActivity = fragment.activity
        
        // Only an AudioAnimatorLoader host is finished; any other or null activity gets just the
        // store and the log.
        val context = if (baseActivity is AudioAnimatorLoader) baseActivity else null
        
        context?.run {
            
            finish()
            
            overridePendingTransition(0, 0)
        }
    }
}
