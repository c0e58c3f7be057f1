package app.network.time.api

import app.network.time.api.model.AgeChangeResult
import app.network.time.response.ApiResponse
import app.ui.factory.result.ResultItemRequest
import com.google.gson.reflect.TypeToken

/** The age change reply's type, for parsing it with the client's Gson. */
class ResultTypeToken(client: ResultItemRequest) : TypeToken<ApiResponse<AgeChangeResult>>()
