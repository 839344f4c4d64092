/*
 * Renders a preference sheet from values and callbacks captured at construction. Each tap or value
 * change goes straight to the matching callback. The layout runs top to bottom: a header with the
 * label and a close button, a column of one or two HeightAdjustmentItem rows, then a footer with a
 * cancel button and a gradient confirm button. The class holds no state of its own, so the sheet
 * changes only when a new instance is built.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.typing.fonts.photo.grammar.keyboard.R
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

// Sheet body: title row with a close button, one or two height items and the cancel / ok buttons.
class PreferenceSheetContent(
    private val label: String,
    private val labelColor: Color,
    private val isActive: Boolean,
    private val onClick: () -> Unit,
    private val iconDescription: String?,
    private val valueOne: Int,
    private val valueTwo: Int,
    private val valueThree: Int,
    private val contentBuilder: (@Composable (Int) -> String)?,
    private val onFirstChange: (Int) -> Unit,
    private val onSecondChange: (Int) -> Unit,
    private val textColorOne: Color,
    private val textColorTwo: Color,
    private val textColorThree: Color,
    private val secondaryLabel: String?,
    private val valueFour: Int,
    private val valueFive: Int,
    private val valueSix: Int,
    private val onThirdChange: (Int) -> Unit,
    private val onFourthChange: (Int) -> Unit,
    private val onButtonClick: () -> Unit,
    private val shadowColor: Color,
    private val gradient: LinearGradient,
    private val onFooterClick: () -> Unit,
    private val strings: DialogPrefStrings,
) {
    /**
     * The composable operator lets a holder call the instance like a function inside a
     * composition, and each call reads the captured constructor values.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label takes weight 1f and fills whatever width the close button leaves, so the
            // button stays at the end edge even when the label is long.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = label,
                    color = labelColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
                // The close button is a 28dp circle whose fill follows isActive, dark when true
                // and light when false. A tap only calls onClick, so hiding the sheet is up to the
                // caller.
                Box(
                    modifier =
                        Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .background(if (isActive) Color(0xFF252D3D) else Color(0xFFF1F3F7))
                            .clickable { onClick() },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        modifier = Modifier.size(18.dp),
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Close",
                        tint =
                            if (isActive) {
                                Color(0xFF9FB1D8)
                            } else {
                                Color(
                                    0xFF626C7A,
                                )
                            },
                    )
                }
            }
            Spacer(
                modifier =
                    Modifier
                        .height(
                            12.sdp,
                        ),
            )
            // Items sit 12.sdp apart. sdp scales with screen size, unlike the fixed 28dp and 48dp
            // sizes used elsewhere in the sheet.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.sdp),
                horizontalAlignment = Alignment.Start,
            ) {
                HeightAdjustmentItem(
                    label = iconDescription ?: stringResource(R.string.portrait),
                    currentValue = valueOne,
                    initialValue = valueTwo,
                    finalValue = valueThree,
                    onValueChange = { newValue ->
                        onFirstChange(newValue)
                        onSecondChange(newValue)
                    },
                    textColor = textColorOne,
                    buttonColor = textColorTwo,
                    iconColor = labelColor,
                    buttonIconColor = textColorThree,
                    customIcon = contentBuilder,
                )

                // The second item, with its own current, initial and final values, is shown only
                // when secondaryLabel is non-null. Both items share the same colours and
                // contentBuilder.
                if (secondaryLabel != null) {
                    HeightAdjustmentItem(
                        label = secondaryLabel,
                        currentValue = valueFour,
                        initialValue = valueFive,
                        finalValue = valueSix,
                        onValueChange = { newValue ->
                            onThirdChange(newValue)
                            onFourthChange(newValue)
                        },
                        textColor = textColorOne,
                        buttonColor = textColorTwo,
                        iconColor = labelColor,
                        buttonIconColor = textColorThree,
                        customIcon = contentBuilder,
                    )
                }
            }
            Spacer(
                modifier =
                    Modifier
                        .height(
                            16.sdp,
                        ),
            )
            // Weights 1 and 1.5 split the width left after the 12.sdp gap in a 2:3 ratio. For
            // example, 312 px with a 12 px gap leaves 300, giving 120 to cancel and 180 to
            // confirm.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.sdp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The cancel button calls onButtonClick. Its fill and border reuse textColorOne
                // and textColorTwo, the same pair the items get as text and button colour.
                Surface(
                    modifier =
                        Modifier
                            .weight(1f)
                            .height(48.dp)
                            .clickable { onButtonClick() },
                    shape = RoundedCornerShape(14.dp),
                    color = textColorOne,
                    border = BorderStroke(1.dp, textColorTwo),
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // This label uses 14.ssp, which scales with screen size, while the confirm
                        // label uses plain 14.sp.
                        Text(
                            text = strings.cancelButtonLabel,
                            color = labelColor,
                            fontSize = 14.ssp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                // Modifier order matters here. The shadow is drawn before the background, so it
                // sits under the gradient, and a nonzero elevation clips what follows to the 14dp
                // rounded shape. The spot colour is shadowColor at 30% alpha, and a tap calls
                // onFooterClick.
                Box(
                    modifier =
                        Modifier
                            .weight(1.5f)
                            .height(48.dp)
                            .shadow(
                                8.dp,
                                RoundedCornerShape(14.dp),
                                spotColor = shadowColor.copy(alpha = 0.3f),
                            ).background(
                                gradient,
                                shape = RoundedCornerShape(14.dp),
                            ).clickable { onFooterClick() },
                    contentAlignment = Alignment.Center,
                ) {
                    // The confirm text is white on the gradient, whatever labelColor is.
                    Text(
                        text = "Ok",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
