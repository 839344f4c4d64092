package com.renrolin.keyboard.ui.screens.main.home.dictionary

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

/**
 * The dictionary rows' enter: after [delay] ms the row unfolds downwards and fades in. On a dark
 * theme it starts from a faint row rather than from nothing, so it does not flash out of black.
 */
fun ImpressiveDarkExtraLightEnterVertical(delay: Int, isDarkMode: Boolean): EnterTransition =
    expandVertically(tween(300, delay)) + fadeIn(tween(300, delay), if (isDarkMode) 0.2f else 0f)

/** The dictionary rows' exit: after [delay] ms the row folds up and fades out (to faint on dark). */
fun ExtraConsumeYourExitVertical(delay: Int, isDarkMode: Boolean): ExitTransition =
    shrinkVertically(tween(300, delay)) + fadeOut(tween(300, delay), if (isDarkMode) 0.2f else 0f)
