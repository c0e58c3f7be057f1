/*
 * Makes ActivityContainerTitleBinding available here as OpenActivityContainerTitleBinding.
 */
package core.module.open.databinding

typealias OpenActivityContainerTitleBinding = app.ad.databinding2.binding.ActivityContainerTitleBinding
