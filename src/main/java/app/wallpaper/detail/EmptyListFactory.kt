package app.wallpaper.detail

internal object EmptyListFactory : () -> ArrayList<AppContextHolder> {
    override fun invoke(): ArrayList<AppContextHolder> = arrayListOf()
}
