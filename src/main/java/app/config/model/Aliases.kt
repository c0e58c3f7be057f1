package app.config.model

/** The cipher of the server's encrypted fields (algorithm and key hidden): the junk records' texts come under it. */
typealias Cipher = com.app.client.core.config.ConfigCipher
