/* Stand-in for the APM SDK's default monitor callback (not served): the SDK reports nothing to it. */
package core.data.sync.state

class MonitorCallback
