/*
 * Shows the permission-guide layout and closes when its empty view is clicked through the
 * onThrottledClick helper; initData does nothing.
 */
package app.permission2

import android.os.Bundle
import android.view.View
import app.ad.binding.Ids
import app.ad.binding.LayoutIds
import app.core.base.BaseLayoutActivity
import app.core.util.view.onThrottledClick

class PermissionGuideActivity : BaseLayoutActivity() {
    /**
     * Reading this before initViews assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var emptyView: View

    override fun getLayoutId(): Int = LayoutIds.data_activity_permission_guide

    override fun initViews() {
        emptyView = findViewById(Ids.permission_guide_empty_view)
        emptyView.onThrottledClick { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
