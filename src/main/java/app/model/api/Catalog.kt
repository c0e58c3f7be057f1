/*
 * Declares how callers obtain Profile records, either the root, by owner and name, or by label and
 * name, and how a raw string is read into a list bounded by a limit.
 */
package app.model.api

import app.pages.db.model.Profile

interface Catalog {
    /**
     * Unlike the lookups below, root returns a non-null Profile.
     */
    fun root(): Profile
    fun loadProfile(owner: String, name: String): Profile?
    fun readNames(raw: String, limit: Int): List<String>
    fun readWords(raw: String, limit: Int): List<String>
    fun readTokens(raw: String, limit: Int): List<String>
    fun findProfile(label: String, name: String): Profile?
    fun readLines(raw: String, limit: Int): List<String>
    fun lookupProfile(label: String, name: String): Profile?
    fun openProfile(label: String, name: String): Profile?
}
