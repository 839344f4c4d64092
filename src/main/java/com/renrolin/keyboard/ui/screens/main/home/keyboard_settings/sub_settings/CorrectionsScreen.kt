/*
 * Builds the auto-correction settings screen in Compose. CorrectionsScreen stacks a toolbar, a
 * scrolling area that holds CorrectionBoxContent, and an ad layout at the bottom. Both the system
 * back gesture and the toolbar back arrow pop the navigation stack. CorrectionBoxContent puts a
 * heading over a bordered card, and the card's content comes from KeyboardLayoutScreenLambda37.
 * CorrectionsSwitchRow ties one Boolean preference to a clickable row and a switch, writing the
 * new value and then calling onClick. Each composable reads the saved "AppTheme" value on its own
 * and uses it to choose dark-mode borders and colours.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import com.renrolin.keyboard.ui.screens.main.home.KeyboardLayoutScreenLambda37
import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ui.screens.main.home.CustomThemeSwitch
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.model.observeAsState
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme

/**
 * Draws the correction heading above one card; the `prefs` passed in are forwarded unchanged to
 * the card's content.
 */
@Composable
fun CorrectionBoxContent(prefs: AppPrefs){
    // Saved app theme: 1 = light, 2 = dark, otherwise follow the system
    val isThemeEnabled = when (LocalContext.current.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    Column (
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){

        SetHeading(stringResource(R.string.correction))

        // Elevation is 0, so only the border and surface colour set the card apart. In dark theme
        // the outline is 1 dp at 0.4 alpha, and in light theme its width is 0 dp.
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    if (!isThemeEnabled) 0.dp else 1.dp,
                    MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (!isThemeEnabled) 0.5f else 0.4f),
                    RoundedCornerShape(15.sdp)
                ),
            shape = RoundedCornerShape(15.sdp),
            colors = CardDefaults.elevatedCardColors(
                containerColor = MaterialTheme.colorScheme.surface
            ),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
        ) {

            // The value 3 is passed by position after the named prefs argument, and Content() runs
            // inside the card's column scope, so whatever it emits is laid out in the card.
            KeyboardLayoutScreenLambda37(
                prefs = prefs, 3,
            ).Content()
        }
    }
}

/**
 * Full-screen host for the correction settings, reached and left through navController.
 */
@Composable
fun CorrectionsScreen(navController: NavHostController) {

    val context = LocalContext.current
    // This cast requires LocalContext to be an Activity; any other Context type makes it throw
    // ClassCastException.
    val activity = context as Activity
    val appPrefs by multilingualPreferenceModel()
    val prefs = remember {
        SharedPrefs(context)
    }
    var adsLoading by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
    }

    // One lambda serves both back paths, so the back gesture and the toolbar arrow leave the
    // screen the same way. The Boolean returned by popBackStack is discarded.
    val goBack = { navController.popBackStack() }


    // While this screen is in composition, the system back press is routed here instead of to the
    // default activity handling.
    BackHandler {
        goBack()
    }



    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .background(backgroundGradientTheme)
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarWithWarning(
            title = stringResource(R.string.auto_correction),
            onBackClick = { goBack() }
            )

        // Saved app theme: 1 = light, 2 = dark, otherwise follow the system
        val isThemeEnabled = when (LocalContext.current.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
            1 -> false
            2 -> true
            else -> isSystemInDarkTheme()
        }
        // weight(1f) gives the scrolling column only the height left after the toolbar and the ad.
        // Without it the column would grow to its full content height and push the ad below the
        // screen.
        Column (
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            CorrectionBoxContent(appPrefs)
        }

        // The theme flag computed above is passed first by position. The ad type is read from
        // AppConfig.keyboardSettings on each composition, and the screen name and placement
        // strings label this spot.
        UnifiedAdLayout(
            isThemeEnabled, null, null,
            adType =  AppConfig.keyboardSettings.correctionsScreenAdType,
            screenName = "KeyboardAutoCorrection",
            placement = "keyboard_auto_correction",
            topPadding = 5.dp,
            showShimmer = true,
            isCollapsible = false
        )

    }


    FullScreenLoading(isLoading = adsLoading)
}



/**
 * A settings row bound to one Boolean preference: tapping anywhere on it, or flipping its switch,
 * writes the preference and then calls onClick.
 */
@Composable
fun CorrectionsSwitchRow(
    preference: AbstractPreferenceData<Boolean>,
    title: String,
    subtitle: String,
    icon: Int,
    onClick: () -> Unit = {}
) {

    // Saved app theme: 1 = light, 2 = dark, otherwise follow the system
    val isThemeEnabled = when (LocalContext.current.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    // Observing the preference as state makes the row recompose whenever the stored value changes,
    // including after its own writes.
    val isChecked by preference.observeAsState()


    Row(
        Modifier.fillMaxWidth()
            .clickable {
                // Writes the inverse of the last observed value, so a row showing true sets false,
                // and onClick runs only after set has been called.
                preference.set(!isChecked)
                onClick()
            }
            .padding(vertical = 6.sdp, horizontal = 12.sdp)
            .alpha(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Icon Container
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(
                    Color(4284448247),
                    RectangleShape,
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint =  Color.White
            )
        }

        Spacer(Modifier.width(12.sdp))

        // weight(1f) lets the text take the space between the icon and the switch, so a long title
        // never pushes the switch off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4).dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The padding comes before basicMarquee, so the 12 sdp gap lies outside the scrolling
            // area, and a single-line title that is too wide scrolls sideways instead of wrapping.
            Text(
                text = title,
                modifier = Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee(),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            // The subtitle colour follows the same theme flag as the borders, and text past two
            // lines is cut off.
            Text(
                text = subtitle,
                color =  if (!isThemeEnabled) Color(4286808975) else Color(4293717750),
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(end = 12.sdp),
                maxLines = 2
            )
        }

        // Unlike the row click, the switch stores the value it reports rather than flipping
        // isChecked, and both paths call onClick after writing.
        CustomThemeSwitch(
            checked = isChecked,
            onCheckedChange = {
                preference.set(it)
                onClick()
            },
        )

    }

}


