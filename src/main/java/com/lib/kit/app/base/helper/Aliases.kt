/*
 * Lets code in this package use app.base.helper.StepRunner as StepRunner.
 */
package com.lib.kit.app.base.helper

typealias StepRunner = app.base.helper.StepRunner
