/*
 * Builds the dictionary settings screen: a toolbar, a scrolling card with two rows that navigate
 * to the userdictionary route with a type id, and an ad layout pinned at the bottom.
 * DictionaryScreen reads the preference model and hands it to UserDictionary, which observes two
 * boolean preferences to enable or grey out each DictionaryNavigationRow. The toolbar arrow and
 * the system back gesture both go through backPressed. That function either pops the back stack at
 * once or, on every Nth press for non-premium users, shows a loading overlay and loads an
 * interstitial, leaving the pop to showBackInterstitial. Each composable picks its theme by the
 * same AppTheme lookup in the MultiLingual shared preferences.
 */
package com.renrolin.keyboard.ui.screens.main.home.dictionary

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.core.monetization.InterstitialAdCallback
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.screens.main.home.CustomThemeSwitch
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.model.observeAsState
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

@Composable
fun DictionaryScreen(controller: NavHostController) {
    val context = LocalContext.current
    // The cast throws if LocalContext is not itself an Activity. The activity is needed later to
    // show the interstitial and to run navigation on the UI thread.
    val activity = context as Activity
    // Read through a delegate, this gives the AppPrefs instance from which UserDictionary takes
    // its dictionary preferences.
    val keydata by multilingualPreferenceModel()
    // remember keeps one SharedPrefs instance across recompositions, so every back press reads and
    // updates the counter through the same object.
    val preferences = remember { SharedPrefs(context) }
    // Drives the FullScreenLoading overlay. backPressed sets it to true just before starting an
    // interstitial load, and showBackInterstitial sets it back to false.
    val isWarning = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {

    }


    // Backward handler
    val onBack: () -> Unit = {
        backPressed(preferences,controller,isWarning,activity)
    }
    // The same lambda is also the toolbar's onBackClick, so gesture presses and arrow taps both
    // count toward the interstitial threshold.
    BackHandler(onBack = onBack)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGradientTheme)
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        ToolbarWithWarning(stringResource(id = R.string.dictionary), onBackClick = onBack)

        // weight(1f) gives this scrolling column only the height left after the toolbar and the ad
        // layout, so the ad stays at the bottom instead of scrolling away with the rows.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            UserDictionary(keydata,controller)
        }

        // AppTheme: 1 = light, 2 = dark, anything else follows the system
        val isDark = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
            1 -> false
            2 -> true
            else -> isSystemInDarkTheme()
        }
        // Placed after the weighted column, it takes its natural height at the foot of the screen.
        // Ad ids and the ad type come from the dictionary section of AppConfig.
        UnifiedAdLayout(
            isDark,
            AppConfig.dictionary.nativeAdId,
            AppConfig.dictionary.bannerAdId,
            AppConfig.dictionary.dictionaryScreenAdType,
            "PersonalDictionary",
            "personal_dictionary",
            5.dp
        )
    }

    // Visible only while isWarning is true, which is the span between starting the interstitial
    // load and the start of showBackInterstitial.
    FullScreenLoading(isWarning.value)

}

/**
 * Decides whether a back press navigates immediately or goes through an interstitial. Premium
 * users, and any threshold of zero or less, always pop straight away. Otherwise the counter is
 * incremented and compared with >= against the threshold. For example, with a threshold of 3,
 * presses one and two pop, and the third resets the counter to 0, shows the overlay and loads an
 * ad.
 */
private fun backPressed(
    preferences: SharedPrefs,
    controller: NavHostController,
    isWarning: MutableState<Boolean>,
    activity: Activity
) {
    if (!preferences.isPremiumUser) {
        if (AppConfig.keyboardSettings.counterSettingsBackPressClick > 0) {
            preferences.backPressInterstitialCount++
            if (preferences.backPressInterstitialCount >= AppConfig.keyboardSettings.counterSettingsBackPressClick) {
                // The counter must be reset here. Without it, every later press would stay at or
                // above the threshold, and each one would start another ad load.
                preferences.backPressInterstitialCount = 0
                isWarning.value = true
                // No navigation happens in this branch. Popping the back stack is left to
                // showBackInterstitial, which the load callback invokes.
                AdActivityManager.loadInterstitialAd(
                    AppConfig.keyboardSettings.interstitialAdId,
                    "Dictionary",
                    callback = {
                        showBackInterstitial(activity, isWarning, controller)
                    }
                )
            } else {
                controller.popBackStack()
            }
        } else {
            controller.popBackStack()
        }
    } else {
        controller.popBackStack()
    }
}

/**
 * Finishes a back press that was deferred for an ad. If AdActivityManager holds an interstitial,
 * it shows that ad; otherwise it clears the showing flag and pops straight away.
 */
private fun showBackInterstitial(
    activity: Activity,
    isWarning: MutableState<Boolean>,
    controller: NavHostController
){
    // Cleared first, so the loading overlay disappears in both branches, whether or not an ad is
    // then shown.
    isWarning.value = false
    val navigateBack: () -> Unit = {
        controller.popBackStack()
    }

    val interstitialAd = AdActivityManager.mInterstitialAd
    val currentActivity = activity

    // runOnUiThread runs the pop directly when already on the main thread and posts it there
    // otherwise, so navigation never happens off the UI thread.
    if (interstitialAd == null) {
        AppConfig.isShowingAd = false
        currentActivity.runOnUiThread { navigateBack() }
    } else {
        // Attached before show() so that events raised while the ad is displayed reach
        // InterstitialAdCallback. That callback receives navigateBack as its second argument; the
        // two empty strings are passed as given.
        interstitialAd.adEventCallback = InterstitialAdCallback(
            currentActivity,
            { navigateBack() },
            "",
            ""
        )
        interstitialAd.show(currentActivity)
    }
}

/**
 * Renders the heading and a card with two navigation rows, one per UserDictionaryType. Each row's
 * enabled flag is observed from pref.dictionary, so a change to that preference recomposes the
 * row.
 */
@Composable
fun UserDictionary(
    pref: AppPrefs,
    controller: NavHostController,
) {
    val context = LocalContext.current
    val keydata = pref.dictionary
    // AppTheme: 1 = light, 2 = dark, anything else follows the system
    val isDarkMode = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    // observeAsState turns each preference into Compose state. ipResolvers gates the SYSTEM row
    // and connectionPublisher gates the MULTILINGUAL row.
    val isAllowGlobalDictionary by keydata.ipResolvers.observeAsState()
    val isAllowLangDictionary by keydata.connectionPublisher.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SetHeading(stringResource(id = R.string.dictionary))

        // In dark mode a 1 dp translucent outline separates the card from the background. In light
        // mode the border width is 0 dp, and with zero elevation the card sits flat.
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = if (isDarkMode) 1.dp else 0.dp,
                    color = MaterialTheme.colorScheme.outlineVariant.copy(
                        alpha = if (isDarkMode) 0.4f else 0.5f
                    ),
                    shape = RoundedCornerShape(15.sdp)
                ),
            shape = RoundedCornerShape(15.sdp),
            colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
        ) {
            Column {
                // visible is fixed at true, so the row is always present; the enter transition
                // only plays when it first appears.
                AnimatedVisibility(
                    visible = true,
                    enter = ImpressiveDarkExtraLightEnterVertical(delay = 100, isDarkMode = isDarkMode),
                    exit = ExtraConsumeYourExitVertical(delay = 300, isDarkMode = isDarkMode)
                ) { DictionaryNavigationRow(
                        title = stringResource(id = R.string.pref__dictionary__manage_system_user_dictionary__label),
                        desc = stringResource(id = R.string.pref__dictionary__manage_system_user_dictionary__summary),
                        enabled = isAllowGlobalDictionary,
                        onClick = { controller.navigate("userdictionary?type=${UserDictionaryType.SYSTEM.id}") }
                    )
                }
                AnimatedVisibility(
                    visible = true,
                    enter = ImpressiveDarkExtraLightEnterVertical(delay = 100, isDarkMode = isDarkMode),
                    exit = ExtraConsumeYourExitVertical(delay = 300, isDarkMode = isDarkMode)
                ) {
                    // Same as the row above, except the route carries MULTILINGUAL's id in the
                    // type query argument and the row is gated by connectionPublisher.
                    DictionaryNavigationRow(
                        title = stringResource(id = R.string.pref__dictionary__manage_multilingual_user_dictionary__label),
                        desc = stringResource(id = R.string.pref__dictionary__manage_multilingual_user_dictionary__summary),
                        enabled = isAllowLangDictionary,
                        onClick = { controller.navigate("userdictionary?type=${UserDictionaryType.MULTILINGUAL.id}") }
                    )
                }
            }
        }

        Spacer(Modifier.height(12.dp))


    }
}

/**
 * Draws a section heading in one row: a small circle filled with a primary-to-secondary gradient,
 * the upper-cased text, then a faint divider.
 */
@Composable
fun SetHeading(heading: String){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.sdp, end = 4.sdp, top = 5.sdp, bottom = 5.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colorScheme.primary,
                            MaterialTheme.colorScheme.secondary
                        )
                    )
                )
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = heading.uppercase(),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 13.sp,
            fontWeight = FontWeight.Black,
            letterSpacing = 1.2.sp
        )
        // Placed last with weight(1f), the divider stretches over whatever width the dot and the
        // text leave, and its 8 dp start padding keeps it off the text.
        HorizontalDivider(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f)
        )
    }
}

/**
 * A settings row with an icon tile, a title, a description of up to two lines and a trailing
 * arrow. When enabled is false, the click is switched off and the whole row is drawn at 0.5 alpha.
 * The text also uses 0.38 alpha colours, so the fades multiply, for example 0.5 × 0.38 = 0.19 for
 * the title.
 */
@Composable
fun DictionaryNavigationRow(
    title: String,
    desc: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // AppTheme: 1 = light, 2 = dark, anything else follows the system
    val isDark = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val alpha = if (enabled) 1f else 0.5f

    // clickable comes before padding, so the touch area covers the padded row. alpha is applied
    // last, to the content inside the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(alpha),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_dictionary),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }
        Spacer(Modifier.width(12.sdp))
        // The negative -4 dp spacing pulls the description up under the title, tightening the gap
        // that the line height would otherwise leave.
        Column(modifier= Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4).dp),
            horizontalAlignment = Alignment.Start) {
            Text(
                color = if (enabled) MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.onBackground.copy(0.38f),
                text = title,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold
            )
            // The description colour has three cases: a faded onBackground when disabled, and
            // otherwise a fixed light or grey colour chosen by isDark. maxLines = 2 cuts off
            // longer summaries.
            Text(
                modifier = Modifier.padding(end = 12.sdp),
                color = if (!enabled) MaterialTheme.colorScheme.onBackground.copy(0.38f) else if (isDark) Color(
                    0xFFECEEF6
                ) else Color(0xFF83838F),
                text = desc,
                maxLines = 2,
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium
            )
        }

        // The tint follows a set precedence in which disabled wins over dark mode. A disabled row
        // in the dark theme therefore gets the faded onSurface rather than white.
        Icon(
            modifier = Modifier
                .size(22.sdp),
            imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight,
            contentDescription = null,
            tint = when {
                !enabled -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
                isDark -> Color.White
                else -> MaterialTheme.colorScheme.primary
            }
        )
    }
}

/**
 * Laid out like DictionaryNavigationRow, but always enabled and ending in a CustomThemeSwitch. The
 * boolean preference is only observed here, and storing a new value is left to onCheckedChange.
 * With the default null callback, both the row tap and the switch handler do nothing.
 */
@Composable
fun DictionarySwitchRow(
    pref: AbstractPreferenceData<Boolean>,
    title: String,
    desc: String,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    val context = LocalContext.current
    // AppTheme: 1 = light, 2 = dark, anything else follows the system
    val isDark = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val alpha = 1f
    val isEnabled by pref.observeAsState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = true) {
                onCheckedChange?.invoke(isEnabled)
            }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(alpha),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_enable_dictionary),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }
        Spacer(Modifier.width(12.sdp))
        Column(modifier= Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4).dp),
            horizontalAlignment = Alignment.Start) {
            // basicMarquee scrolls the single-line title sideways when it is wider than the space
            // left by the switch, instead of cutting it off.
            Text(
                modifier = Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee(),
                color = MaterialTheme.colorScheme.onBackground,
                text = title,
                maxLines = 1,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold
            )
            Text(
                modifier = Modifier.padding(end = 12.sdp),
                color = if (isDark) Color(0xFFECEEF6) else Color(0xFF83838F),
                text = desc,
                maxLines = 2,
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium
            )
        }

        // checked comes from the observed preference rather than local state, so the switch shows
        // the stored value after the callback writes it and the preference emits it.
        CustomThemeSwitch(
            checked = isEnabled,
            onCheckedChange = { onCheckedChange?.invoke(it) },
            enabled = true
        )
    }
}
