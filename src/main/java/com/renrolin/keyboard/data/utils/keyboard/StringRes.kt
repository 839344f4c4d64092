package com.renrolin.keyboard.data.utils.keyboard

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string [id] with each `{name}` placeholder replaced by the value of the pair named so. */
@Composable
fun stringRes(@StringRes id: Int, vararg args: Pair<String, Any?>): String =
    args.fold(stringResource(id)) { text, (name, value) -> text.replace("{$name}", value.toString()) }
