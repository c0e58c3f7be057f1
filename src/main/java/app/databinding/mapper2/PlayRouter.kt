/*
 * Registers an H5 provider under an ARouter path whose draw entry opens TallaRaActivity and
 * returns whether the start call completed without throwing.
 */
package app.databinding.mapper2

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.h5.H5Provider
import app.tallara.ad.TallaRaActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 通过 ARouter 注册的 H5 入口，负责启动 TallaRaActivity。
 */
@Route(path = "/h5/play")
class PlayRouter : H5Provider {

    override fun init(context: Context) {
    }

    override fun openH5Draw(context: Context): Boolean {
        val intent = Intent(context, TallaRaActivity::class.java)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, while
        // an Activity context launches into its own task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
