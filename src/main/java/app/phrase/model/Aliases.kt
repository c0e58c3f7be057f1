/*
 * Lets this package refer to app.model.data.PhraseItem as PhraseOption.
 */
package app.phrase.model

typealias PhraseOption = app.model.data.PhraseItem
