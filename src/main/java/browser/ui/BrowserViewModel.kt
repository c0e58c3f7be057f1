/*
 * Adds nothing to ApiViewModel; it serves as BrowserFragment's activity-scoped model type.
 */
package browser.ui

import app.base2.ApiViewModel

class BrowserViewModel : ApiViewModel()
