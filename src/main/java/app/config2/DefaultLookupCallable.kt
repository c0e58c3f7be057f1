package app.config2

import android.content.Context
import tools.text.codec.decoder.StringDecoder

class DefaultLookupCallable(context: Context, defaultValue: String = "")
    : LookupCallable(context, StringDecoder.decode(byteArrayOf(), 159), defaultValue)
