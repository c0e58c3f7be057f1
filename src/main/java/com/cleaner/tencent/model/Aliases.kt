/*
 * Gives app.model.Destination the name CleanCategory in the tencent model package.
 */
package com.cleaner.tencent.model

typealias CleanCategory = app.model.Destination
