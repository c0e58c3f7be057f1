package app.core.net.request.model.result.data

/** The answer of a network request, as a consumer that ignores it takes it (the request layer is not in these sources). */
class NetRequestResult
