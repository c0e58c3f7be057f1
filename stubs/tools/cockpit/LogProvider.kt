/* Stand-in for the Cockpit debugging SDK's log provider (not served): holds the log handler. */
package tools.cockpit

import tools.cockpit.log.handler.DefaultLogHandler

class LogProvider(builder: Builder) {
    val handler: DefaultLogHandler? = builder.handler

    class Builder {
        var handler: DefaultLogHandler? = null
    }
}
