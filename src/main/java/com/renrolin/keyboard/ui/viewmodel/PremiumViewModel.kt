package com.renrolin.keyboard.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renrolin.keyboard.data.mapper.toEntity
import com.renrolin.keyboard.domain.usecase.fonts.GetPremiumFontsUseCase

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PremiumViewModel(premiumThemesUseCase: GetPremiumFontsUseCase, premiumFontsUseCase: GetPremiumFontsUseCase, val upsertPremiumThemeUseCase: GetPremiumFontsUseCase, val upsertPremiumFontUseCase: GetPremiumFontsUseCase) : ViewModel() {
    /**
     * Lazily starts collecting at the first subscriber and keeps going until the ViewModel is
     * cleared; both lists read empty before the first emission.
     */
    val allPremiumThemes = premiumThemesUseCase.invoke().map { list -> list.map { it.toEntity() } }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    val allPremiumFonts = premiumFontsUseCase.invoke().map { list -> list.map { it.toEntity() } }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

}
