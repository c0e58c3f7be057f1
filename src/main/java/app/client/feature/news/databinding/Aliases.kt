package app.client.feature.news.databinding

typealias AppInfo = app.module.news.databinding.impl.FragmentContainerBinding
