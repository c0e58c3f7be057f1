package app.runtime.view

typealias ViewHelper = tools.text.codec.outline.Outlines
