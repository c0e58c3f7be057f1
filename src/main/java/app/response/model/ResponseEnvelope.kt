/*
 * ApiResponse whose data is a VersionedResult, so the payload sits under "data" and then "res".
 */
package app.response.model

class ResponseEnvelope<T> : ApiResponse<VersionedResult<T>>()
