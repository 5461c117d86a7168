package com.galbeto.tinder.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The process-wide coroutine scope (main thread, lives as long as the app; one failing child does
 * not cancel the others).
 */
object AppScopeHolder {
    private val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun getAppScope(): CoroutineScope = appScope
}
