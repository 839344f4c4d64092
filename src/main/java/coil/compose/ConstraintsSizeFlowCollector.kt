@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coil.compose

import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import coil.size.Dimension
import coil.size.Size
import com.renrolin.keyboard.data.models.GifPackage
import com.renrolin.keyboard.data.models.StickersPackage
import com.renrolin.keyboard.data.prefs.CURRENT_SELECTED_THEME_ID
import com.renrolin.keyboard.data.prefs.DEFAULT_THEME
import com.renrolin.keyboard.data.prefs.KeyboardBackground
import com.renrolin.keyboard.data.prefs.PREF_THEME_ID
import com.renrolin.keyboard.data.prefs.PREF_TYPE
import com.renrolin.keyboard.data.prefs.PREF_VALUE
import com.renrolin.keyboard.data.prefs.SELECTED_THEME_INDEX
import com.renrolin.keyboard.data.prefs.SELECTED_THEME_NAME
import com.renrolin.keyboard.data.prefs.SELECTED_THEME_UIID
import com.renrolin.keyboard.data.prefs.SET_EDIT_BUTTON_PREF
import com.renrolin.keyboard.data.prefs.SET_EDIT_BUTTON_STRING_PREF
import com.renrolin.keyboard.data.prefs.THEME_EFFECT_PREF
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.db.entity.PremiumFonts
import com.renrolin.keyboard.db.entity.PremiumThemes
import com.renrolin.keyboard.domain.model.PremiumFont
import com.renrolin.keyboard.domain.model.PremiumTheme
import com.renrolin.keyboard.domain.model.Theme
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeEffect
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt
import okio._SegmentedByteString

class ConstraintsSizeFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val classId: Int,
) : FlowCollector<Any?> {
    /**
     * Each kind casts the value to the type it expects; a value of another type throws
     * ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (classId) {
            0 -> {
                val constraints = value as Constraints
                // Zero-sized constraints give no size yet.
                if (!constraints.isZero) {
                    // An unbounded axis becomes Dimension.Undefined. For example, maxWidth 300
                    // with infinite maxHeight gives Size(300, Undefined).
                    downstream.emit(
                        Size(
                            width = if (constraints.hasBoundedWidth) Dimension(constraints.maxWidth) else Dimension.Undefined,
                            height = if (constraints.hasBoundedHeight) Dimension(constraints.maxHeight) else Dimension.Undefined
                        )
                    )
                }
            }
            // Only Data passes a value on; a failed read rethrows its stored exception to the
            // collector.
            1 -> when (val state = value as State<*>) {
                is ReadException<*> -> throw state.readException
                is Data<*> -> downstream.emit(state.value)
                is Final<*>, is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
            2 -> {
                val size = value as androidx.compose.ui.geometry.Size
                val result = when {
                    // An unspecified size means no layout size is known, so the original image
                    // size is requested.
                    size.isUnspecified -> Size.ORIGINAL
                    // A side under half a pixel would round to 0, so nothing is emitted. For
                    // example, 0.4 x 100 is dropped, while 0.6 x 100.4 becomes 1 x 100. An
                    // infinite side passes this test and becomes Undefined.
                    size.width >= 0.5 && size.height >= 0.5 -> Size(
                        width = if (size.width.isFinite()) Dimension(size.width.roundToInt()) else Dimension.Undefined,
                        height = if (size.height.isFinite()) Dimension(size.height.roundToInt()) else Dimension.Undefined
                    )
                    else -> null
                }
                if (result != null) {
                    downstream.emit(result)
                }
            }
            // Kinds 3 to 10 map each element one to one, so the emitted list keeps the input order
            // and length.
            3 -> downstream.emit(
                (value as List<GifPackage>).map {
                    com.renrolin.keyboard.domain.model.GifPackage(it.id, it.position, it.query, it.gifs, it.isSticker)
                }
            )
            4 -> downstream.emit(
                (value as List<StickersPackage>).map {
                    com.renrolin.keyboard.domain.model.StickersPackage(it.id, it.position, it.query, it.gifs, it.isSticker)
                }
            )
            5 -> downstream.emit(
                (value as List<PremiumFonts>).map {
                    PremiumFont(it.id, it.fontName, it.fontIndex, it.lockTime)
                }
            )
            6 -> downstream.emit(
                (value as List<PremiumThemes>).map {
                    PremiumTheme(it.id, it.themeHeader, it.themeIndex, it.lockTime)
                }
            )
            7 -> downstream.emit(
                (value as List<MyThemeEntity>).map { _SegmentedByteString.toDomain(it) }
            )
            8 -> downstream.emit(
                (value as List<Theme>).map { _SegmentedByteString.toEntity(it) }
            )
            9 -> downstream.emit(
                (value as List<PremiumTheme>).map {
                    PremiumThemes(it.id, it.themeHeader, it.themeIndex, it.lockTime)
                }
            )
            10 -> downstream.emit(
                (value as List<PremiumFont>).map {
                    PremiumFonts(it.id, it.fontName, it.fontIndex, it.lockTime)
                }
            )
            11 -> downstream.emit((value as MutablePreferences)[stringPreferencesKey("gif_customer_id")])
            12 -> {
                val preferences = value as MutablePreferences
                val type = preferences[PREF_TYPE]
                val backgroundValue = preferences[PREF_VALUE]
                // Type matching is exact and case-sensitive; any other type, or a missing value,
                // emits a null background.
                val background = if (type == "COLOR") {
                    if (backgroundValue != null) {
                        // parseColor throws on a color string it cannot read; in that case a null
                        // background is emitted instead of failing the flow.
                        try {
                            KeyboardBackground.Color(androidx.compose.ui.graphics.Color(Color.parseColor(backgroundValue)))
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                } else if (type == "IMAGE" && backgroundValue != null) {
                    KeyboardBackground.Image(Uri.parse(backgroundValue))
                } else {
                    null
                }
                downstream.emit(background)
            }
            13 -> downstream.emit((value as MutablePreferences)[PREF_THEME_ID])
            // Kinds 14 and 15 emit a default when the key is missing (-1L and 1), while kinds 13
            // and 17 onward emit null.
            14 -> downstream.emit((value as MutablePreferences)[CURRENT_SELECTED_THEME_ID] ?: -1L)
            15 -> downstream.emit((value as MutablePreferences)[DEFAULT_THEME] ?: 1)
            16 -> {
                val effectName = (value as MutablePreferences)[THEME_EFFECT_PREF]
                // A missing or unknown effect name falls back to ThemeEffect.NONE, where valueOf
                // would throw.
                downstream.emit(ThemeEffect.values().firstOrNull { it.name == effectName } ?: ThemeEffect.NONE)
            }
            17 -> downstream.emit((value as MutablePreferences)[SELECTED_THEME_INDEX])
            18 -> downstream.emit((value as MutablePreferences)[SELECTED_THEME_NAME])
            19 -> downstream.emit((value as MutablePreferences)[SELECTED_THEME_UIID])
            20 -> downstream.emit((value as MutablePreferences)[SET_EDIT_BUTTON_PREF])
            else -> downstream.emit((value as MutablePreferences)[SET_EDIT_BUTTON_STRING_PREF])
        }
    }
}
