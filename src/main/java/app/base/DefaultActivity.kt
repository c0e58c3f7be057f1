/*
 * Concrete activity that takes all behaviour from EntryActivity unchanged.
 */
package app.base

import app.entry.EntryActivity

class DefaultActivity : EntryActivity()
