package app.storage.databinding

/** The scene card's binding under the name its layout listener casts to (card and primary button). */
typealias FragmentSceneBinding = com.sense.lock.databinding.SceneBinding
