/*
 * Here DefaultXmlConfigLoader names the nested XmlConfigLoader.AssetXmlConfigLoader type.
 */
package app.config3.loader

typealias DefaultXmlConfigLoader = app.config3.XmlConfigLoader.AssetXmlConfigLoader
