package app.reactive.disposables

typealias StreamDisposable = io.reactivex.rxjava3.disposables.Disposable
