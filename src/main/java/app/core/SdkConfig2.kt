package app.core

/**
 * SDK配置接口
 */
interface SdkConfig2
