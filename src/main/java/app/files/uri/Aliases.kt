package app.files.uri

/** The file-URI helpers (`FileUris.kt`'s top-level functions) under the object name their Kotlin callers use. */
typealias FileUris = FileUriCalls
