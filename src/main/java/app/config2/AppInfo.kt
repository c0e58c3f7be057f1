package app.config2

/** The provider that an [AppConfig] is given; no caller asks anything of it. */
interface AppInfo
