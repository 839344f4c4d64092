package com.renrolin.keyboard

import android.app.Application
import android.content.Context

/**
 * The application object: every caller that has no context of its own reaches the app through
 * the companion ([instance] and the names its callers use for it).
 */
class MyApplicationClass : Application(), MyApplicationClass_GeneratedInjector {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: MyApplicationClass
            private set

        val INSTANCE: MyApplicationClass get() = instance
        val app: MyApplicationClass get() = instance

        fun getContext(): Context = instance

        fun getString(resId: Int): String = instance.getString(resId)

        fun getStringG(resId: Int): String = instance.getString(resId)
    }
}
