package com.renrolin.keyboard.domain.usecase.themes

import com.renrolin.keyboard.domain.model.Theme
import kotlinx.coroutines.flow.Flow

/**
 * What callers ask of GetThemesUseCase: the stored themes, and storing a new one (suspending, so
 * a caller on the main thread does not block it).
 */
interface ThemesUseCase {
    operator fun invoke(): Flow<List<Theme>>

    /** Stores the theme and returns its new id. */
    suspend operator fun invoke(theme: Theme): Long
}
