/*
 * Gives app.user.session.UserSession the name RequestHelper in this login package.
 */
package com.common.wx.login

typealias RequestHelper = app.user.session.UserSession
