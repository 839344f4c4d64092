/*
 * Provides small stateless pieces for the main screen: the cancel label used by
 * ExitDialogContent's cancel button, a back arrow, a loading row, an unsaved/ready status label
 * and a typing-test hint. Each reads only its Boolean parameter plus the current string resources
 * or MaterialTheme, and it recomposes when that flag changes. Most pick a color from isDarkTheme.
 * LoadingRow's spinner and SaveStatusLabel take their colors from the theme's color scheme
 * instead.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * Centered "cancel" label shown inside the exit dialog's cancel button.
 */
@Composable
    fun ExitCancelButtonContent(isDarkTheme: Boolean) {
        // A Material3 Surface passes its minimum size on to its content, so inside one this Box
        // grows to the button's full size, and contentAlignment centers the label in the whole
        // button rather than just wrapping it.
        Box(contentAlignment = Alignment.Companion.Center) {
            Text(
                text     = stringResource(id = com.king.typing.fonts.photo.grammar.keyboard.R.string.action_cancel),
                color    = if (isDarkTheme) Color.Companion.White else Color(0xFF5D5C7D),
                fontSize = 16.ssp,
                fontWeight = FontWeight.Companion.Bold
            )
        }
    }

/**
 * Centered back arrow used as a navigation icon.
 */
@Composable
    fun BackArrowIcon(isDarkTheme: Boolean) {
        Box(contentAlignment = Alignment.Companion.Center) {
            // AutoMirrored flips the arrow in right-to-left layouts. The non-null description
            // makes screen readers announce it, unlike the decorative icons elsewhere in these
            // files.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.Companion.size(20.sdp),
                tint = if (isDarkTheme) Color.Companion.White else Color.Companion.Black
            )
        }
    }

/**
 * Progress spinner with a "please wait" message.
 */
@Composable
    fun LoadingRow(isDarkTheme: Boolean) {
        Row(
            modifier    = Modifier.Companion
                .fillMaxWidth()
                .padding(vertical = 8.sdp),
            verticalAlignment     = Alignment.Companion.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.sdp)
        ) {
            // No progress value is passed, so the spinner is indeterminate and keeps turning for
            // as long as this row stays composed.
            CircularProgressIndicator(
                modifier = Modifier.Companion.size(32.sdp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 3.dp
            )
            Text(
                text     = stringResource(id = com.king.typing.fonts.photo.grammar.keyboard.R.string.loading_please_wait),
                color    = if (isDarkTheme) Color.Companion.White else Color.Companion.Black,
                fontSize = 14.ssp
            )
        }
    }

/**
 * Status label telling whether there are unsaved changes.
 */
@Composable
    fun SaveStatusLabel(isUnsaved: Boolean) {
        // Label and color come from the same flag, so they always agree: true gives the unsaved
        // text in the theme's error color, and false gives the ready text in the primary color.
        val label = if (isUnsaved) {
            stringResource(id = com.king.typing.fonts.photo.grammar.keyboard.R.string.unsaved)
        } else {
            stringResource(id = com.king.typing.fonts.photo.grammar.keyboard.R.string.ready)
        }
        val labelColor = if (isUnsaved) {
            MaterialTheme.colorScheme.error
        } else {
            MaterialTheme.colorScheme.primary
        }
        // 11.sp is plain sp rather than sdpcompose's ssp, so this label is not resized with the
        // screen like the other text here.
        Text(
            text     = label,
            modifier = Modifier.Companion.padding(horizontal = 8.dp),
            color    = labelColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Companion.Bold
        )
    }

/**
 * Placeholder hint for the typing test field.
 */
@Composable
    fun TestHintText(isDarkTheme: Boolean) {
        // The if picks one of two ARGB Long literals before Color wraps it, so a single Color
        // constructor call serves both themes.
        Text(
            text     = stringResource(id = com.king.typing.fonts.photo.grammar.keyboard.R.string.type_here_to_test),
            color    = Color(if (isDarkTheme) 0xFF92A1C2 else 0xFF888888),
            fontSize = 12.ssp
        )
    }
