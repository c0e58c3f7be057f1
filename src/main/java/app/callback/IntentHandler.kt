/*
 * Declares two operations that each take a context and an intent and return an integer.
 */
package app.callback

import android.content.Context
import android.content.Intent

interface IntentHandler {
     fun dispatchIntent(context: Context, intent: Intent): Int

     fun checkIntent(context: Context, intent: Intent): Int
}
