/*
 * Names the cloud SDK's credential class Credentials for the sync code.
 */
package app.network.time.sync.credentials

typealias Credentials = com.tencentcloudapi.common.Credential
