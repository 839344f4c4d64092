/*
 * Bundles a keyboard card and its preview properties into one value with data-class equality and
 * copy.
 */
package com.renrolin.keyboard.ui.viewmodel

import com.renrolin.keyboard.data.models.ThemePreviewProperties
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard

data class ThemePreviewItem(
     val item: KeyboardItemCard,
     val props: ThemePreviewProperties
 )
