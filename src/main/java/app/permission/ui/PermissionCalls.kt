/*
 * Extension functions that each hand one call on to an existing member under another name: the
 * application and resources of an AppContext, DialogFragment.show, and RxJava's Observable.compose
 * and three-callback subscribe. None of them keeps state, so each behaves exactly as the member it
 * calls.
 */
package app.permission.ui

import android.app.Application
import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.context.AppContext
import app.context.application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

// The library and app members these files call under other names.

fun AppContext.getApplication(): Application = application

/**
 * A plain read of the resources property, offered in the getter form getResources().
 */
fun AppContext.getResources(): Resources = resources

/** Shows the dialog. */
fun DialogFragment.initialIndex(manager: FragmentManager, tag: String) = show(manager, tag)

/** Observable.compose */
fun <T : Any, R : Any> Observable<T>.o0oooOo0(transformer: ObservableTransformer<in T, out R>): Observable<R> =
    compose(transformer)

/** Observable.subscribe(onNext, onError, onComplete) */
fun <T : Any> Observable<T>.oooOoOOo(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable =
    subscribe(onNext, onError, onComplete)

