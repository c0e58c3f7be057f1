package com.analytics.event.core

typealias EventLogger = app.cache3.AnalyticsHub
