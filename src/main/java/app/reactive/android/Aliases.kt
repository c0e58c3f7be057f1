package app.reactive.android

typealias UiSchedulers = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
