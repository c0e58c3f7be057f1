/*
 * A marker value whose instances are all interchangeable: equality depends only on the type, and
 * the hash is fixed.
 */
package app.scenes.data.model

import app.security.invoke.bridge.CallBridge
import app.security.text.codec.StringDecoder

class EmptyValue {

    // 所有实例都相等
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyValue) return false
        return true
    }

    override fun hashCode(): Int {
        // A constant hash keeps hashCode consistent with equals, since every instance is equal.
        return 0
    }

    public override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 52))
        builder.append(false)
        CallBridge.appendValue(byteArrayOf(), 0, builder, null)
        return CallBridge.builderToString(byteArrayOf(), 123, builder)
    }
}
