/*
 * A config lookup whose key is decoded at construction, with a caller-chosen default.
 */
package app.config2

import android.content.Context
import runtime.text.codec.strings.StringDecoder

class DefaultLookupCallable(context: Context, defaultValue: String = "")
    : LookupCallable(context, StringDecoder.decode(byteArrayOf(), 159), defaultValue)
