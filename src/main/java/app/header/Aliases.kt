/*
 * Names DetailPanelView HeaderModel in this package; one type.
 */
package app.header

typealias HeaderModel = widgets.panel.DetailPanelView
