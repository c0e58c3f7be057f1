/*
 * Makes the runtime Preconditions class available in this package by name.
 */
package common.util.checks

typealias Preconditions = support.runtime.checks.Preconditions
