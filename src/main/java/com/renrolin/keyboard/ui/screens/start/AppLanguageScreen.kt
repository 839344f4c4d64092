/*
 * Lists the app languages as selectable rows and reports the chosen one. The starting choice is
 * the language whose code matches the stored "LanguageCode" preference, held in remembered state
 * that every row reads and writes. One back action, built from fromSplash, the activity and the
 * nav controller, serves both the system back and the toolbar, and the Next area hands the current
 * selection to onDone. LanguageItem draws a row in gradient or surface colours depending on
 * selection.
 */
package com.renrolin.keyboard.ui.screens.start

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.domain.model.AppLanguage
import com.renrolin.keyboard.ui.components.CustomToolbar
import com.renrolin.keyboard.ui.screens.start.components.LanguageItemLambda
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * The app language list: the stored language is selected first; Next hands the selection to
 * [onDone]. Opened from the splash, back leaves the app; from the settings, it goes back.
 */
@Composable
fun AppLanguageScreen(
    languages: List<AppLanguage>,
    controller: NavHostController,
    prefs: SharedPrefs,
    fromSplash: Boolean,
    onDone: (AppLanguage) -> Unit,
) {
    // The cast throws if this composition is not hosted directly in an Activity.
    val activity = LocalContext.current as Activity
    // Defaults to "en" only when no code has been stored.
    val storedCode = prefs.sharedPreferences.getString("LanguageCode", "en")
    // Computed once, since remember has no key. If the stored code matches no entry, say "fr" with
    // only English and Spanish listed, the first language is chosen; an empty list makes first()
    // throw. The state is typed Any?, so every read casts back to AppLanguage.
    val selectedLanguage: MutableState<Any?> = remember {
        mutableStateOf(languages.firstOrNull { it.code == storedCode } ?: languages.first())
    }
    // The same action goes to BackHandler and the toolbar, so both back paths behave alike.
    val onBack = AppLanguageScreenBack(fromSplash, activity, controller)
    BackHandler(onBack = onBack)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGradientTheme)
    ) {
        CustomToolbar(stringResource(R.string.app_language), false, onBack)
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 16.sdp, vertical = 8.sdp),
            verticalArrangement = Arrangement.spacedBy(8.sdp)
        ) {
            // Rows are keyed by code, and LazyColumn needs unique keys, so two languages with the
            // same code would fail here. Selection also compares codes, not objects.
            items(languages.size, key = { languages[it].code }) { index ->
                val language = languages[index]
                LanguageItem(
                    language,
                    language.code == (selectedLanguage.value as AppLanguage).code,
                    { selectedLanguage.value = language },
                )
            }
        }
        // AppLanguageScreenActions returns a composable lambda that is called at once. onDone
        // reads the state when clicked, so it gets the latest choice, not the one at composition.
        AppLanguageScreenActions(0) { onDone(selectedLanguage.value as AppLanguage) }()
    }
}

/** One language row; the selected one is tinted in the theme's gradient. */
@Composable
fun LanguageItem(language: AppLanguage, isSelected: Boolean, onClick: () -> Unit) {
    // Both branches give a Brush because background(Brush) takes one; the unselected gradient runs
    // between two equal surface colours, so it paints flat.
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(12.sdp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.sdp)
            .clip(shape)
            .background(
                if (isSelected) Brush.horizontalGradient(listOf(colors.secondary, colors.primary))
                else Brush.horizontalGradient(listOf(colors.surface, colors.surface))
            )
            .border(1.sdp, colors.primary.copy(alpha = 0.15f), shape)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center
    ) {
        // The two colours passed are white and faded white when selected, and onSurface and faded
        // onSurface otherwise.
        LanguageItemLambda(
            language,
            isSelected,
            isSelected,
            if (isSelected) Color.White else colors.onSurface,
            if (isSelected) Color.White.copy(alpha = 0.8f) else colors.onSurface.copy(alpha = 0.6f),
        )
    }
}

/** The language screen's Next button. */
@Composable
fun LanguageNextButton(onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // Clipped before background and click, so both the gradient and the ripple keep the 14 sdp
    // rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.sdp, vertical = 16.sdp)
            .height(46.sdp)
            .clip(RoundedCornerShape(14.sdp))
            .background(Brush.horizontalGradient(listOf(colors.secondary, colors.primary)))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.action_next),
            color = Color.White,
            fontSize = 16.ssp,
            fontWeight = FontWeight.Bold
        )
    }
}
