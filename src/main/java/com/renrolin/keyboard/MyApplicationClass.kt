package com.renrolin.keyboard

import android.content.Context
import androidx.work.Configuration
import com.renrolin.keyboard.SuggestionWorkManager.SuggestionWorkerFactory
import com.renrolin.keyboard.core.monetization.AppOpenAdManager
import com.renrolin.keyboard.ime.clipboard.ClipboardManager
import com.renrolin.keyboard.ime.core.SubtypeManager
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.keyboard.KeyboardManager
import com.renrolin.keyboard.ime.nlp.NlpManager
import dev.tmapps.konnection.Konnection
import java.lang.ref.WeakReference

/**
 * The application object: every caller that has no context of its own reaches the app through
 * the companion ([instance] and the names its callers use for it).
 */
class MyApplicationClass : Hilt_MyApplicationClass(), MyApplicationClass_GeneratedInjector, Configuration.Provider {

    /** WorkManager starts on first use with this configuration: the app's worker factory. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(SuggestionWorkerFactory()).build()

    /** The keyboard's enabled languages and the active one, made when first asked for. */
    @JvmField
    val subtypeManager: Lazy<SubtypeManager> = lazy { SubtypeManager() }

    /** The input method's engine, made when first asked for. */
    @JvmField
    val keyboardManager: Lazy<KeyboardManager> = lazy { KeyboardManager(this) }

    /** The keyboard's clipboard history, made when first asked for (the input method starts it). */
    @JvmField
    val clipboardManager: Lazy<ClipboardManager> = lazy { ClipboardManager(this) }
    /** The keyboard's word suggestions, made when first asked for. */
    @JvmField
    val nlpManager: Lazy<NlpManager> = lazy { NlpManager(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MyApplicationClassKt.multilingualApplicationReference = WeakReference(this)
        DictionaryManager.init(this)
        Konnection.createInstance(this)
        // Registers itself: an app-open ad each time the app returns to the foreground.
        AppOpenAdManager(this)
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
