/*
 * A bodyless class that implements SdkConfig2 and adds no members.
 */
package app.sdk.info

import app.core.SdkConfig2

class DefaultSdkConfig : SdkConfig2
