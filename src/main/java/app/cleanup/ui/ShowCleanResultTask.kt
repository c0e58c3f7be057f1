/*
 * Logs a tracking event whose label depends on the view model's tabList value, then refreshes the
 * binding's item at position 1.
 */
package app.cleanup.ui

import app.events.tracker.EventTracker
import support.text.codec.strings.StringDecoder

class ShowCleanResultTask(val outer: CleanupFragment) : () -> Unit {
   override fun invoke() {
      val index = outer.getViewModel().tabList
      val actionName = StringDecoder.decode(byteArrayOf(), 3)
      // tabList values 2 and 4 each select their own label, and any other value falls back to the
      // default label.
      val label = when (index) {
         2 -> {
            StringDecoder.decode(byteArrayOf(), 201)
         }

         4 -> {
            StringDecoder.decode(byteArrayOf(), 251)
         }

         else -> {
            StringDecoder.decode(byteArrayOf(), 23)
         }
      }

      EventTracker.logEventWithTarget(actionName, label)
      // Only position 1 is redrawn after logging.
      outer.getViewModel().binding.notifyItemChanged(1)
   }
}
