/*
 * Maps flows of the keyboard theme store. KeyboardThemeStoreFlow picks a collector kind from its
 * own id and routes the upstream through a KeyboardThemeStoreFlowCollector of that kind. The
 * collector casts each upstream value, converts it and emits exactly one value downstream for each
 * one received. Kinds 3 to 10 convert lists in either direction between database entities and
 * domain models. Kinds 11 to 21 each read one preference from a MutablePreferences snapshot, and
 * some of them supply a default. The casts are unchecked, so pairing an id with the wrong upstream
 * type fails only when values arrive, as a ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package com.renrolin.keyboard.data.prefs

import android.graphics.Color
import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renrolin.keyboard.data.mapper.toDomain
import com.renrolin.keyboard.data.mapper.toEntity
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The keyboard theme store's flows (moved here from the merged coil.compose.ConstraintsSizeFlow,
 * whose ids 2 to 11 they were): each maps the store's preferences, or a list read from the
 * database, with the matching [KeyboardThemeStoreFlowCollector] kind.
 */
class KeyboardThemeStoreFlow(
    private val upstream: Flow<Any?>,
    private val classId: Int,
) : Flow<Any?> {
    /**
     * Each call wraps the downstream collector anew and keeps no state between collections.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each flow kind maps values with the matching collector kind.
        val collectorId = when (classId) {
            // Flow ids 2 to 10 map to collector kinds 11 to 20, and any other id maps to kind 21.
            // For example, flow id 3 uses kind 12, which decodes the keyboard background.
            2 -> 11
            3 -> 12
            4 -> 14
            5 -> 15
            6 -> 16
            7 -> 17
            8 -> 18
            9 -> 19
            10 -> 20
            else -> 21
        }
        upstream.collect(KeyboardThemeStoreFlowCollector(collector, collectorId))
    }
}

/** Kinds 3 to 21 of the merged coil.compose.ConstraintsSizeFlowCollector, which kept Coil's own kinds 0 to 2. */
class KeyboardThemeStoreFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val classId: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch emits exactly once, so the downstream sees one value for each upstream value,
     * null included.
     */
    override suspend fun emit(value: Any?) {
        when (classId) {
            // The List cast checks only the container. The element type is checked as map reads
            // each element, so a wrong element type fails partway through the mapping.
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
                (value as List<MyThemeEntity>).map { it.toDomain() }
            )
            8 -> downstream.emit(
                (value as List<Theme>).map { it.toEntity() }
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
            // Emits null when no customer id has been stored yet.
            11 -> downstream.emit((value as MutablePreferences)[stringPreferencesKey("gif_customer_id")])
            // COLOR needs a value that Color.parseColor accepts, such as "#FF0000", which becomes
            // an opaque red. A value it cannot parse throws, and the catch below emits null. IMAGE
            // with a value becomes an Image holding the parsed Uri. Any other type, or a missing
            // value, emits null.
            12 -> {
                val preferences = value as MutablePreferences
                val type = preferences[PREF_TYPE]
                val backgroundValue = preferences[PREF_VALUE]
                val background = if (type == "COLOR") {
                    if (backgroundValue != null) {
                        try {
                            // The ARGB int from parseColor is wrapped in a Compose Color.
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
            // Emits -1L when no theme has been selected.
            14 -> downstream.emit((value as MutablePreferences)[CURRENT_SELECTED_THEME_ID] ?: -1L)
            // The stored value is converted with toInt, and 1 is used when the key is absent.
            15 -> downstream.emit((value as MutablePreferences)[DEFAULT_THEME]?.toInt() ?: 1)
            16 -> {
                val effectName = (value as MutablePreferences)[THEME_EFFECT_PREF]
                // The enum is matched by exact name, so a missing or unknown stored name falls
                // back to ThemeEffect.NONE instead of throwing.
                downstream.emit(ThemeEffect.values().firstOrNull { it.name == effectName } ?: ThemeEffect.NONE)
            }
            // Kinds 17 to 21 pass the raw preference through, which is null when the key is
            // absent.
            17 -> downstream.emit((value as MutablePreferences)[SELECTED_THEME_INDEX])
            18 -> downstream.emit((value as MutablePreferences)[SELECTED_THEME_NAME])
            19 -> downstream.emit((value as MutablePreferences)[SELECTED_THEME_UIID])
            20 -> downstream.emit((value as MutablePreferences)[SET_EDIT_BUTTON_PREF])
            else -> downstream.emit((value as MutablePreferences)[SET_EDIT_BUTTON_STRING_PREF])
        }
    }
}
