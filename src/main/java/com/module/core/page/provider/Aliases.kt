/*
 * Lets code in this package use app.news.page.ContentPageService as ModuleConfigPage.
 */
package com.module.core.page.provider

typealias ModuleConfigPage = app.news.page.ContentPageService
