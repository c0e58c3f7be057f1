/*
 * Gives one dialog-package type a local name in this package.
 */
package app.common.award

typealias AwardDialog = app.dialog.award.AwardMode
