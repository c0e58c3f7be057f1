package app.core.net.request.model.body.base

/** The body of a network request, as a consumer that ignores it takes it (the request layer is not in these sources). */
open class Request
