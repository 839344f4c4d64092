/*
 * Lays out one row of a language list: a flag glyph in a fixed-width slot, the language's name
 * with its native name beneath, and a trailing marker that shows whether the row is the selected
 * one. The caller supplies all state and colours, and the function only reads them, so click
 * handling and any row background must come from the surrounding code. Because it extends
 * ColumnScope, it can only be called inside a Column, and its Row fills all the size that parent
 * offers.
 */
package com.renrolin.keyboard.ui.screens.start.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.renrolin.keyboard.domain.model.AppLanguage
import com.renrolin.keyboard.domain.model.AppLanguageKt.getFlagForLanguage
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * isHighlighted only matters for rows that are not selected, where it tints the arrow; a selected
 * row shows the same check badge whether highlighted or not.
 */
@Composable
internal fun ColumnScope.LanguageItemLambda(
    language: AppLanguage,
    isSelected: Boolean,
    isHighlighted: Boolean,
    nameColor: Color,
    nativeNameColor: Color,
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 10.sdp,
                end = 10.sdp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The text from getFlagForLanguage is centred in a fixed 35.sdp slot, so the names start
        // at the same offset in every row whatever the glyph's width.
        Text(
            text = getFlagForLanguage(language.code),
            fontSize = 22.ssp,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(35.sdp)
        )
        Spacer(
            modifier = Modifier.width(10.sdp)
        )
        // weight(1f) gives this column all the width left after the flag slot, both spacers and
        // the trailing icon, so a long name is cut with an ellipsis instead of pushing the icon
        // out of the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            // The line height (13.ssp) is set just under the font size (14.ssp), and font padding
            // is off, so the two lines stack tightly inside the row.
            Text(
                text = language.name,
                color = nameColor,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold,
                lineHeight = 13.ssp,
                maxLines = 1,
                style = LocalTextStyle.current.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                overflow = TextOverflow.Ellipsis
            )
            // A native name that is empty or only whitespace, such as "  ", drops the second line,
            // and Arrangement.Center then centres the single name line vertically.
            if (!language.nativeName.isBlank()) {
                Text(
                    text = language.nativeName,
                    color = nativeNameColor,
                    fontSize = 12.ssp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 12.ssp,
                    maxLines = 1,
                    style = LocalTextStyle.current.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        Spacer(
            modifier = Modifier.width(8.sdp)
        )
        // A selected row gets a white check on a 20.sdp circle filled with a left-to-right
        // gradient from the theme's secondary to its primary colour; any other row gets an arrow
        // that is white when highlighted and primary otherwise. Both icons have a null
        // contentDescription, so accessibility services skip them.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .size(20.sdp)
                    .clip(CircleShape)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                MaterialTheme.colorScheme.secondary,
                                MaterialTheme.colorScheme.primary
                            )
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(12.sdp)
                )
            }
        } else {
            // The auto-mirrored arrow flips in right-to-left layouts, so it always points toward
            // the row's trailing edge.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = if (isHighlighted) Color.White else MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(22.sdp)
            )
        }
    }
}
