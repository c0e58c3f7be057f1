/*
 * Hosts one fragment inside an activity and chooses it at runtime. prepare takes a Fragment stored
 * in DataCache under "Contain:Fragment". If none is stored, it creates the class named by the same
 * key in this activity's manifest meta-data. onCreate sends both the toolbar navigation button and
 * the system back button to handleBack. When containerReady holds, onCreate also adds the fragment
 * to containerId. handleBack pops the fragment back stack first and leaves the activity only once
 * that stack is empty.
 */
package app.page

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.R
import app.base.BaseActivity
import app.cache.DataCache
import common.log.Logger

@Route(path = "/base/page/container")
open class PageContainerActivity : BaseActivity() {

    companion object{
        @JvmStatic
        fun handleBack(activity: PageContainerActivity) {
            val fm = activity.supportFragmentManager
            if (fm.backStackEntryCount > 0) activity.supportFragmentManager.popBackStack()
            else activity.goBackOrFinish()
        }
    }

    var fragment : Fragment? = null

    /**
     * Defaults to the window content root; as a var on an open class, it can point at another view
     * id before onCreate adds the fragment there.
     */
    var containerId = android.R.id.content

    // Resolves the hosted fragment from the cache, or else from the activity's meta-data.
    override fun prepare(): Boolean {
        if (DataCache.instance == null) DataCache.instance = DataCache(null)
        DataCache.instance!!
        if (DataCache.instance == null) DataCache.instance = DataCache(null)
        val cache = DataCache.instance!!
        fragment = cache.get("Contain:Fragment") as? Fragment
        if (fragment == null){
            val create = System.currentTimeMillis()
            val info = try {
                // javaClass is the runtime class, so a subclass reads its own manifest entry; a
                // failed lookup gives null info and no route.
                packageManager.getActivityInfo(ComponentName(this,javaClass),PackageManager.GET_META_DATA)
            }catch (_:Exception){
                null
            }
            val bundle = info?.metaData
            val route = if (info == null || bundle == null) null
            else bundle.getString("Contain:Fragment")
            if (!route.isNullOrEmpty())
            // The class needs a public no-argument constructor; any reflection failure or
            // non-Fragment class leaves fragment null, so prepare returns false.
            fragment = try {
                Class.forName(route)
                    .getConstructor()
                    .newInstance() as? Fragment
            } catch (_: Exception) {
                null
            }
            Logger.tag("timeUsage").log("[CreateFragment] cost: " + (System.currentTimeMillis() - create) + "")
        }
        return fragment != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(R.id.action_bar)?.setNavigationOnClickListener { handleBack(this) }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() = handleBack(this@PageContainerActivity)
        })
        if(containerReady) {
            val fragment = fragment
            if(fragment != null) {
                val dialogTransaction = supportFragmentManager.beginTransaction()
                dialogTransaction.add(containerId, fragment, fragment.javaClass.name)
                dialogTransaction.commit()
            }
        } else setupClickListeners()
    }

    override fun initView() {}
}
