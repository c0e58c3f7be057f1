/*
 * Contract for loading and saving the session and settings, and for an expiry check.
 */
package app.main.core.feature.repository

import app.model.data.Reading
import app.model.data.Stamp

interface SessionRepository {
    fun getSettings(): Stamp
    fun getSession(): Reading
    fun saveSession(session: Reading)
    fun saveSettings(settings: Stamp)
    fun checkSessionExpiry()
}
