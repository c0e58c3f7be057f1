/*
 * Shows fields from the current login result as a vertical list, and gives the back button a
 * handler that clears that result. observeViewModel subscribes to LoginManager's resultHolder and
 * turns each emitted token into up to four TabInfo rows. Those rows go to a lazily built
 * MultiTypeAdapter, which is attached to the RecyclerView on the first emission. initViews sets
 * the layout manager and divider the list uses. The button click sends two delete requests, posts
 * null to resultHolder and finishes the host activity.
 */
package app.mine.home.detail

import android.os.Build
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.fragment.ViewModelPageFragment as BindingFragment
import com.client.module.mine.R
import com.client.module.mine.databinding.MenuBinding
import app.action.dispatch.ActionHandler
import com.client.module.mine.home.AppInfo
import app.mine.adapter.MineMenuDetailAdapter
import app.login.LoginManager
import app.mine.model.TabInfo
import com.common.wx.login.RequestHelper
import o0oooOo0.oOoOo.ooOO0.oOOoOoOO.o00O0O0.wxauth.WxUserToken
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.reflect.call.core.ReflectCalls
import com.guard.text.codec.core.StringCodec
import com.network.http.api.client.core.ApiClient
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

@Route(path = "/mine/fragment/home_detail")
class MineDetailFragment : BindingFragment<MenuBinding, ActionHandler>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_mine_detail
    }

    /**
     * ViewModelProvider is keyed on requireActivity(), so the ActionHandler lives as long as the
     * activity and is shared with anything else reading that activity's store for the same class.
     */
    override fun createViewModel(): ActionHandler {
        return ViewModelProvider(
            requireActivity(),
            AppInfo()
        )[ActionHandler::class.java]
    }

    override fun initData() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null value leaves dataList empty, so the list is cleared rather than left showing the
        // previous rows.
        LoginManager.getInstance().resultHolder.observe(this) { data ->
            val it: WxUserToken? = data
            val dataList = mutableListOf<TabInfo>()
            if (it != null) {
                // Rows are built in a fixed order: head image, nickname, sex, city. Only the first
                // uses type 1, and missing fields become empty strings instead of null.
                dataList.add(
                    TabInfo(
                        1,
                        StringCodec.decode(byteArrayOf(), 34),
                        it.headImgUrl ?: ""
                    )
                )

                dataList.add(
                    TabInfo(
                        0,
                        StringCodec.decode(byteArrayOf(), 244),
                        it.nickname ?: ""
                    )
                )

                dataList.add(
                    TabInfo(
                        0,
                        ooOO0.oOooO0(byteArrayOf(), 254),
                        if (it.sex == 2) {
                            StringCodec.decode(byteArrayOf(), 90)
                        } else {
                            StringCodec.decode(byteArrayOf(), 251)
                        }
                    )
                )

                dataList.add(
                    TabInfo(
                        0,
                        ooOO0.oOooO0(byteArrayOf(), 48),
                        it.city ?: ""
                    )
                )
            }
            val recyclerView = binding.recyclerView
            // The adapter is attached on the first emission and reused afterwards. Replacing items
            // and calling notifyDataSetChanged redraws the whole list, for example going from four
            // rows to zero after a null value.
            if (recyclerView.adapter == null) {
                recyclerView.setAdapter(adapter)
            }
            adapter.items = dataList
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initViews() {
        val activity = requireActivity()
        // The decor-view call runs only on API 23 and up, and is skipped when the activity has no
        // window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = activity.window
            if (window != null) {
                val decorView = window.decorView
                // Invokes an encoded method on the decor view with the flag value 9216
                ReflectCalls.callMethod(byteArrayOf(), 187, decorView, 9216)
            }
        }
        requireActivity().title = ooOO0.oOooO0(byteArrayOf(), 130)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL))

        // The helper and the shared RequestHelper.enabledState are set false before any request.
        // The two deletes are subscribed without waiting for their results, resultHolder is then
        // set to null so this fragment's observer empties the list, and the activity finishes.
        binding.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val activity = this@MineDetailFragment.activity
                // activity is null once the fragment is detached, and then the click does nothing.
                if (activity != null) {
                    val loginManager = LoginManager.getInstance()
                    val helper = RequestHelper(activity, activity)
                    helper.setEnabled(false)
                    RequestHelper.enabledState.setValue(false)
                    ApiClient.service()
                        .delete(StringCodec.decode(byteArrayOf(), 133))
                        .oOoOo(helper.provider().transformer())
                        .subscribe()
                    ApiClient.service()
                        .delete(ooOO0.oOooO0(byteArrayOf(), 156))
                        .oOoOo(helper.provider().transformer())
                        .subscribe()
                    loginManager.resultHolder.setValue(null)
                    activity.finish()
                }
            }
        })
    }

    override fun onReleaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Built on first access, normally from the observer. Registering TabInfo binds every row in
     * items to MineMenuDetailAdapter.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().also { adapter ->
            adapter.register(TabInfo::class, MineMenuDetailAdapter())
        }
    }
}
