/*
 * ValueHolder is MutableLiveData under another name, keeping its type parameter.
 */
package common.data.holder

typealias ValueHolder<T> = androidx.lifecycle.MutableLiveData<T>
