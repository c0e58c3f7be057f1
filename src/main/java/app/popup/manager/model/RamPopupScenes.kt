/*
 * Defines a RAM popup scene that supplies an icon, a group of three commands and a scene
 * descriptor. Each command is a suspending block that pauses for 700 ms and returns true. The
 * first command also writes text built from the current process id into the scene note before it
 * pauses. createScene fills a descriptor with decoded texts and then sets its index.
 */
package app.popup.manager.model

import app.crash.report.ProcessUtils
import com.cleaner.scenes.R
import app.itemstore.model.Command
import app.itemstore.model.ItemDescriptor
import app.itemstore.model.ItemGroup
import popup.scenes.manager.PopupScene
import com.guard.builder.codec.impl.DecodingBuilder
import com.guard.strings.codec.impl.StringDecoder
import kotlinx.coroutines.delay
import net.shield.text.cipher.TextCipher

class RamPopupScenes : PopupScene() {

    override fun getIconRes() = R.drawable.news_tp_pop_sjncbz

    override fun getTaskData(): ItemGroup {
        // Commands keep their insertion order; if the three are run one after another, the pauses
        // add up to about 2.1 s.
        val actions = mutableListOf<Command>().apply {
            add(Command(TextCipher.decrypt(byteArrayOf(), 61)) {
                val pid = ProcessUtils.getPid()
                val builder = StringBuilder()
                DecodingBuilder.appendInt(byteArrayOf(), 39, builder, pid)
                // The note is the builder's content followed by a decoded suffix, and it is set
                // before the delay, so it is already in place for the whole 700 ms.
                scene.note = builder.append(TextCipher.decrypt(byteArrayOf(), 190)).toString()
                delay(700L)
                return@Command true
            })

            add(Command(StringDecoder.decode(byteArrayOf(), 73)) {
                delay(700L)
                return@Command true
            })

            add(Command(TextCipher.decrypt(byteArrayOf(), 45)) {
                delay(700L)
                return@Command true
            })
        }
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 93), "", actions)
    }

    override fun createScene(): ItemDescriptor {
        val descriptor = ItemDescriptor(
            1,
            TextCipher.decrypt(byteArrayOf(), 3),
            TextCipher.decrypt(byteArrayOf(), 179),
            "",
            TextCipher.decrypt(byteArrayOf(), 239),
            StringDecoder.decode(byteArrayOf(), 251),
            TextCipher.decrypt(byteArrayOf(), 37),
            TextCipher.decrypt(byteArrayOf(), 165),
            ""
        )
        // Whatever index the constructor leaves is overwritten with 5 before the descriptor is
        // returned.
        descriptor.index = 5
        return descriptor
    }
}
