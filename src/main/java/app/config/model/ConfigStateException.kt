package app.config.model

/**
 * 表示配置状态异常
 */
class ConfigStateException : IllegalStateException()
