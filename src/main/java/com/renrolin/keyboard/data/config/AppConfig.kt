/*
 * Holds process-wide ad flags and the active remote configuration in one singleton. The three ad
 * flags are each backed by a Compose mutableStateOf, so composables that read them recompose when
 * they change; showAppOpenResumeAdTemp is a plain field and triggers nothing. Section getters read
 * the current model on every access, so reads after update() see the new model, while callers
 * holding an earlier section object keep the old one.
 */
package com.renrolin.keyboard.data.config

import androidx.compose.runtime.mutableStateOf
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

object AppConfig {

    /**
     * Kept private so callers use the Boolean property below; the getter's read of .value is what
     * registers the Compose snapshot dependency.
     */
    private val isOpenAdLoadingState = mutableStateOf(false)
    var isOpenAdLoading: Boolean
        get() = isOpenAdLoadingState.value
        set(value) { isOpenAdLoadingState.value = value }

    private val isSetUpOpenAdState = mutableStateOf(false)
    var isSetUpOpenAd: Boolean
        get() = isSetUpOpenAdState.value
        set(value) { isSetUpOpenAdState.value = value }

    private val isShowingAdState = mutableStateOf(false)
    var isShowingAd: Boolean
        get() = isShowingAdState.value
        set(value) { isShowingAdState.value = value }

    var showAppOpenResumeAdTemp = true

    /**
     * Starts as a default-built model, so section getters return defaults until update() is
     * called.
     */
    private var config: RemoteConfigModel = RemoteConfigModel()

    /**
     * Replaces the active remote configuration read by the section getters below.
     */
    fun update(config: RemoteConfigModel) {
        this.config = config
    }

    val splash: SplashConfig get() = config.splash
    val inputLanguage: InputLanguageConfig get() = config.inputLanguage
    val appLanguage: AppLanguage get() = config.appLanguage
    val onBoarding: OnBoardingConfig get() = config.onBoarding
    val others: OthersConfig get() = config.others
    val customTheme: CustomThemeConfig get() = config.customTheme
    val dictionary: DictionaryConfig get() = config.dictionary
    val home: HomeConfig get() = config.home
    val translator: TranslatorConfig get() = config.translator
    val theme: ThemeConfig get() = config.theme
    val fonts: FontsConfig get() = config.fonts
    val keyboardSettings: KeyboardSettingsConfig get() = config.keyboardSettings

    // Read once from resources when the object is initialized
    val isDebug: Boolean = MyApplicationClass.getContext().resources.getBoolean(R.bool.is_debug_build)
}
