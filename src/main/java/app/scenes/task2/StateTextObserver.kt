/*
 * Rebuilds the status text when the observed Resource carries true. A builder from
 * Checked.builderFor gets a leading byte-derived string, a decoded middle string and a trailing
 * byte-derived string, and the joined result replaces the text. A false or null payload leaves the
 * text unchanged.
 */
package app.scenes.task2

import app.codec.Checked
import app.download.Resource
import app.lifecycle2.Observer2
import sense.lock.databinding.TaskBinding
import setupClickListeners.text.Strings

class StateTextObserver<T>(@JvmField val fragment: TaskFragment) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        // Comparing with true treats a null payload the same as false.
        if (((data as Resource<*>).data as Boolean?) == true) {
            (fragment.binding() as TaskBinding).statusText.apply {
                val builder = Checked.builderFor(byteArrayOf(), 250, this)
                // each byte is XOR-chained with the one before it
                val head = byteArrayOf()
                for (index in 23 downTo 1) {
                    head[index] = (head[index].toInt() xor head[index - 1].toInt()).toByte()
                }
                head[0] = (97 xor head[0].toInt()).toByte()
                builder.append(String(head, Charsets.UTF_8))
                    .append(Strings.decode(byteArrayOf(), 65))
                val tail = byteArrayOf()
                for (index in 29 downTo 1) {
                    tail[index] = (tail[index].toInt() xor tail[index - 1].toInt()).toByte()
                }
                tail[0] = (tail[0].toInt() xor 22).toByte()
                // The text is assigned only once, after all three parts are appended.
                text = builder.append(String(tail, Charsets.UTF_8)).toString()
            }
        }
    }

}
