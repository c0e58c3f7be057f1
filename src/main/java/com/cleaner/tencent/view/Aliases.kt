/*
 * Maps four tencent view names onto app.cleanup.junk.ui types: JunkSectionView,
 * CloseToolbarListener, RecommendDelegate and CleanHeaderView.
 */
package com.cleaner.tencent.view

typealias CleanController = app.cleanup.junk.ui.JunkSectionView
typealias NavigationBackListener = app.cleanup.junk.ui.CloseToolbarListener
typealias ResultPanelView = app.cleanup.junk.ui.RecommendDelegate
typealias ScanView = app.cleanup.junk.ui.CleanHeaderView
