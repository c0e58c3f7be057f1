/*
 * Names the Tencent Cloud SDK's Credential class Credentials in this package.
 */
package app.session.auth

typealias Credentials = com.tencentcloudapi.common.Credential
