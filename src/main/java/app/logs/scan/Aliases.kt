package app.logs.scan

/** The deep (QQ) scan's picture stage: the same stage as the shallow scan's [RecordLoader]. */
typealias PageLoader = RecordLoader
