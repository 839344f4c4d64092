/*
 * Exposes stored keyboard themes to the UI as a StateFlow of entity objects and sends edits and
 * deletions to the database. Reads come from invoking the themes use case and mapping each domain
 * item to an entity. Writes run in viewModelScope coroutines, so they are cancelled if the
 * ViewModel is cleared before they finish.
 */
package com.renrolin.keyboard.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renrolin.keyboard.data.mapper.toDomain
import com.renrolin.keyboard.data.mapper.toEntity
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.domain.usecase.themes.GetThemesUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class KeyboardThemeViewModel(
    getThemesUseCase: GetThemesUseCase,
    val insertThemeUseCase: GetThemesUseCase,
    val updateThemeUseCase: GetThemesUseCase,
    val deleteThemeUseCase: GetThemesUseCase
) : ViewModel() {

    /**
     * Starts as an empty list. WhileSubscribed(5000) keeps the upstream collection running for
     * five seconds after the last collector leaves, so a collector that returns within that window
     * reuses it.
     */
    val themes: StateFlow<List<MyThemeEntity>> =
        getThemesUseCase()
            .map { list -> list.map { it.toEntity() } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val _selectedTheme = MutableStateFlow<MyThemeEntity?>(null)

    fun update(item: MyThemeEntity) {
        viewModelScope.launch {
            // Round-trip through the domain model before writing to the database
            val theme = item.toDomain()
            // Calls the DAO reached through the use case's repository directly rather than
            // invoking the use case.
            updateThemeUseCase.repository.dao.update(theme.toEntity())
        }
    }

    fun delete(item: MyThemeEntity) {
        viewModelScope.launch {
            // Round-trip through the domain model before writing to the database
            val theme = item.toDomain()
            deleteThemeUseCase.repository.dao.delete(theme.toEntity())
        }
    }
}
