/*
 * Gives the app's R.anim and R.styleable classes the shorter names Anim and Styleable.
 */
package app.module.res

typealias Anim = app.R.anim
typealias Styleable = app.R.styleable
