/*
 * Lets this package use one step runner type under a local name.
 */
package app.common.framework.core.base.helper

typealias StepRunner = app.base.helper.StepRunner
