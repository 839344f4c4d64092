/*
 * The older View-based app's Application class, written from its callers: AppConfig reads the
 * application through Companion.app. It is in no manifest; nothing in the running app starts it.
 */
package com.king.typing.fonts.photo.grammar.keyboard

import android.app.Application

class AppController : Application() {
    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        lateinit var app: AppController
    }
}
