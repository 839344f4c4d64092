/*
 * Lays out one horizontal strip for the rate-us card that ExitDialogContent places inside its
 * clickable Surface: a row of stars, a thin vertical divider, a title over a one-line scrolling
 * hint, and a trailing arrow. The caller supplies all three colors. It passes its border color as
 * dividerColor, so the divider matches the card outline, and its description and title colors as
 * hintColor and textColor. Sizes mix plain dp with the sdp/ssp units from sdpcompose, which scale
 * with screen size.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * Content of the "rate us" card: five stars, a divider, title with a scrolling description, and an arrow.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
    fun RateUsOverlayOption(
        dividerColor: Color,
        hintColor: Color,
        textColor: Color
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height.
        // That gives the divider's fillMaxHeight a bounded height to stretch to, so the divider
        // spans the row without making the row any taller.
        Row(
            modifier = Modifier
                .padding(horizontal = 6.dp, vertical = 12.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left side: Stars
            Row(
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Five identical decorative stars, with a null content description, sit 1dp apart,
                // so the block is 5 × 10.sdp plus 4dp wide.
                repeat(5) {
                    Icon(
                        painter = painterResource(id = com.king.typing.fonts.photo.grammar.keyboard.R.drawable.ic_star_filled),
                        contentDescription = null,
                        modifier = Modifier.Companion.size(10.sdp),
                        tint = Color(0xFFFFB800)
                    )
                }
            }

            // Equal 6dp gaps on both sides keep the 1dp divider centered between the stars and the
            // text.
            Spacer(modifier = Modifier.Companion.width(6.dp))

            // Divider
            Box(
                modifier = Modifier.Companion
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(dividerColor)
            )

            Spacer(modifier = Modifier.Companion.width(6.dp))

            // Middle side: Text and Description
            Column(
                modifier = Modifier.Companion
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The enclosing Column's weight(1f) gives the text all the width left after the
                // stars, divider, spacers and arrow are measured, which pushes the arrow to the
                // right edge.
                Text(
                    text = stringResource(id = com.king.typing.fonts.photo.grammar.keyboard.R.string.rate_us),
                    color = textColor,
                    fontSize = 14.ssp,
                    fontWeight = FontWeight.Bold
                )
                // maxLines = 1 keeps the hint on a single line, and basicMarquee scrolls it
                // sideways when it is wider than the column; basicMarquee is the reason the
                // function opts in to ExperimentalFoundationApi.
                Text(
                    text = stringResource(id = com.king.typing.fonts.photo.grammar.keyboard.R.string.rate_us_review_on_the_app),
                    color = hintColor,
                    fontSize = 10.ssp,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                    modifier = Modifier.Companion.basicMarquee()
                )
            }

            // Right side: Arrow
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.Companion.size(20.dp),
                tint = hintColor
            )
        }
    }
