package com.renrolin.keyboard.data.config

import com.google.gson.annotations.SerializedName
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

/**
 * The whole remote configuration, one section per screen. Every section has defaults, so keys
 * absent from the fetched JSON keep them.
 */
data class RemoteConfigModel(
    @SerializedName("splash") val splash: SplashConfig = SplashConfig(),
    @SerializedName("input_language") val inputLanguage: InputLanguageConfig = InputLanguageConfig(),
    @SerializedName("app_language") val appLanguage: AppLanguage = AppLanguage(),
    @SerializedName("onboarding") val onBoarding: OnBoardingConfig = OnBoardingConfig(),
    @SerializedName("others") val others: OthersConfig = OthersConfig(),
    @SerializedName("custom_theme") val customTheme: CustomThemeConfig = CustomThemeConfig(),
    @SerializedName("dictionary") val dictionary: DictionaryConfig = DictionaryConfig(),
    @SerializedName("home") val home: HomeConfig = HomeConfig(),
    @SerializedName("translator") val translator: TranslatorConfig = TranslatorConfig(),
    @SerializedName("theme") val theme: ThemeConfig = ThemeConfig(),
    @SerializedName("fonts") val fonts: FontsConfig = FontsConfig(),
    @SerializedName("keyboard_settings") val keyboardSettings: KeyboardSettingsConfig = KeyboardSettingsConfig()
)

/** Settings that belong to no one screen: analytics keys, server addresses, the exit ad. */
data class OthersConfig(
    @SerializedName("game_key") val gameKey: String = MyApplicationClass.getStringG(R.string.game_key),
    @SerializedName("secret_key") val secretKey: String = MyApplicationClass.getStringG(R.string.secret_key),
    @SerializedName("api_end_point") val apiEndPoint: String = MyApplicationClass.getStringG(R.string.api_end_point),
    @SerializedName("suggestions_url") val suggestionsUrl: String = MyApplicationClass.getStringG(R.string.suggestions_url),
    @SerializedName("klipy_api_key") val klipyApiKey: String = MyApplicationClass.getStringG(R.string.klipy_api_key),
    @SerializedName("exit_ad_type") val exitAdType: Int = 1,
    @SerializedName("native_exit_ad_id") val nativeExitAdId: String = MyApplicationClass.getStringG(R.string.native_ad_id)
)
