/*
 * Declares an empty singleton object that holds no members or state.
 */
package app.sdk.config

object SdkDebugEntry
