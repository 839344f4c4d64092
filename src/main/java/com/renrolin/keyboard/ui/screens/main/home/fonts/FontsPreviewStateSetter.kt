package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.db.entity.PremiumFonts
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryEntryToAdd

// Shared state callback; the variant selects which update is applied
class FontsPreviewStateSetter(state: MutableState<*>, private val variant: Int) : () -> Any? {
    // Callers hand in states of their own value type (e.g. a Boolean loading flag).
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    /**
     * Unchecked casts: variant 4 needs Boolean state and 6 a List<PremiumFonts>, or a
     * ClassCastException is thrown. Only variant 6 returns a value other than Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (variant) {
            2, 10 -> state.value = null
            3 -> state.value = UserDictionaryEntryToAdd
            4 -> state.value = !(state.value as Boolean)
            6 -> return getActiveLockedFonts(state.value as List<PremiumFonts>)
            8, 11, 13, 15, 16, 19, 20, 23, 24, 28 -> state.value = true
            else -> state.value = false
        }
        return Unit
    }
}

// Helper function to filter only active locked font indices (within 24 hours)
internal fun getActiveLockedFonts(lockedFonts: List<PremiumFonts>): Set<Int> {
    val currentTime = System.currentTimeMillis()
    // 24 × 60 × 60 × 1000 = 86,400,000 ms. A lock exactly this old is dropped, and a repeated
    // fontIndex appears once.
    val twentyFourHoursInMillis = 24 * 60 * 60 * 1000L // 24 hours in milliseconds
    
    return lockedFonts
        .filter { currentTime - it.lockTime < twentyFourHoursInMillis }
        .map { it.fontIndex }
        .toSet()
}
