/* Stand-in for the Cockpit debugging SDK's default log handler (not served). */
package tools.cockpit.log.handler

class DefaultLogHandler
