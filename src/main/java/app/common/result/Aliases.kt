/*
 * Lets this package call AwardMode by the name AnswerResult; it is the same type.
 */
package app.common.result

typealias AnswerResult = app.dialog.award.AwardMode
