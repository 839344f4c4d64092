/*
 * Renders the paywall from prices kept in the shared preferences and re-reads them whenever any
 * preference changes. A change listener bumps a version counter, the counter keys the remembered
 * price map, and that map fills three plan rows whose selection is a local id. The continue button
 * turns the selected row into a PremiumPlan for the caller. A full-screen loading layer covers the
 * screen while the caller reports a purchase in progress, and the header and price texts draw only
 * what their parameters give them.
 */
package com.renrolin.keyboard.ui.screens.premium

import android.content.SharedPreferences
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.models.premium.PremiumPlan
import com.renrolin.keyboard.data.models.premium.PremiumPlanUi
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.screens.start.PremiumContinueButton
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * The paywall: the weekly, monthly and yearly plans at the prices billing stored in [prefs];
 * continue hands the chosen plan to [onPurchase]; close and back run [onBack].
 */
@Composable
fun PremiumScreen(
    prefs: SharedPrefs,
    isPurchasing: Boolean,
    onBack: () -> Unit,
    onPurchase: (PremiumPlan) -> Unit,
) {
    // The prices arrive from billing at any time; the screen follows the stored values.
    var version by remember { mutableIntStateOf(0) }
    // Keyed on prefs, the listener is registered once per prefs object and removed when the screen
    // leaves composition or prefs changes; without onDispose it would keep bumping version after
    // the screen is gone. Any key that changes bumps version, not only the price keys.
    DisposableEffect(prefs) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> version++ }
        prefs.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    // Recomputed only when version changes. A key that billing has not written yet maps to null,
    // so before the weekly price arrives stored["KEY_ONE_WEEK_PRICE"] is null and that row shows
    // the loading text instead of a price.
    val stored = remember(version) {
        listOf("KEY_ONE_WEEK_PRICE", "KEY_ONE_MONTH_PRICE", "KEY_YEAR_PRICE", "key_monthly_discount", "key_yearly_discount")
            .associateWith { prefs.sharedPreferences.getString(it, null) }
    }
    // Rebuilt on every recomposition. The ids 1, 2 and 3 are what the selection, the border, the
    // radio button and the purchase lookup compare; only yearly is highlighted, and the weekly
    // plan has no discount line.
    val plans = listOf(
        PremiumPlanUi(1, stringResource(R.string.premium_weekly), stored["KEY_ONE_WEEK_PRICE"]),
        PremiumPlanUi(2, stringResource(R.string.premium_monthly), stored["KEY_ONE_MONTH_PRICE"],
            trialText = stored["key_monthly_discount"]),
        PremiumPlanUi(3, stringResource(R.string.premium_yearly), stored["KEY_YEAR_PRICE"],
            isHighlighted = true, trialText = stored["key_yearly_discount"]),
    )
    // Starts on id 3, the yearly plan. Plain remember keeps the choice across price updates but
    // not once the screen leaves composition.
    var selected by remember { mutableStateOf(3) }
    // System back runs the same onBack as the close button in the header.
    BackHandler(onBack = onBack)
    Box(modifier = Modifier.fillMaxSize().background(backgroundGradientTheme)) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            PremiumHeader(Modifier.fillMaxWidth(), onBack)
            Spacer(Modifier.height(12.sdp))
            // Each row clips before its border and click, so the ripple stays inside the rounded
            // shape; tapping anywhere on the row and tapping the radio button both set the same
            // selected id.
            plans.forEach { plan ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.sdp, vertical = 5.sdp)
                        .clip(RoundedCornerShape(14.sdp))
                        .border(
                            1.sdp,
                            if (plan.id == selected) MaterialTheme.colorScheme.primary
                            else MaterialTheme.colorScheme.onBackground.copy(alpha = 0.15f),
                            RoundedCornerShape(14.sdp)
                        )
                        .clickable { selected = plan.id }
                        .padding(horizontal = 8.sdp, vertical = 6.sdp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(selected = plan.id == selected, onClick = { selected = plan.id })
                    Column(modifier = Modifier.weight(1f)) {
                        Text(plan.title, fontSize = 14.ssp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
                        // A missing or blank discount string hides the second line, so such a row
                        // shows only its title.
                        if (!plan.trialText.isNullOrBlank()) {
                            Text(plan.trialText, fontSize = 11.ssp, color = MaterialTheme.colorScheme.primary)
                        }
                    }
                    // A null price, as before billing stores it, falls back to the loading string.
                    PremiumPlanPrice(plan.subtitle ?: stringResource(R.string.premium_price_loading), plan.id == selected, plan.isHighlighted)
                }
            }
            Spacer(Modifier.height(20.sdp))
            PremiumContinueButton {
                // first throws if no plan has the id, but selected is only ever set from these
                // plans' ids. The subtitle handed on can still be null when the price has not
                // loaded yet.
                val plan = plans.first { it.id == selected }
                onPurchase(PremiumPlan(plan.id, plan.title, plan.subtitle))
            }
            Spacer(Modifier.height(24.sdp))
        }
        // Drawn after the column, so while isPurchasing is true it sits on top of the plans and
        // the button.
        FullScreenLoading(isPurchasing)
    }
}

/** The paywall's head: a close button, the title and what premium gives. */
@Composable
fun PremiumHeader(modifier: Modifier, onClick: () -> Unit) {
    Column(modifier = modifier.padding(horizontal = 16.sdp)) {
        IconButton(onClick = onClick) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.action_close), tint = MaterialTheme.colorScheme.onBackground)
        }
        Text(
            text = stringResource(R.string.premium_title),
            fontSize = 22.ssp,
            fontWeight = FontWeight.ExtraBold,
            color = MaterialTheme.colorScheme.onBackground
        )
        Spacer(Modifier.height(6.sdp))
        Text(
            text = stringResource(R.string.premium_benefits),
            fontSize = 12.ssp,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f)
        )
    }
}

/** A plan's price, in the theme's colour when the plan is chosen, bold when highlighted. */
@Composable
fun PremiumPlanPrice(text: String, isSelected: Boolean, isHighlighted: Boolean) {
    Text(
        text = text,
        fontSize = 14.ssp,
        fontWeight = if (isHighlighted) FontWeight.ExtraBold else FontWeight.SemiBold,
        color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground
    )
}
