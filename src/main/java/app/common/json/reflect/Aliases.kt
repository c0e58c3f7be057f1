/*
 * GenericType is Gson's TypeToken, used to capture generic types at runtime.
 */
package app.common.json.reflect

typealias GenericType<T> = com.google.gson.reflect.TypeToken<T>
