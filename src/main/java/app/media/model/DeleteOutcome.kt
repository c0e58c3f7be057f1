package app.media.model

/** How deleting a gallery item through the media store ended: done, or waiting for the user to grant it. */
enum class DeleteOutcome {
    Success,
    AwaitGrant;

    companion object {
        /** The same outcomes under the names the delete queue reads them. */
        val SUCCESS = Success
        val USER_PERMISSION_NEEDED = AwaitGrant
    }
}
