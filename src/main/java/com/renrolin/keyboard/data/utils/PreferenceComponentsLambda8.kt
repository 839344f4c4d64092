/*
 * Draws a dialog body in three stacked parts: a header with the title and a round close button, a
 * scrollable list of entries, and a footer with a cancel button and a gradient confirm button.
 * Each entry row takes its fill, border and opacity from whether its key equals selectedValue or
 * appears in disabledKeys. Row contents, the cancel label and the confirm click handler come from
 * PreferenceComponentsLambda10, 12 and 13 objects, which are built again on every recomposition.
 * selectedValue is one shared MutableState handed to both the rows and the confirm handler, and
 * onDismiss is wired to both the close and cancel buttons.
 */
package com.renrolin.keyboard.data.utils

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.kaaveh.sdpcompose.sdp
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry

/**
 * Composable body of a single-choice list dialog. It implements @Composable () -> Unit so an
 * instance can be passed where composable content is expected. All state and colours are
 * captured through the constructor.
 */
class PreferenceComponentsLambda8(
    val title: String,
    val titleColor: Color,
    val isDark: Boolean,
    val onDismiss: () -> Unit,
    val entries: List<ListPreferenceEntry<*>>,
    val disabledKeys: List<Any>,
    val primaryColor: Color,
    val surfaceColor: Color,
    val borderColor: Color,
    val selectedValue: MutableState<Any?>,
    val optionColor: Color,
    val buttonGradient: LinearGradient,
    val strings: DialogPrefStrings,
    val primaryData: AbstractPreferenceData<*>,
    val secondaryData: AbstractPreferenceData<*>?,
    val pendingValue: MutableState<*>
) : @Composable () -> Unit {

    /**
     * Lets the object itself serve as a composable lambda; it only forwards to the private Content
     * so the layout code stays in one place.
     */
    @Composable
    override fun invoke() {
        Content()
    }

    @Composable
    private fun Content() {
        // The outer padding uses sdp units from the sdp library, while the fixed control sizes
        // further down use plain dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width the 28dp close button leaves over, so a
                // long title wraps instead of pushing the button off the row.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = titleColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.ExtraBold
                )
                
                // The close button picks between two fixed colours by isDark and calls only
                // onDismiss, leaving selectedValue and both data objects untouched.
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(if (isDark) Color(0xFF252D3D) else Color(0xFFF1F3F7))
                        .clickable { onDismiss() },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        modifier = Modifier.size(18.dp),
                        tint = if (isDark) Color(0xFF9FB1D8) else Color(0xFF626C7A)
                    )
                }
            }

            Spacer(Modifier.height(12.sdp))

            // heightIn caps the list at 350dp, and past that it scrolls with a remembered scroll
            // state, so a long list cannot push the footer buttons out of the dialog.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 350.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(6.sdp),
                horizontalAlignment = Alignment.Start
            ) {
                // An empty entries list leaves this area blank while the header and footer still
                // show; a row can be disabled and selected at the same time, since the two flags
                // are computed independently.
                entries.forEach { entry ->
                    val disabled = disabledKeys.contains(entry.key)
                    // Reading selectedValue.value here subscribes this composition to it, so any
                    // write to that state recomposes the rows and moves the highlight. A null
                    // value matches only an entry whose key is null.
                    val selected = entry.key == selectedValue.value

                    // At this level, disabled only lowers opacity to 50%; the flag is also passed
                    // into the row content along with the selection state.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(if (disabled) 0.5f else 1f),
                        shape = RoundedCornerShape(16.dp),
                        color = if (selected) {
                            // Selected fill is a fixed colour in dark mode and primaryColor at 8%
                            // alpha in light mode.
                            if (isDark) Color(0xFF1B2A57) else primaryColor.copy(alpha = 0.08f)
                        } else {
                            surfaceColor
                        },
                        border = if (selected) {
                            // Both branches draw a 1dp border, so selecting a row changes only its
                            // colour and never its size or the list layout.
                            BorderStroke(1.dp, if (isDark) Color(0xFF8AC6F7).copy(alpha = 0.3f) else primaryColor.copy(alpha = 0.3f))
                        } else {
                            BorderStroke(1.dp, borderColor)
                        },
                        content = {
                            PreferenceComponentsLambda10(
                                disabled,
                                entry,
                                selectedValue,
                                isDark,
                                primaryColor,
                                borderColor,
                                selected,
                                titleColor,
                                optionColor
                            ).invoke()
                        }
                    )
                }
            }

            Spacer(Modifier.height(16.sdp))

            // The two weights 1 and 1.5 split the width left after the 12.sdp gap in a 2:3 ratio,
            // so with 300 units left the cancel button gets 120 and confirm gets 180.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.sdp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel only calls onDismiss; its label comes from PreferenceComponentsLambda12,
                // which gets the dialog strings and titleColor, with the trailing 0 passed through
                // as it is.
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clickable { onDismiss() },
                    shape = RoundedCornerShape(14.dp),
                    color = surfaceColor,
                    border = BorderStroke(1.dp, borderColor),
                    content = {
                        PreferenceComponentsLambda12(
                            strings,
                            titleColor,
                            0
                        ).invoke()
                    }
                )

                // The shadow comes before the background in the modifier chain and uses the same
                // 14dp shape, so it draws beneath the rounded gradient. Clicking runs a
                // PreferenceComponentsLambda13 built from both data objects, onDismiss,
                // selectedValue and pendingValue, so whatever happens on confirm is decided there.
                Box(
                    modifier = Modifier
                        .weight(1.5f)
                        .height(48.dp)
                        .shadow(
                            elevation = 8.dp,
                            shape = RoundedCornerShape(14.dp),
                            spotColor = primaryColor.copy(alpha = 0.3f)
                        )
                        .background(brush = buttonGradient, shape = RoundedCornerShape(14.dp))
                        .clickable(
                            onClick = PreferenceComponentsLambda13(
                                primaryData,
                                secondaryData,
                                onDismiss,
                                selectedValue,
                                pendingValue,
                                0
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Unlike the cancel label, this label is a fixed white "Ok" and is not taken
                    // from strings.
                    Text(
                        text = "Ok",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
