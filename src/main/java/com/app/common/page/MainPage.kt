package com.app.common.page

/**
 * The app's main screen.
 */
interface MainPage
