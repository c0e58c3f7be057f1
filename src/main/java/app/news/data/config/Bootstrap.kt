package app.news.data.config

/** What a news list page's view model is created with. */
class Bootstrap
