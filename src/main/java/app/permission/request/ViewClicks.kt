/*
 * Extensions that turn a view's RxBinding click stream into throttled callbacks: after a click is
 * delivered, further clicks within 500 ms are dropped.
 */
package app.permission.request

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 防连续点击 (throttleFirst)，500ms 内只响应第一次点击
 */
@Suppress("NAME_SHADOWING")
fun View.onThrottledClick(onClick: (View) -> Unit) {
    this.clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { onClick(this) }
}

/**
 * 带节流功能的点击监听（替代 setOnClickListener）
 */
@Suppress("NAME_SHADOWING", "unused")
fun View.setThrottledClickListener(listener: View.OnClickListener) {
    // Same throttling, but it passes this view to an OnClickListener.
    this.clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { listener.onClick(this) }
}
