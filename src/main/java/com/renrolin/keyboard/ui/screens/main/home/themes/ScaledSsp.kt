package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import ir.kaaveh.sdpcompose.ssp

/** A font size of [value] ssp for sizes between whole ssp steps (1 ssp scaled by [value]). */
@Composable
internal fun scaledSsp(value: Double): TextUnit = (value * 1.ssp.value).sp
