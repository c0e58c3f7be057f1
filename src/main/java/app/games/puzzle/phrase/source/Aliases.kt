/*
 * Names SessionRepository PhraseSessionSource here; both names denote one type.
 */
package app.games.puzzle.phrase.source

typealias PhraseSessionSource = app.main.core.feature.repository.SessionRepository
