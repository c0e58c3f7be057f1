/*
 * Lets code in this package use MetaDataUtil under the name ManifestUtils.
 */
package app.base.common.core.util

typealias ManifestUtils = app.base.component.util.MetaDataUtil
