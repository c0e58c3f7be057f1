package app.point.fragment

import app.ui.graphics.drawable.shape.line.divider.LineDrawable

// Supplies the drawable used for the list divider
internal val DividerColorProvider = {
    LineDrawable(1).apply {
        color = 0xFFC8C8C8.toInt()
    }
}
