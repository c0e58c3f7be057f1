/*
 * Holds one backed-up item's metadata as immutable fields and repeats the key, name, flag and
 * timestamps under alias getters. equals and hashCode cover all ten constructor fields, while
 * computeFileSize and lookupId work out their values at call time from the file on disk and from
 * CleanupItemDelegate.
 */
package app.backup.item

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.common.text.codec.bytes.ByteStringDecoder
import app.context.AppContext
import java.io.File
import java.util.UUID

class BackupEntry(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val icon: Drawable,
    @JvmField val description: String,
    @JvmField val size: Long,
    @JvmField val createdTime: Long,
    @JvmField val modifiedTime: Long,
    @JvmField val filePath: String,
    @JvmField val selected: Boolean,
    @JvmField val extra: String?
) {
    /**
     * Parsing the looked-up string with UUID.fromString makes construction throw
     * IllegalArgumentException whenever that string is not in UUID form.
     */
    init {
        UUID.fromString(ByteStringDecoder.byteStringLookup(byteArrayOf(), 122))
    }

    /** The package name, under the names the app list reads it by. */
    val entryId: String get() = key
    val packageName: String get() = key
    val position: String get() = key
    val title: String get() = name
    val enabled: Boolean get() = selected
    /**
     * updatedAt maps to modifiedTime while backupEntryTimestamp maps to createdTime.
     */
    val updatedAt: Long get() = modifiedTime
    val backupEntryTimestamp: Long get() = createdTime

    /**
     * Reads the current length on disk, which can differ from the stored size field.
     */
    fun computeFileSize(): Long = fileLength()

    /**
     * A null from queryValue becomes 0L, so callers cannot tell an absent value from zero.
     */
    fun lookupId(): Long = queryValue() ?: 0L

    fun queryValue(): Long? {
        return CleanupItemDelegate.query(AppContext.getAppContext(), key)
    }

    fun fileLength(): Long {
        // An empty path gives 0L without touching the file system, and File.length also returns 0L
        // for a path that does not exist.
        return if (TextUtils.isEmpty(filePath)) 0L else File(filePath).length()
    }

    public override fun toString(): String {
        val sb = StringBuilder()
        sb.append(name)
        sb.append("\n")
        sb.append(icon)
        sb.append("\n")
        sb.append(description)
        sb.append("\n")
        sb.append(size)
        sb.append("\n")
        sb.append(createdTime)
        sb.append("\n")
        sb.append(modifiedTime)
        sb.append("\n")
        sb.append(filePath)
        sb.append(selected)
        sb.append("\n")
        sb.append(extra)
        return sb.toString()
    }

    public override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is BackupEntry) {
            false
        } else {
            val other: BackupEntry = other
            key == other.key && name == other.name && icon == other.icon && description == other.description && size == other.size && createdTime == other.createdTime && modifiedTime == other.modifiedTime && filePath == other.filePath && selected == other.selected && extra == other.extra
        }
    }

    public override fun hashCode(): Int {
        // Combines the same fields in the same order as equals, multiplying by 31 at each step, so
        // equal entries hash equally. selected counts as 1 or 0 and a null extra as 0.
        return ((((((((((((((((((key.hashCode() * 31) + name.hashCode()) * 31) + icon.hashCode()) * 31) + description.hashCode()) * 31) + size.hashCode()) * 31) + createdTime.hashCode()) * 31) + modifiedTime.hashCode()) * 31) + filePath.hashCode()) * 31) + (if (selected) 1 else 0)) * 31) + (extra?.hashCode() ?: 0))
    }
}
