package app.common.network.api

/** The server's answer to a posted user record. */
class ApiResponse
