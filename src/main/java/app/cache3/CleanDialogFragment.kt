package app.cache3

object CleanDialogFragment {

    @Volatile
    var name: String? = null
        private set

    @JvmStatic
    fun setup(name: String) {
        this.name = name
    }
}
