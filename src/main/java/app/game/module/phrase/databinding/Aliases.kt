/*
 * Lets this package use the phrase module's PhraseBinding by name.
 */
package app.game.module.phrase.databinding

typealias PhraseBinding = app.phrase.databinding.PhraseBinding
