package app.testing

import app.listener.Worker2

/** A scan presenter that records each call it gets, by name, in [calls]. */
internal class RecordingWorker : Worker2 {
    val calls = mutableListOf<String>()

    override fun begin() { calls += "begin" }
    override fun pause() { calls += "pause" }
    override fun resume() { calls += "resume" }
    override fun stop() { calls += "stop" }
}
