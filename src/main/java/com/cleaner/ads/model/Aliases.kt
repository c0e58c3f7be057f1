/*
 * Gives app.download.ListItem the name AdItem in the ads model package.
 */
package com.cleaner.ads.model

typealias AdItem = app.download.ListItem
