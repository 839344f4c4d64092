package com.renrolin.keyboard.ui

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf

/**
 * Declares a plain [ComponentActivity] to the package manager (the app's manifest has none), so a
 * screen can be composed on its own with `createAndroidComposeRule<ComponentActivity>()`; apply it
 * before that rule.
 */
val componentActivityDeclared = TestRule { base, _ ->
    val app = ApplicationProvider.getApplicationContext<Context>()
    shadowOf(app.packageManager).addOrUpdateActivity(
        ActivityInfo().apply {
            name = ComponentActivity::class.java.name
            packageName = app.packageName
        }
    )
    base
}
