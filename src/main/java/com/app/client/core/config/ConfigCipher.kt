package com.app.client.core.config

import java.security.GeneralSecurityException

/**
 * The cipher the server's encrypted JSON fields are sent under. Its algorithm and key are in no file of these
 * sources (kept hidden like the app's strings), so decrypting stops here: [decrypt] refuses, as a wrong key would.
 */
object ConfigCipher {
    fun decrypt(encrypted: String): String =
        throw GeneralSecurityException("the config cipher's algorithm and key are hidden")
}
