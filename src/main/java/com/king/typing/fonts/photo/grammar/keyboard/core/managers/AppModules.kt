/*
 * Koin module registering SharedPrefs, FirebaseEventsManager and BillingManager as singletons,
 * each built from one get() dependency.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers

import com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization.BillingManager
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import org.koin.dsl.module

val prefsModule = module {
    single { SharedPrefs(get()) }
    single { FirebaseEventsManager(get()) }
    single { BillingManager(get()) }

}
