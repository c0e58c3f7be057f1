/*
 * Names the news ad item binding AppSwitchViewHolder for the ad holder code.
 */
package app.news.ad.holder

typealias AppSwitchViewHolder = app.module.news.databinding.impl.ItemNewsAdBinding
