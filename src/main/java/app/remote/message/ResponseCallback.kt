package app.remote.message

interface ResponseCallback {
    fun onResponse(response: ResponseData?)
}
