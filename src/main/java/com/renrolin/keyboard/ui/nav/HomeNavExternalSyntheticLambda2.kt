/*
 * Wraps composable content of one untyped argument, with a constructor for each of two pieces of
 * UI. The first builds the home navigation host, casts the argument to PaddingValues for its
 * padding, and lays a loading overlay over it that follows a boolean state. The second ignores the
 * argument and builds the keyboard background controls. Those controls read from a
 * CustomThemeUiState holder and send changes through the view model or through handler objects
 * built from the shared MutableState values. Every call to invoke forwards to the stored lambda,
 * so the MutableState objects passed at construction are the only state shared with callers.
 */
package com.renrolin.keyboard.ui.nav

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesScreenKtExternalSyntheticLambda9
import com.renrolin.keyboard.ui.screens.main.home.themes.NewThemeColorPickerItem
import com.renrolin.keyboard.ui.screens.main.home.themes.NewThemeSlider
import com.renrolin.keyboard.ui.screens.main.home.themes.NewThemeSwitchItem
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeCustomizationScreenLambda67
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeCustomizationStateUpdater
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import ir.kaaveh.sdpcompose.sdp

/**
 * Wraps a composable lambda of one untyped argument. Each constructor builds one piece of UI, so
 * callers that expect composable content of one argument (a Scaffold's) can host it.
 */
class HomeNavExternalSyntheticLambda2 private constructor(
    private val content: @Composable (Any?) -> Unit,
) : @Composable (Any?) -> Unit {

    // Home screen content: the navigation host with the loading overlay above it.
    constructor(
        navHostController: NavHostController,
        sharedPrefs: SharedPrefs,
        multilingualimeviewmodel: multilingualImeViewModel,
        themesLoadingViewModel: ThemesLoadingViewModel,
        mutableState: MutableState<*>,
        context: Context,
        billingManager: BillingManager,
        mutableState2: MutableState<Boolean>,
    ) : this({ paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            // The argument must be a PaddingValues or the cast throws. NavHost opens on the route
            // "home", so the graph built inside must define it.
            NavHost(
                navController = navHostController,
                startDestination = "home",
                modifier = Modifier.padding(paddingValues as PaddingValues),
            ) {
                // The graph builder gets the same dependencies as this content, including
                // mutableState2, which is the flag the loading overlay below reads.
                HomeNavLambda5(
                    navHostController,
                    sharedPrefs,
                    multilingualimeviewmodel,
                    themesLoadingViewModel,
                    mutableState,
                    context,
                    billingManager,
                    mutableState2,
                )(this)
            }
            // Placed after NavHost in the Box so it draws on top. Reading mutableState2.value here
            // makes the overlay recompose whenever the flag changes.
            FullScreenLoading(mutableState2.value)
        }
    })

    // Keyboard background section of the theme customization screen.
    constructor(
        uiState: MutableState<CustomThemeUiState>,
        dialogState: MutableState<Any?>,
        targetState: MutableState<Any?>,
        colorState: MutableState<Any?>,
        viewModel: ThemeCustomizationViewModel,
        interactionSource: MutableInteractionSource,
        imagePicker: () -> Unit,
        context: Context,
    ) : this({ _ ->
        Column(
            modifier = Modifier.padding(vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Reading uiState.value subscribes this content to every change of the holder. The
            // handler is remembered by uiState alone, so it keeps the dialogState, targetState and
            // colorState it was first built with until a different uiState object arrives.
            NewThemeColorPickerItem(
                stringResource(R.string.background_color),
                uiState.value.keyboardBackgroundColor,
                onClick = remember(uiState) {
                    // The first and second colour pickers build the same handler type and differ
                    // only in the last argument, 8 here and 9 for the second picker.
                    ThemeCustomizationScreenLambda67(uiState, dialogState, targetState, colorState, 8)
                },
            )
            // A faint divider: outlineVariant at 30% alpha, inset 35dp to line up with the image
            // row below. The dividers shown only for the gradient and image options use default
            // colour and thickness instead.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 35.dp),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f),
            )
            // The switch writes through the updater built with the view model, not through
            // uiState. What it shows changes only when uiState gets the new value.
            NewThemeSwitchItem(
                stringResource(R.string.make_background_gradient),
                uiState.value.isKeyboardBackgroundGradient,
                ThemeCustomizationStateUpdater(6, viewModel),
            )
            // The second colour appears only while the gradient is on. Turning the gradient off
            // hides the picker but does not clear keyboardBackground2ndColor here.
            if (uiState.value.isKeyboardBackgroundGradient) {
                HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(horizontal = 35.dp))
                NewThemeColorPickerItem(
                    stringResource(R.string.second_background_color),
                    uiState.value.keyboardBackground2ndColor,
                    onClick = remember(uiState) {
                        ThemeCustomizationScreenLambda67(uiState, dialogState, targetState, colorState, 9)
                    },
                )
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 35.dp),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f),
            )
            // The text column has weight 1f, so it takes whatever width the thumbnail and delete
            // icon leave after the 35dp side padding.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 35.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With indication null the label shows no ripple, and presses go to the shared
                // interactionSource. The handler is remembered by imagePicker, so passing a new
                // lambda instance builds a new handler.
                Column(
                    modifier = Modifier.weight(1f).clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = remember(imagePicker) { MyThemesScreenKtExternalSyntheticLambda9(imagePicker, 1) },
                    ),
                ) {
                    Text(
                        text = stringResource(R.string.add_image_to_background),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                // The thumbnail and delete icon appear only while the image flag is set.
                if (uiState.value.isKeyboardBackgroundImage) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Coil loads backgroundImage into an 18.sdp circle with a 1.sdp gray
                        // border. Tapping it builds the same handler type as the label, with 2 in
                        // place of 1.
                        AsyncImage(
                            model = ImageRequest.Builder(context).data(uiState.value.backgroundImage).build(),
                            contentDescription = "",
                            modifier = Modifier
                                .width(18.sdp)
                                .height(18.sdp)
                                .border(1.sdp, Color.Gray, CircleShape)
                                .clip(CircleShape)
                                .clickable(
                                    onClick = remember(imagePicker) { MyThemesScreenKtExternalSyntheticLambda9(imagePicker, 2) },
                                ),
                        )
                        // Fixed 8dp gap between the thumbnail and the delete icon.
                        Spacer(modifier = Modifier.width(8.dp))
                        // One updateState copy turns the image flag off and resets
                        // backgroundImage, so the thumbnail row and the transparency slider
                        // disappear in the same update.
                        Icon(
                            imageVector = Icons.Default.Delete,
                            contentDescription = "Delete",
                            modifier = Modifier
                                .size(18.sdp)
                                .clickable { viewModel.updateState { it.copy(isKeyboardBackgroundImage = false, backgroundImage = "") } },
                            tint = Color.Red,
                        )
                    }
                }
            }
            // The transparency slider exists only with an image. Its changes go to the view model
            // through the updater built with 7.
            if (uiState.value.isKeyboardBackgroundImage) {
                HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(horizontal = 35.dp))
                NewThemeSlider(
                    stringResource(R.string.image_transparency),
                    uiState.value.backgroundImageTransparency,
                    onValueChange = ThemeCustomizationStateUpdater(7, viewModel),
                )
            }
        }
    })

    /** Draws the content with its argument. */
    @Composable
    override fun invoke(p1: Any?) {
        // The argument is passed on untouched: the home content casts it, and the background
        // section ignores it.
        content(p1)
    }
}
