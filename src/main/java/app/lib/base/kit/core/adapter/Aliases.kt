/*
 * Names the MultiType library's MultiTypeAdapter as MultiAdapter within this package.
 */
package app.lib.base.kit.core.adapter

typealias MultiAdapter = com.drakeet.multitype.MultiTypeAdapter
