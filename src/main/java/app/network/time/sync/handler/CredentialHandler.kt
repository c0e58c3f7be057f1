package app.network.time.sync.handler

import com.tencentcloudapi.common.Credential

/** The cloud API credentials and the region the requests signed with them go to. */
class CredentialHandler(val credential: Credential, val region: String)
