/*
 * WebRequest names the request type nested in WebNavigator under a shorter name.
 */
package app.web2

typealias WebRequest = app.web2.WebNavigator.WebRequest
