/*
 * Local names for three ad.config.model classes: FeatureConfig, ItemList and TabConfig.
 */
package app.proxy.main.props.config.model

typealias ExtraConfig = ad.config.model.FeatureConfig
typealias ItemGroup = ad.config.model.ItemList
typealias SlotTypes = ad.config.model.TabConfig
