/*
 * Registers, under a router path, an activity that reuses PageContainerActivity's behaviour
 * unchanged.
 */
package app.fullscreen.page

import app.page.PageContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/page/fullscreen/container")
class FullscreenPageContainer : PageContainerActivity()
