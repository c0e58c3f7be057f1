/*
 * Drives the app's start-up: each life-cycle step goes first to an initializer that the running
 * subclass declares as a nested class, found by reflection, and then to a fixed list of module
 * hooks. onCreate first starts ARouter and publishes the initializer's launch options and intent
 * handler. The memory callbacks reach only the hooks.
 */
package base.framework.common.core.app.application

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.module.startup.AppStartup as ModuleRoutes
import app.startup2.AppStartup as AppRoutes
import app.startup5.StartupInitializer
import app.init2.ModuleInitializer
import app.startup7.AppInitializer as LifecycleInitializer
import app.startup.StartupHook
import app.startup3.DDInitializer
import base.sdk.platform.startup.lifecycle.AppInitializer
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Application base: creates the subclass's nested `AppInitializer` and hands it the
 * application's life-cycle (attachBaseContext, onCreate with the process name, onTerminate).
 */
open class AppInfo : Application() {

    /**
     * Null when the nested class is absent, lacks a constructor taking an Application, or is not
     * an AppInitializer; every initializer step is then skipped.
     */
    private val initializer: AppInitializer? by lazy {
        runCatching {
            // For an application class com.example.MyApp this loads
            // com.example.MyApp$AppInitializer.
            Class.forName(javaClass.name + "\$AppInitializer")
                .getConstructor(Application::class.java)
                .newInstance(this) as AppInitializer
        }.getOrNull()
    }

    /** The modules' start-up hooks, run after the initializer at each step. */
    private val hooks by lazy {
        AppHooks(
            listOf(
                LifecycleInitializer(),
                AppRoutes(),
                ModuleRoutes(),
                StartupInitializer(),
                ModuleInitializer(),
                StartupHook(),
                DDInitializer(),
            )
        )
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Prepared before the initializer and the hooks run, so code they call can read the
        // application component from it.
        AppComponentHolder.init(this)
        initializer?.attachBaseContext(base)
        hooks.attachBaseContext(this, base, currentProcess == packageName)
    }

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        initializer?.let {
            AppInitializer.launchOptions = it.createLookupCallable()
            AppInitializer.intentHandler = it.createIntentHandler()
            // True outside the main process, for example in a process named com.example.MyApp:push
            // under the package com.example.MyApp.
            it.init(currentProcess, currentProcess != packageName)
        }
        hooks.onCreate(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        initializer?.onTerminate()
        hooks.onTerminate(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        hooks.onLowMemory(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        hooks.onTrimMemory(this, level)
    }

    /** This process's name, looked up once. */
    private val currentProcess: String by lazy { lookUpProcessName() }

    /**
     * Before Android P the running processes are searched for this pid. A null list or no match
     * gives the package name, so the process then counts as the main one.
     */
    private fun lookUpProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
            ?: packageName
    }
}
