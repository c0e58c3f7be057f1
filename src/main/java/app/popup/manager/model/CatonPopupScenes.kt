/*
 * Builds a popup scene that supplies an icon, a descriptor made from decoded strings, and an
 * overlay group of three commands. createScene returns a new ItemDescriptor on each call, and
 * getOverlay builds a new command list on each call. Each command's action is a suspending block
 * that pauses 700 ms and then yields true. The first action also rewrites the note of the object
 * from getScene before its pause, so the note is already updated while the delay runs.
 */
package app.popup.manager.model

import app.crash.report.ProcessUtils
import app.scenes.impl.Drawables
import app.itemstore.model.Command
import app.itemstore.model.ItemDescriptor
import app.itemstore.model.ItemGroup
import popup.scenes.manager.PopupScene
import app.text.builder.impl.DecodingAppender
import app.text.decode.impl.bytes.StringDecoder
import kotlinx.coroutines.delay
import shared.text.codec.impl.TextDecoder

class CatonPopupScenes() : PopupScene() {
    /**
     * The icon is a fixed resource id taken from Drawables.
     */
    override fun getIconRes(): Int = Drawables.news_tp_pop_yxsdbm

    override fun createScene(): ItemDescriptor {
        return ItemDescriptor(
            1,
            TextDecoder.decode(byteArrayOf(), 131),
            StringDecoder.decode(
                byteArrayOf(),
                173
            ),
            "",
            StringDecoder.decode(
                byteArrayOf(),
                129
            ),
            StringDecoder.decode(
                byteArrayOf(),
                120
            ),
            StringDecoder.decode(
                byteArrayOf(),
                116
            ),
            TextDecoder.decode(byteArrayOf(), 45),
            ""
        ).apply {
            // index is set inside apply, after the constructor has run, rather than being passed
            // as a constructor argument.
            index = 2
        }
    }

    override fun getOverlay(): ItemGroup {
        // The order of the add calls fixes the order of the commands in the group.
        val commands = ArrayList<Command>()
        commands.add(
            Command(
                StringDecoder.decode(
                    byteArrayOf(),
                    90
                ),
                {
                    // The process id is read each time the action runs, not when the overlay is
                    // built.
                    val pid = ProcessUtils.getPid()
                    val scene = getScene()
                    // Note text: decoded prefix with the process id, then a random value in 15..25
                    val builder = StringBuilder()
                    // appendTo writes into builder in place, so the appends chained below come
                    // after its output.
                    DecodingAppender.appendTo(byteArrayOf(), 188, builder, pid)
                    scene.note = builder
                        .append(
                            StringDecoder.decode(
                                byteArrayOf(),
                                85
                            )
                        )
                        .append((15..25).random())
                        .append(
                            StringDecoder.decode(
                                byteArrayOf(),
                                10
                            )
                        )
                        .toString()
                    // delay suspends the coroutine for 700 ms without blocking its thread.
                    delay(700)
                    true
                }
            )
        )
        commands.add(
            Command(
                StringDecoder.decode(
                    byteArrayOf(),
                    91
                ),
                {
                    // This action does no work beyond the pause.
                    delay(700)
                    true
                }
            )
        )
        commands.add(
            Command(
                StringDecoder.decode(
                    byteArrayOf(),
                    114
                ),
                {
                    delay(700)
                    true
                }
            )
        )
        // The group holds a decoded title, an empty second argument and the three commands.
        return ItemGroup(
            StringDecoder.decode(
                byteArrayOf(),
                163
            ),
            "", commands
        )
    }
}
