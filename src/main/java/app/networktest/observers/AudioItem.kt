package app.networktest.observers

/** One app's row of the envelope test: its icon, name and line of text; [status] below 0 until its test is done. */
class AudioItem(val icon: Int, val name: String, val desc: String, var status: Int) {
    var typeValue = 0
}
