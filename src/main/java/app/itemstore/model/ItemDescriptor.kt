/*
 * Models one item card: an integer type, a name, a label, six text lines, a success flag, and a
 * mutable index and tooltip. The secondary constructor resolves its defaults mask and then
 * delegates to the primary one, which fills every field in order. equals and hashCode read the
 * same ten fields and skip index and tooltip. toString joins the fields using separators from the
 * two decoders.
 */
package app.itemstore.model

import app.util.format.builder.DecodedBuilder
import app.util.text.codec.bytes.ByteStringLookup
import common.text.codec.strings.StringDecoder

class ItemDescriptor {
    val type: Int
    val name: String
    val label: CharSequence
    var summary: CharSequence
    var detail: CharSequence
    var hint: CharSequence
    var subtitle: CharSequence
    var note: CharSequence
    var footer: CharSequence
    var result: Boolean
    /**
     * Starts at -1 and is left out of equals and hashCode, so changing it never changes equality.
     */
    var index: Int = -1
    var tooltip: CharSequence = StringDecoder.decode(byteArrayOf(), 93)

    /** [footer] under the name the QQ junk popup sets it (the size detail it built the card with). */
    var hintDetail: CharSequence
        get() = footer
        set(value) {
            footer = value
        }

    /**
     * line1 through line6 fill summary, detail, hint, subtitle, note and footer, in that order.
     */
    constructor(type: Int, name: String, label: CharSequence, line1: CharSequence, line2: CharSequence, line3: CharSequence, line4: CharSequence, line5: CharSequence, line6: CharSequence, success: Boolean = true) {
        this.type = type
        this.name = name
        this.label = label
        this.summary = line1
        this.detail = line2
        this.hint = line3
        this.subtitle = line4
        this.note = line5
        this.footer = line6
        this.result = success
    }

    /**
     * The call form with a defaults mask (as the battery scene builds its card): bit 9 set leaves [success] at its
     * default, true.
     */
    constructor(type: Int, name: String, label: CharSequence, line1: CharSequence, line2: CharSequence, line3: CharSequence, line4: CharSequence, line5: CharSequence, line6: CharSequence, success: Boolean, defaults: Int) :
        this(type, name, label, line1, line2, line3, line4, line5, line6, if (defaults and 512 != 0) true else success)

    /**
     * Several compared fields are vars, so changing one alters both equality and the hash; don't
     * change them while the object is a key in a hash-based collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ItemDescriptor) {
            return false
        }

        // CharSequence fields compare with equals, so a String and a StringBuilder holding the
        // same text are unequal.
        return this.type == other.type &&
            this.name == other.name &&
            this.label == other.label &&
            this.summary == other.summary &&
            this.detail == other.detail &&
            this.hint == other.hint &&
            this.subtitle == other.subtitle &&
            this.note == other.note &&
            this.footer == other.footer &&
            this.result == other.result
    }

    override fun hashCode(): Int {
        // Starts from type, then each step multiplies by 31 and adds the next field's hash; with
        // type 2 and a name hashing to h, the value after the name step is 62 + h.
        var hash = this.type

        hash = 31 * hash + this.name.hashCode()
        hash = 31 * hash + this.label.hashCode()
        hash = 31 * hash + this.summary.hashCode()
        hash = 31 * hash + this.detail.hashCode()
        hash = 31 * hash + this.hint.hashCode()
        hash = 31 * hash + this.subtitle.hashCode()
        hash = 31 * hash + this.note.hashCode()
        hash = 31 * hash + this.footer.hashCode()
        // The result flag adds 1 or 0 last, matching the field order in equals.
        hash = 31 * hash + if (this.result) 1 else 0

        return hash
    }

    override fun toString(): String {
        // The builder starts with a decoded prefix, then each field follows its own decoded
        // separator, with result appended last.
        val builder = StringBuilder(StringDecoder.decode(byteArrayOf(), 48))

        builder.append(this.type)
        builder.append(StringDecoder.decode(byteArrayOf(), 89))
        builder.append(this.name)
        builder.append(StringDecoder.decode(byteArrayOf(), 83))
        builder.append(this.label)
        builder.append(StringDecoder.decode(byteArrayOf(), 37))
        builder.append(this.summary)
        builder.append(ByteStringLookup.decode(byteArrayOf(), 160))
        builder.append(this.detail)
        builder.append(ByteStringLookup.decode(byteArrayOf(), 76))
        builder.append(this.hint)
        builder.append(StringDecoder.decode(byteArrayOf(), 233))
        builder.append(this.subtitle)
        builder.append(StringDecoder.decode(byteArrayOf(), 13))
        builder.append(this.note)
        builder.append(ByteStringLookup.decode(byteArrayOf(), 142))
        builder.append(this.footer)
        builder.append(ByteStringLookup.decode(byteArrayOf(), 215))
        builder.append(this.result)

        // The returned text comes from DecodedBuilder.build applied to the filled builder.
        return DecodedBuilder.build(byteArrayOf(), 82, builder)
    }
}
