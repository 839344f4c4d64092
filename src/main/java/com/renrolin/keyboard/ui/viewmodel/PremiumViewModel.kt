/*
 * Exposes premium themes and fonts to the UI as StateFlows of entity objects and records unlocks.
 * Both lists map domain items to entities and start empty. A theme is saved by a suspending call
 * that the caller awaits. A font is saved in a fire-and-forget coroutine. Both writes run on the
 * IO dispatcher.
 */
package com.renrolin.keyboard.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renrolin.keyboard.data.mapper.toDomain
import com.renrolin.keyboard.data.mapper.toEntity
import com.renrolin.keyboard.data.models.KeyboardFont
import com.renrolin.keyboard.db.entity.PremiumThemes
import com.renrolin.keyboard.domain.model.PremiumFont
import com.renrolin.keyboard.domain.usecase.fonts.GetPremiumFontsUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PremiumViewModel(premiumThemesUseCase: GetPremiumFontsUseCase, premiumFontsUseCase: GetPremiumFontsUseCase, val upsertPremiumThemeUseCase: GetPremiumFontsUseCase, val upsertPremiumFontUseCase: GetPremiumFontsUseCase) : ViewModel() {
    /**
     * Lazily starts collecting at the first subscriber and keeps collecting until viewModelScope
     * is cancelled, with no timed stop.
     */
    val allPremiumThemes = premiumThemesUseCase.premiumThemes().map { list -> list.map { it.toEntity() } }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    val allPremiumFonts = premiumFontsUseCase.invoke().map { list -> list.map { it.toEntity() } }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /** Stores the theme as unlocked, off the main thread. */
    suspend fun setPremiumThemes(theme: PremiumThemes) {
        withContext(Dispatchers.IO) { upsertPremiumThemeUseCase.invoke(theme.toDomain()) }
    }

    /** Stores the font as unlocked from now (its id as the row and the font index). */
    fun unlockFont(font: KeyboardFont) {
        // Returns at once. The upsert runs later on IO and is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            upsertPremiumFontUseCase.invoke(PremiumFont(font.id, font.name, font.id, System.currentTimeMillis()))
        }
    }
}
