package app.cash.progress

import androidx.databinding.ObservableField

/** `ObservableField.set` under the name [CashProgressLayout] calls. */
fun <T> ObservableField<T>.O0OO000(value: T) = set(value)
