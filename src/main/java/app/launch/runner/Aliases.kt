/*
 * Lets the launch runner package use the base helper's step runner directly.
 */
package app.launch.runner

typealias StepRunner = app.base.helper.StepRunner
