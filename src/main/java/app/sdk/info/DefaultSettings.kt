/*
 * Declares DefaultSettings as an SdkConfig2 with no members of its own.
 */
package app.sdk.info

import app.core.SdkConfig2

class DefaultSettings : SdkConfig2
