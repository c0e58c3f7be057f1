/*
 * Makes StartupChecks available in this package under the name ProcessChecker.
 */
package core.platform.foundation.common.util.process

typealias ProcessChecker = core.platform.app.startup.util.checks.StartupChecks
