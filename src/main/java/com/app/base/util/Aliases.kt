/*
 * Lets this package use the toast utilities under the name ToastUtil.
 */
package com.app.base.util

typealias ToastUtil = ui.toast.ToastUtils
