package app.util

import java.util.concurrent.TimeUnit

/** Runs a shell command line and hands back what it printed (the network test's ping). */
object Shell {

    class CommandResult(@JvmField val exitCode: Int, @JvmField val stdout: String?, @JvmField val stderr: String?)

    /** Runs [command] through `sh -c`, waiting at most 15 s; a command that cannot start gives no output. */
    @JvmStatic
    fun exec2(command: String): CommandResult {
        return try {
            val process = ProcessBuilder("sh", "-c", command).start()
            var out = ""
            var err = ""
            val outReader = Thread { out = process.inputStream.bufferedReader().use { it.readText() } }.apply { start() }
            val errReader = Thread { err = process.errorStream.bufferedReader().use { it.readText() } }.apply { start() }
            if (!process.waitFor(15, TimeUnit.SECONDS)) process.destroy()
            outReader.join()
            errReader.join()
            CommandResult(process.waitFor(), out, err)
        } catch (e: Exception) {
            CommandResult(-1, null, e.message)
        }
    }
}
