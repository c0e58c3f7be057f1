/*
 * Declares an empty class implementing Initializer that adds no members of its own.
 */
package app.core.util

class NoOpTracker : Initializer
