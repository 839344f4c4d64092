/*
 * Handles a tap on a theme tile. When both the ready and enabled states are true, it copies the
 * tapped item, header and index into shared state holders and decides whether the theme stays
 * locked as premium. It then raises the done flag. Otherwise it only navigates to the route
 * "nothing" and leaves every holder unchanged.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.db.entity.PremiumThemes

class ThemeSelectionCallback(
    private val prefs: SharedPrefs,
    private val themes: List<PremiumThemes>,
    private val navigate: (String) -> Unit,
    private val isReady: State<Boolean>,
    private val isEnabled: State<Boolean>,
    private val selectedHeader: MutableState<String?>,
    private val selectedName: MutableState<String>,
    private val selectedIndex: MutableState<Int?>,
    private val selectedCategory: MutableState<String?>,
    private val selectedPosition: MutableState<Int?>,
    private val selectedItem: MutableState<Any?>,
    private val premiumLocked: MutableState<Boolean>,
    private val done: MutableState<Boolean>
) : Function4<Any, String, Int, Boolean, Unit> {
  override fun invoke(item: Any, header: String, index: Int, premium: Boolean) {
    if (isReady.value && isEnabled.value) {
      selectedHeader.value = header
      // The header also fills the name and category fields, and the index fills both the index and
      // position fields, so every reader sees the same choice.
      selectedName.value = header
      selectedIndex.value = index
      selectedCategory.value = header
      selectedPosition.value = index
      selectedItem.value = item
      // A premium theme stays locked for non-premium users unless it is listed for this header and index
      premiumLocked.value = premium && !prefs.isPremiumUser &&
          !(themes.any { it.themeHeader == header && it.themeIndex == index })
      // done is set only after all other fields, including the lock flag, have been written.
      done.value = true
    } else {
      navigate("nothing")
    }
  }
}
