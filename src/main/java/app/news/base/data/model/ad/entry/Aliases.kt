package app.news.base.data.model.ad.entry

/** The news ad templates' entry: the ad request a placement reports its result for (TaggedValue<Request2>). */
typealias AdEntry = app.net.request.Request2
