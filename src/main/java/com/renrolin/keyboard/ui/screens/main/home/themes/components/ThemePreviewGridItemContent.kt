/*
 * Renders one cell of the keyboard theme grids, or one row of the dictionary language list, for a
 * position handed to invoke. A classId fixed at construction decides which of the two is drawn
 * and, for theme cells, which category and row. The constructor used must agree with that classId,
 * because the untyped fields are cast back to concrete types inside each branch. Theme cells read
 * a ThemePreviewItem and pass KeyboardPreview flags derived from the current selection, the
 * rewarded-ad config, premium status and the premium theme list; shifted rows add 4 to the
 * position before matching. Dictionary rows turn a MultilingualLocale into a DictionaryListItem
 * whose content is a DictionaryLocaleSelection built from the captured values.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.db.entity.PremiumThemes
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ui.screens.main.home.dictionary.AllLanguagesLocale
import com.renrolin.keyboard.ui.screens.main.home.dictionary.DictionaryListItem
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.themes.DictionaryLocaleSelection
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeSelectionCallback
import com.renrolin.keyboard.ui.screens.main.home.themes.components.themes.KeyboardPreview
import com.renrolin.keyboard.ui.viewmodel.ThemePreviewItem
import kotlinx.coroutines.CoroutineScope

/**
 * Item content for the theme grids (class ids 0 to 13, one per category and row) and for the
 * dictionary language list (class id 14).
 */
class ThemePreviewGridItemContent {
    /**
     * Every branch indexes this directly by the position, so a position past its end throws
     * IndexOutOfBoundsException. Elements are cast to ThemePreviewItem for class ids 0 to 13 and
     * to MultilingualLocale otherwise.
     */
    private val items: List<*>
    /**
     * Holds a ThemeConfig for theme cells and the CoroutineScope for dictionary rows; each branch
     * casts it only to the type its own constructor stored.
     */
    private val config: Any
    /**
     * Holds SharedPrefs for theme cells and the locales MutableState for dictionary rows.
     */
    private val sharedPrefs: Any
    /**
     * Holds the premium theme list for theme cells; for dictionary rows it holds the Context,
     * whose getString supplies the all-languages label.
     */
    private val activePremiumThemes: Any
    /**
     * For theme cells, these three fields and onThemeClick hold the selected theme id, category
     * header, position and click callback. For dictionary rows they hold, in the same order, the
     * UserDictionaryType, the DictionaryManager, the owner state and the localizedContext state.
     */
    private val selectedThemeId: Any?
    private val selectedItemHeader: Any?
    private val selectedItemIndex: Any?
    private val onThemeClick: Any
    /**
     * Picks the branch in invoke: 0 to 13 are theme rows, and any other value, including the 14
     * set by the dictionary constructor, takes the dictionary branch.
     */
    private val classId: Int

    // Dictionary language rows reuse the theme fields to hold their own captured values.
    constructor(
        items: List<*>,
        context: Context,
        scope: CoroutineScope,
        locales: MutableState<*>,
        storageUiStateHolder: UserDictionaryType,
        localesSuspend: DictionaryManager,
        owner: MutableState<*>,
        localizedContext: MutableState<*>
    ) {
        this.items = items
        config = scope
        sharedPrefs = locales
        activePremiumThemes = context
        selectedThemeId = storageUiStateHolder
        selectedItemHeader = localesSuspend
        selectedItemIndex = owner
        onThemeClick = localizedContext
        classId = 14
    }

    /**
     * Stores every argument as given. classId has to be in 0 to 13 for these values to be read as
     * theme fields; any other value sends them to the dictionary branch, whose casts expect a
     * MultilingualLocale item, a Context and a CoroutineScope instead.
     */
    constructor(
        items: List<*>,
        config: ThemeConfig,
        sharedPrefs: SharedPrefs,
        activePremiumThemes: List<*>,
        selectedThemeId: Long?,
        selectedItemHeader: String?,
        selectedItemIndex: Int?,
        onThemeClick: ThemeSelectionCallback,
        classId: Int
    ) {
        this.items = items
        this.config = config
        this.sharedPrefs = sharedPrefs
        this.activePremiumThemes = activePremiumThemes
        this.selectedThemeId = selectedThemeId
        this.selectedItemHeader = selectedItemHeader
        this.selectedItemIndex = selectedItemIndex
        this.onThemeClick = onThemeClick
        this.classId = classId
    }

    /**
     * Composes the cell for one position with exactly one KeyboardPreview or DictionaryListItem
     * call per invocation. Because && short-circuits, the theme branches read stringResource only
     * when selectedThemeId is null.
     */
    @Composable
    operator fun invoke(scope: Any?, position: Any?) {
        // The position arrives untyped, so a null or non-Number value fails the cast. toInt
        // truncates wider or fractional numbers: 3L becomes 3, and 2.9 becomes 2.
        val index = (position as Number).toInt()
        // Rows 0, 1, 3, 5 and 7 use the position itself as the theme index, while rows 2, 4, 6 and
        // 8 add 4; 9 to 13 go to the private helpers. Each branch passes its own class id as the
        // last argument to ThemesTabContentKtThemesTabContent152 and uses the INSTANCE field with
        // the same number.
        when (classId) {
            0 -> {
                // isSelected holds only while selectedThemeId is null, so any non-null id leaves
                // every preview in these grids unselected. isUnlocked does not depend on the item:
                // it is true when the config does not ask for the rewarded ad or the user is
                // premium. isPremium is false when activePremiumThemes is empty. themeName is a
                // fixed literal: the label the click sends, which the unlocked themes are stored
                // and matched under; selection compares the display name.
                val item = items[index] as ThemePreviewItem
                // isPremiumUser is consulted only when showApplyRewardedAd is true. The any call
                // casts each entry to PremiumThemes and stops at the first entry whose header and
                // index both match. An entry of another type that reaches the cast throws
                // ClassCastException.
                KeyboardPreview(
                    preview = item.item,
                    isSelected = selectedThemeId == null &&
                        selectedItemHeader == stringResource(R.string.standard) &&
                        selectedItemIndex == index,
                    isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                        (sharedPrefs as SharedPrefs).isPremiumUser(),
                    isPremium = (activePremiumThemes as List<*>).any { theme ->
                        (theme as PremiumThemes).themeHeader == "STANDARD" && theme.themeIndex == index
                    },
                    isPreviewEnabled = false,
                    themeName = "STANDARD",
                    onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, index, 0),
                    onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE,
                    previewConfig = null,
                    props = item.props
                )
            }
            // First dark row, following the same rules as the standard row. It is selected when
            // the header equals the localized dark string and the position matches, and it is
            // premium when an entry has header "DARK" at the same index.
            1 -> {
                val item = items[index] as ThemePreviewItem
                KeyboardPreview(
                    preview = item.item,
                    isSelected = selectedThemeId == null &&
                        selectedItemHeader == stringResource(R.string.dark) &&
                        selectedItemIndex == index,
                    isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                        (sharedPrefs as SharedPrefs).isPremiumUser(),
                    isPremium = (activePremiumThemes as List<*>).any { theme ->
                        (theme as PremiumThemes).themeHeader == "DARK" && theme.themeIndex == index
                    },
                    isPreviewEnabled = false,
                    themeName = "DARK",
                    onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, index, 1),
                    onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_1,
                    previewConfig = null,
                    props = item.props
                )
            }
            2 -> {
                val item = items[index] as ThemePreviewItem
                // Shifted rows number their themes from 4 within the category.
                val resolvedIndex = index + 4
                // For example, position 1 here gives resolvedIndex 5. The cell is selected when
                // selectedItemIndex is 5, is premium when a "DARK" entry has themeIndex 5, and
                // passes 5 to the click, while the preview itself still comes from items[1].
                KeyboardPreview(
                    preview = item.item,
                    isSelected = selectedThemeId == null &&
                        selectedItemHeader == stringResource(R.string.dark) &&
                        selectedItemIndex == resolvedIndex,
                    isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                        (sharedPrefs as SharedPrefs).isPremiumUser(),
                    isPremium = (activePremiumThemes as List<*>).any { theme ->
                        (theme as PremiumThemes).themeHeader == "DARK" && theme.themeIndex == resolvedIndex
                    },
                    isPreviewEnabled = false,
                    themeName = "DARK",
                    onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, resolvedIndex, 2),
                    onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_2,
                    previewConfig = null,
                    props = item.props
                )
            }
            // First neon row, matched against the localized neon string and against "NEON" premium
            // entries at the raw position.
            3 -> {
                val item = items[index] as ThemePreviewItem
                KeyboardPreview(
                    preview = item.item,
                    isSelected = selectedThemeId == null &&
                        selectedItemHeader == stringResource(R.string.neon) &&
                        selectedItemIndex == index,
                    isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                        (sharedPrefs as SharedPrefs).isPremiumUser(),
                    isPremium = (activePremiumThemes as List<*>).any { theme ->
                        (theme as PremiumThemes).themeHeader == "NEON" && theme.themeIndex == index
                    },
                    isPreviewEnabled = false,
                    themeName = "NEON",
                    onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, index, 3),
                    onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_3,
                    previewConfig = null,
                    props = item.props
                )
            }
            4 -> {
                val item = items[index] as ThemePreviewItem
                // Second neon row: items starts again at 0 here, so position 0 stands for neon
                // theme 4.
                val resolvedIndex = index + 4
                KeyboardPreview(
                    preview = item.item,
                    isSelected = selectedThemeId == null &&
                        selectedItemHeader == stringResource(R.string.neon) &&
                        selectedItemIndex == resolvedIndex,
                    isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                        (sharedPrefs as SharedPrefs).isPremiumUser(),
                    isPremium = (activePremiumThemes as List<*>).any { theme ->
                        (theme as PremiumThemes).themeHeader == "NEON" && theme.themeIndex == resolvedIndex
                    },
                    isPreviewEnabled = false,
                    themeName = "NEON",
                    onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, resolvedIndex, 4),
                    onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_4,
                    previewConfig = null,
                    props = item.props
                )
            }
            // This row and row 6 also select by the literal "DARK NEON" rather than a string
            // resource, while the other categories select by whatever stringResource returns for
            // the current configuration.
            5 -> {
                // Header, premium match and themeName all use the same "DARK NEON" literal, so a
                // selection recorded under that literal matches here whatever the device language.
                val item = items[index] as ThemePreviewItem
                KeyboardPreview(
                    preview = item.item,
                    isSelected = selectedThemeId == null &&
                        selectedItemHeader == "DARK NEON" &&
                        selectedItemIndex == index,
                    isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                        (sharedPrefs as SharedPrefs).isPremiumUser(),
                    isPremium = (activePremiumThemes as List<*>).any { theme ->
                        (theme as PremiumThemes).themeHeader == "DARK NEON" && theme.themeIndex == index
                    },
                    isPreviewEnabled = false,
                    themeName = "DARK NEON",
                    onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, index, 5),
                    onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_5,
                    previewConfig = null,
                    props = item.props
                )
            }
            6 -> {
                val item = items[index] as ThemePreviewItem
                // Second dark neon row, offset like the other shifted rows: position 2 resolves to
                // theme 6.
                val resolvedIndex = index + 4
                KeyboardPreview(
                    preview = item.item,
                    isSelected = selectedThemeId == null &&
                        selectedItemHeader == "DARK NEON" &&
                        selectedItemIndex == resolvedIndex,
                    isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                        (sharedPrefs as SharedPrefs).isPremiumUser(),
                    isPremium = (activePremiumThemes as List<*>).any { theme ->
                        (theme as PremiumThemes).themeHeader == "DARK NEON" && theme.themeIndex == resolvedIndex
                    },
                    isPreviewEnabled = false,
                    themeName = "DARK NEON",
                    onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, resolvedIndex, 6),
                    onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_6,
                    previewConfig = null,
                    props = item.props
                )
            }
            // First monochrome row, matched against the localized monochrome string and against
            // "MONOCHROME" premium entries at the raw position.
            7 -> {
                val item = items[index] as ThemePreviewItem
                KeyboardPreview(
                    preview = item.item,
                    isSelected = selectedThemeId == null &&
                        selectedItemHeader == stringResource(R.string.monochrome) &&
                        selectedItemIndex == index,
                    isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                        (sharedPrefs as SharedPrefs).isPremiumUser(),
                    isPremium = (activePremiumThemes as List<*>).any { theme ->
                        (theme as PremiumThemes).themeHeader == "MONOCHROME" && theme.themeIndex == index
                    },
                    isPreviewEnabled = false,
                    themeName = "MONOCHROME",
                    onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, index, 7),
                    onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_7,
                    previewConfig = null,
                    props = item.props
                )
            }
            8 -> {
                val item = items[index] as ThemePreviewItem
                // Second monochrome row: position 0 resolves to monochrome theme 4 for selection,
                // premium lookup and the click.
                val resolvedIndex = index + 4
                KeyboardPreview(
                    preview = item.item,
                    isSelected = selectedThemeId == null &&
                        selectedItemHeader == stringResource(R.string.monochrome) &&
                        selectedItemIndex == resolvedIndex,
                    isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                        (sharedPrefs as SharedPrefs).isPremiumUser(),
                    isPremium = (activePremiumThemes as List<*>).any { theme ->
                        (theme as PremiumThemes).themeHeader == "MONOCHROME" && theme.themeIndex == resolvedIndex
                    },
                    isPreviewEnabled = false,
                    themeName = "MONOCHROME",
                    onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, resolvedIndex, 8),
                    onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_8,
                    previewConfig = null,
                    props = item.props
                )
            }
            // The private helpers below draw class ids 9 to 13 with the same pattern: 9 and 10 are
            // light gradient, 11 and 12 are candy, and 13 is a second standard row starting at 4.
            9 -> lightGradientPreview(index)
            10 -> lightGradientPreviewShifted(index)
            11 -> candyPreview(index)
            12 -> candyPreviewShifted(index)
            13 -> standardPreviewShifted(index)
            else -> {
                // Any class id outside 0 to 13 lands here, and the item must then be a
                // MultilingualLocale or the cast throws ClassCastException.
                val item = items[index] as MultilingualLocale
                // The all-languages entry is recognised by equality with AllLanguagesLocale and
                // labelled from a string resource through the captured Context instead of its own
                // displayName; every other locale supplies its own name.
                val displayName = if (item == AllLanguagesLocale) {
                    (activePremiumThemes as Context).getString(R.string.user_dictionary_all_languages)
                } else {
                    item.displayName()
                }
                // The row shows a fixed language icon with no description and no divider. Its
                // content receives each captured value cast back to the type the dictionary
                // constructor accepted, so this mapping must stay in step with that constructor's
                // assignments.
                DictionaryListItem(
                    langName = displayName,
                    description = null,
                    iconRes = R.drawable.ic_language_typing,
                    showDivider = false,
                    content = DictionaryLocaleSelection(
                        scope = config as CoroutineScope,
                        item = item,
                        locales = sharedPrefs as MutableState<*>,
                        storageUiStateHolder = selectedThemeId as UserDictionaryType,
                        localesSuspend = selectedItemHeader as DictionaryManager,
                        owner = selectedItemIndex as MutableState<*>,
                        localizedContext = onThemeClick as MutableState<*>
                    )
                )
            }
        }
    }

    /**
     * Class 9: first light gradient row. The header is compared with the localized light_gradient
     * string, and premium entries are matched under "LIGHT GRADIENT" at the raw position.
     */
    @Composable
    private fun lightGradientPreview(index: Int) {
        val item = items[index] as ThemePreviewItem
        KeyboardPreview(
            preview = item.item,
            isSelected = selectedThemeId == null &&
                selectedItemHeader == stringResource(R.string.light_gradient) &&
                selectedItemIndex == index,
            isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                (sharedPrefs as SharedPrefs).isPremiumUser(),
            isPremium = (activePremiumThemes as List<*>).any { theme ->
                (theme as PremiumThemes).themeHeader == "LIGHT GRADIENT" && theme.themeIndex == index
            },
            isPreviewEnabled = false,
            themeName = "LIGHT GRADIENT",
            onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, index, 9),
            onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_9,
            previewConfig = null,
            props = item.props
        )
    }

    @Composable
    private fun lightGradientPreviewShifted(index: Int) {
        // Class 10: second light gradient row. The item still comes from the raw position, so
        // position 3 shows items[3] as light gradient theme 7.
        val resolvedIndex = index + 4
        val item = items[index] as ThemePreviewItem
        KeyboardPreview(
            preview = item.item,
            isSelected = selectedThemeId == null &&
                selectedItemHeader == stringResource(R.string.light_gradient) &&
                selectedItemIndex == resolvedIndex,
            isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                (sharedPrefs as SharedPrefs).isPremiumUser(),
            isPremium = (activePremiumThemes as List<*>).any { theme ->
                (theme as PremiumThemes).themeHeader == "LIGHT GRADIENT" && theme.themeIndex == resolvedIndex
            },
            isPreviewEnabled = false,
            themeName = "LIGHT GRADIENT",
            onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, resolvedIndex, 10),
            onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_10,
            previewConfig = null,
            props = item.props
        )
    }

    /**
     * Class 11: first candy row, matched against the localized candy string and against "CANDY"
     * premium entries at the raw position.
     */
    @Composable
    private fun candyPreview(index: Int) {
        val item = items[index] as ThemePreviewItem
        KeyboardPreview(
            preview = item.item,
            isSelected = selectedThemeId == null &&
                selectedItemHeader == stringResource(R.string.candy) &&
                selectedItemIndex == index,
            isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                (sharedPrefs as SharedPrefs).isPremiumUser(),
            isPremium = (activePremiumThemes as List<*>).any { theme ->
                (theme as PremiumThemes).themeHeader == "CANDY" && theme.themeIndex == index
            },
            isPreviewEnabled = false,
            themeName = "CANDY",
            onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, index, 11),
            onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_11,
            previewConfig = null,
            props = item.props
        )
    }

    @Composable
    private fun candyPreviewShifted(index: Int) {
        // Class 12: second candy row, offset by 4 like the other shifted rows. It passes 12
        // alongside resolvedIndex to ThemesTabContentKtThemesTabContent152.
        val resolvedIndex = index + 4
        val item = items[index] as ThemePreviewItem
        KeyboardPreview(
            preview = item.item,
            isSelected = selectedThemeId == null &&
                selectedItemHeader == stringResource(R.string.candy) &&
                selectedItemIndex == resolvedIndex,
            isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                (sharedPrefs as SharedPrefs).isPremiumUser(),
            isPremium = (activePremiumThemes as List<*>).any { theme ->
                (theme as PremiumThemes).themeHeader == "CANDY" && theme.themeIndex == resolvedIndex
            },
            isPreviewEnabled = false,
            themeName = "CANDY",
            onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, resolvedIndex, 12),
            onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_12,
            previewConfig = null,
            props = item.props
        )
    }

    @Composable
    private fun standardPreviewShifted(index: Int) {
        // Class 13: second standard row, pairing with class 0 under the same headers. Position 0
        // here resolves to standard theme 4, so theme indices stay distinct from class 0 only
        // while that row holds at most 4 items.
        val resolvedIndex = index + 4
        val item = items[index] as ThemePreviewItem
        KeyboardPreview(
            preview = item.item,
            isSelected = selectedThemeId == null &&
                selectedItemHeader == stringResource(R.string.standard) &&
                selectedItemIndex == resolvedIndex,
            isUnlocked = !(config as ThemeConfig).showApplyRewardedAd ||
                (sharedPrefs as SharedPrefs).isPremiumUser(),
            isPremium = (activePremiumThemes as List<*>).any { theme ->
                (theme as PremiumThemes).themeHeader == "STANDARD" && theme.themeIndex == resolvedIndex
            },
            isPreviewEnabled = false,
            themeName = "STANDARD",
            onApplyClick = ThemesTabContentKtThemesTabContent152(onThemeClick as ThemeSelectionCallback, item, resolvedIndex, 13),
            onCreateNewThemeClick = ThemesTabContentKtThemesTabContent1531.INSTANCE_13,
            previewConfig = null,
            props = item.props
        )
    }
}
