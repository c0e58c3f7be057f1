/*
 * Retrofit call adapter factory that lets service methods return a coroutine Deferred. Each call
 * is enqueued at once, and its outcome completes the Deferred. For Deferred<Response<T>>, every
 * HTTP response, error statuses included, completes it; for Deferred<T>, only 2xx responses do,
 * and others fail it with HttpException. Cancelling the Deferred cancels the underlying call.
 */
package app.network.retrofit.adapter

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Adapts a service method returning Deferred<T> or Deferred<Response<T>>. */
class PageFragment private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) {
            // Null tells Retrofit this factory does not handle the type, so Retrofit asks the next
            // factory.
            return null
        }
        if (returnType !is ParameterizedType) {
            throw IllegalStateException("Deferred return type must be parameterized as Deferred<Foo> or Deferred<out Foo>")
        }
        // The upper bound lets Deferred<out Foo> resolve to Foo, e.g. Deferred<out User> gives
        // User.
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) == Response::class.java) {
            if (responseType !is ParameterizedType) {
                throw IllegalStateException("Response must be parameterized as Response<Foo> or Response<out Foo>")
            }
            // The body type is the inner argument: Deferred<Response<User>> adapts with
            // responseType User.
            return ResponseCallAdapter<Any>(getParameterUpperBound(0, responseType))
        }
        return BodyCallAdapter<Any>(responseType)
    }

    private class BodyCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<T>> {

        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // Runs on any completion, but only a cancellation cancels the HTTP call; normal
            // completion leaves it alone.
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    call.cancel()
                }
            }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body() as T)
                    } else {
                        // Any non-2xx status fails the Deferred with an HttpException that keeps
                        // the response.
                        deferred.completeExceptionally(HttpException(response))
                    }
                }
            })
            return deferred
        }
    }

    private class ResponseCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<Response<T>>> {

        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Deferred<Response<T>> {
            val deferred = CompletableDeferred<Response<T>>()
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    call.cancel()
                }
            }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Error statuses complete normally here; only transport failures go to
                    // onFailure.
                    deferred.complete(response)
                }
            })
            return deferred
        }
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to get an instance, e.g. to pass to
         * addCallAdapterFactory.
         */
        @JvmStatic
        fun create(): PageFragment = PageFragment()
    }
}
