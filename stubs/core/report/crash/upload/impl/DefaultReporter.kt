/* Stand-in for the APM SDK's crash-report uploader (not served): it uploads nothing. */
package core.report.crash.upload.impl

import android.app.Application

class DefaultReporter(val application: Application)
