/*
 * Lets this package refer to app.phrase.data.ModeFragmentController as AnswerEffect.
 */
package app.phrase.effect

typealias AnswerEffect = app.phrase.data.ModeFragmentController
