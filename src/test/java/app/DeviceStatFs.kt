package app

import android.os.StatFs
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/**
 * StatFs as a device reports its storage (set for all tests in robolectric.properties): Robolectric's own reports no
 * blocks for a path no test registered, so such a path reports the disk of this machine; registered paths keep theirs.
 */
@Implements(StatFs::class)
class DeviceStatFs : ShadowStatFs() {

    private var disk = File("/")

    @Implementation
    override fun restat(path: String) {
        super.restat(path)
        disk = generateSequence(File(path).absoluteFile) { it.parentFile }.firstOrNull { it.exists() } ?: File("/")
    }

    @Implementation
    override fun getBlockCount(): Int =
        if (super.getBlockCount() > 0) super.getBlockCount() else (disk.totalSpace / BLOCK_SIZE).toInt()

    @Implementation
    override fun getAvailableBlocks(): Int =
        if (super.getBlockCount() > 0) super.getAvailableBlocks() else (disk.usableSpace / BLOCK_SIZE).toInt()
}
