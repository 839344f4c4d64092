/*
 * Implements a text-translation screen in Jetpack Compose. Input text, loading, error and result
 * come from TranslateTextViewModel's uiState. The chosen source and target languages live in local
 * Compose state and are saved as codes in the "translator_settings" preferences, so they are
 * restored on the next visit. The screen composable wires callbacks into the smaller composables
 * below: a language pill with swap, an input card with paste and clear, a translate button, and an
 * output card with share, copy and speak. Each card decides dark styling the same way, from the
 * "AppTheme" int in the "MultiLingual" preferences: 1 means light, 2 means dark, and anything else
 * follows the system.
 */
package com.renrolin.keyboard.ui.screens.main.home

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.material.icons.rounded.ContentPaste
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.VolumeUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.domain.model.AppLanguage
import com.renrolin.keyboard.domain.model.TranslationLanguageKt.getFlagForTranslationLanguage
import com.renrolin.keyboard.domain.model.TranslationLanguageKt.translationLanguagesList
import com.renrolin.keyboard.ui.components.CustomToolbar
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import com.renrolin.keyboard.ui.viewmodel.TranslateTextViewModel
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import java.util.Locale

@Composable
fun AiTranslatorScreen(controller: NavHostController) {

    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so input and result
    // survive recomposition and configuration changes for as long as that owner lives.
    val vm: TranslateTextViewModel = hiltViewModel()
    val context = LocalContext.current
    // Precondition: the composition's context must itself be an Activity; a wrapped context makes
    // this cast throw ClassCastException.
    val activity = context as Activity
    val prefs = remember { SharedPrefs(context) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The IME inset's bottom edge in pixels. Any positive value means the soft keyboard is
    // showing, and the back handling below uses that to close the keyboard before leaving.
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    val isKeyboardOpen = imeBottom > 0
    var showFullScreenLoading by remember { mutableStateOf(false) }
    // Ad type and ad unit ids are read from the translator config and only passed on to
    // UnifiedAdLayout at the bottom of the screen.
    val translatorConfig = AppConfig.translator
    val translatorAdType = translatorConfig.translatorAdType
    val translatorNativeAdId = translatorConfig.translatorNativeAdId
    val translatorBannerAdId = translatorConfig.translatorBannerAdId

    LaunchedEffect(Unit) { }

    // collectAsState recomposes the screen whenever the view model emits a new uiState, such as
    // new input, loading, error or result.
    val state by vm.uiState.collectAsState()
    // A single preferences handle is remembered across recompositions. It stores the last chosen
    // source and target codes under "source_lang_code" and "target_lang_code".
    val translatorSettings = remember {
        activity.getSharedPreferences("translator_settings", Context.MODE_PRIVATE)
    }
    // Restores the saved source code, with "en" when the key is absent. If the stored code matches
    // no entry in translationLanguagesList, the first list entry is used instead. Because remember
    // has no keys, this runs only on the first composition.
    var sourceLang by remember {
        val code = translatorSettings.getString("source_lang_code", "en")
        mutableStateOf(translationLanguagesList.firstOrNull { it.code == code } ?: translationLanguagesList[0])
    }
    // The target fallback chain is the stored code, then "es", then the list entry at index 1. For
    // example, a stored "zz" with no "es" in the list gives translationLanguagesList[1], which
    // requires the list to hold at least two languages.
    var targetLang by remember {
        val code = translatorSettings.getString("target_lang_code", "es")
        mutableStateOf(translationLanguagesList.firstOrNull { it.code == code } ?: translationLanguagesList.firstOrNull { it.code == "es" } ?: translationLanguagesList[1])
    }
    // Each flag mounts its own LanguageSelectionDialog at the end of the outer Box while it is
    // true. The dialog clears the flag on dismiss or selection.
    var isSelectingSource by remember { mutableStateOf(false) }
    var isSelectingTarget by remember { mutableStateOf(false) }

    // Back closes the keyboard first, otherwise leaves the screen; disabled while a dialog is open
    BackHandler(enabled = !isSelectingSource && !isSelectingTarget) {
        if (isKeyboardOpen) {
            focusManager.clearFocus()
        } else {
            controller.popBackStack()
        }
    }

    // The engine is built once per composition of the screen. The empty init listener means the
    // init status is not checked before speak is called.
    val ttsPreview = remember {
        TextToSpeech(context) { }
    }
    // Stops any utterance still playing when the screen leaves composition, so speech does not
    // continue after navigating away. The engine is released there too: a return to the screen
    // makes a new one.
    DisposableEffect(Unit) {
        onDispose {
            ttsPreview.stop()
            ttsPreview.shutdown()
        }
    }

    // The outer Box stacks the loading overlay and the language dialogs above the main column,
    // since later children draw on top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ){

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundGradientTheme),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // The toolbar's back action repeats the BackHandler rule: clear focus while the
            // keyboard is open, otherwise pop the back stack.
            CustomToolbar(
                stringResource(R.string.ai_translator),
                false,){
                if (isKeyboardOpen) {
                    focusManager.clearFocus()
                } else {
                    controller.popBackStack()
                }
            }
            // weight(1f) gives the scrolling content all the height left after the toolbar and the
            // ad layout. This keeps the ad fixed at the bottom while long results scroll.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                Spacer(modifier = Modifier.height(12.sdp))

                // The swap exchanges both languages through a temporary value and writes both
                // codes in one edit, so the saved pair never holds a half-swapped state. It then
                // tells the view model about the swap.
                LanguageSwitchCard(
                    source = sourceLang,
                    target = targetLang,
                    onSourceClick = { isSelectingSource = true },
                    onTargetClick = { isSelectingTarget = true },
                    onSwapClick = {
                        val tmp = sourceLang
                        sourceLang = targetLang
                        targetLang = tmp
                        translatorSettings.edit()
                            .putString("source_lang_code", sourceLang.code)
                            .putString("target_lang_code", targetLang.code)
                            .apply()
                        vm.swapLanguages()
                    },
                )
                Spacer(Modifier.height(14.sdp))
                // The input text is held in the view model, not locally, so every keystroke, paste
                // and clear goes through onInputChanged.
                TranslatorInputCard(
                    text = state.inputText,
                    onValueChange = { vm.onInputChanged(it) },
                    onPaste = {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val pasted = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
                        if (!pasted.isNullOrEmpty()) {
                            vm.onInputChanged(pasted)
                        }
                    },
                    )
                Spacer(Modifier.height(14.sdp))
                // The button is enabled only when the input has non-whitespace characters and no
                // request is running. For example, "   " keeps it disabled, and taps during
                // loading are ignored.
                TranslateButton(
                    enabled = state.inputText.isNotBlank() && !state.isLoading,
                    onClick = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        vm.translate(
                            text = vm.uiState.value.inputText,
                            source = sourceLang.code,
                            target = targetLang.code,
                        )
                    },
                    )
                // A spinner row is shown only while a request is running. The output card below is
                // hidden during that time.
                if (state.isLoading) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.sdp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(19.sdp),
                            strokeWidth = 2.dp,
                            color = MaterialTheme.colorScheme.primary
                        )
                        Spacer(Modifier.width(8.sdp))
                        Text(
                            text = stringResource(R.string.translating),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.ssp,
                            fontWeight = FontWeight.Medium,
                            )
                    }
                }

                // The error text is shown only when errorMessage is non-null and contains
                // non-whitespace characters.
                state.errorMessage?.takeIf { it.isNotBlank() }?.let {
                    Spacer(Modifier.height(10.sdp))
                    Text(it, color = MaterialTheme.colorScheme.error,
                        fontSize = 11.ssp,
                        lineHeight = 15.ssp,
                        modifier = Modifier.fillMaxWidth(),
                        )
                }
                // A previous result stays in state but is hidden while loading, so an old
                // translation never sits next to the spinner.
                if (state.translatedText.isNotBlank() && !state.isLoading) {
                    Spacer(Modifier.height(18.sdp))
                    TranslatorOutputCard(
                        text = state.translatedText,
                        language = targetLang,
                        onCopy = {
                            copyText(context, state.translatedText)
                        },
                        onShare = {
                            val intent = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, state.translatedText)
                            }
                            context.startActivity(Intent.createChooser(intent, null))
                        },
                        onSpeak = {
                            ttsPreview.language = Locale.forLanguageTag(targetLang.code)
                            ttsPreview.speak(state.translatedText, TextToSpeech.QUEUE_FLUSH, null, null)
                        }
                    )
                }
                Spacer(Modifier.height(24.sdp))
            }
            // The theme choice is read from preferences on each recomposition: 1 forces light, 2
            // forces dark, and 0 (the default) or any other value follows the system setting.
            val sharedPrefs = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
            val selectedTheme = sharedPrefs.getInt("AppTheme", 0)

            val useDarkTheme = when (selectedTheme) {
                1 -> false
                2 -> true
                else -> isSystemInDarkTheme()
            }
            // The ad area is the last child of the outer Column, so it sits below the weighted
            // scrolling content.
            UnifiedAdLayout(
                isDarkTheme = useDarkTheme,
                nativeAdId = translatorNativeAdId,
                bannerAdId = translatorBannerAdId,
                adType = translatorAdType,
                screenName = "AiTranslator",
                placement = "ai_translator",
                topPadding = 0.dp
            )
        }

        // Drawn after the column so that, when its flag is set, the overlay covers the whole
        // screen.
        FullScreenLoading(showFullScreenLoading)

        // Selecting a language saves its code before updating state and closing the dialog. No
        // check stops the source from equalling the target.
        if (isSelectingSource) {
            LanguageSelectionDialog(
                title = stringResource(R.string.language),
                onDismiss = { isSelectingSource = false },
                onSelect = {
                    translatorSettings.edit().putString("source_lang_code", it.code).apply()
                    sourceLang = it
                    isSelectingSource = false },
                selectedCode = sourceLang.code
            )
        }
        if (isSelectingTarget) {
            LanguageSelectionDialog(
                stringResource(R.string.language),
                onDismiss = { isSelectingTarget = false },
                onSelect = {
                    translatorSettings.edit().putString("target_lang_code", it.code).apply()
                    targetLang = it
                    isSelectingTarget = false
                },
                selectedCode = targetLang.code
            )
        }
    }
}

/**
 * Shows a searchable list of translation languages in a dialog. It reports the tapped language
 * through onSelect and leaves closing to the caller's callbacks.
 */
@Composable
fun LanguageSelectionDialog(
    title : String,
    onDismiss: () -> Unit,
    onSelect: (AppLanguage) -> Unit,
    selectedCode: String
) {
    // The query lives inside the dialog, so it starts empty each time the dialog opens, because
    // the caller removes the dialog from composition on close.
    var query by remember { mutableStateOf("") }
    // The filter is recomputed only when the query changes. A blank query shows the whole list;
    // otherwise it keeps languages whose English or native name contains the query, ignoring case.
    // For example, "span" matches "Spanish".
    val source = remember(query) {
        if (query.isBlank()) {
            translationLanguagesList
        } else {
            translationLanguagesList.filter {
                it.name.contains(query, ignoreCase = true) ||
                        it.nativeName.contains(query, ignoreCase = true)
            }
        }
    }
    // The back press dismisses the dialog but a tap outside does not, so only back or a selection
    // closes it.
    Dialog(onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)) {
        Surface(modifier = Modifier
            .fillMaxWidth(0.92f)
            .heightIn(max = 560.dp),
            shape = RoundedCornerShape(28.dp),
            tonalElevation = 0.dp,
            shadowElevation = 10.dp,
            ) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(12.dp))
                BasicTextField(
                    value = query,
                    onValueChange = { query = it },
                    singleLine = true,
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 13.sp
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(
                            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.72f),
                            RoundedCornerShape(14.dp)
                        )
                        .border(
                            1.dp,
                            MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
                            RoundedCornerShape(14.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 12.dp),
                    )
                Spacer(Modifier.height(12.dp))
                // The list is capped at 400dp inside a surface capped at 560dp, so long lists
                // scroll inside the dialog instead of growing it.
                LazyColumn(modifier = Modifier.heightIn(max = 400.dp),
                    contentPadding = PaddingValues(vertical = 4.dp)) {
                    // Selection is matched by code, so the current language keeps its check mark
                    // even in filtered results.
                    items(source) { item ->
                        LanguageSelectionItem(
                            language = item,
                            selected = item.code == selectedCode,
                            onClick = { onSelect(item) },
                            )
                    }
                }
            }
        }
    }
}

/**
 * Draws one tappable language row with flag and name. When selected, it adds a tinted fill, a
 * stronger border, a bolder name and a trailing check.
 */
@Composable
fun LanguageSelectionItem(
    language: AppLanguage,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Each row reads the theme preference itself, using the same 1 light, 2 dark, otherwise system
    // rule as the screen.
    val themePrefs = LocalContext.current.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
    val darkTheme = when (themePrefs.getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val primary = MaterialTheme.colorScheme.primary
    // Unselected colors are fixed per theme instead of taken from the color scheme; selected
    // colors replace them further down.
    val containerColor = if (darkTheme) Color.White.copy(alpha = 0.055f) else Color(0xFFF7F7FA)
    val borderColor = if (darkTheme) Color.White.copy(alpha = 0.08f) else Color.Black.copy(alpha = 0.07f)
    val textColor = if (darkTheme) Color.White else Color(0xFF17171B)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = if (selected) {
            if (darkTheme) Color(0xFF1B2A57) else primary.copy(alpha = 0.08f)
        } else containerColor,
        border = if (selected) {
            BorderStroke(1.dp, if (darkTheme) Color(0xFF8AC6F7).copy(alpha = 0.3f) else primary.copy(alpha = 0.3f))
        } else BorderStroke(1.dp, borderColor),
    ) {
        // Only the Row is clickable, so the touch area matches the row inside the rounded Surface.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically){
            Text(text = getFlagForTranslationLanguage(language.code),)
            Text(text = language.name,
                color = textColor,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                )
            // The weighted Spacer pushes the check icon to the end edge and is added only for the
            // selected row.
            if (selected) {
                Spacer(Modifier.weight(1f))
                Icon(
                    Icons.Rounded.Check,
                    contentDescription = null,
                    tint = if (darkTheme) Color(0xFF8AC6F7) else primary
                )
            }
        }
    }
}

/**
 * Draws the pill-shaped language bar. The source side is on the left, the swap button is in the
 * middle and the target side is on the right, and each part sends its own callback.
 */
@Composable
fun LanguageSwitchCard(
    source: AppLanguage,
    target: AppLanguage,
    onSourceClick: () -> Unit,
    onTargetClick: () -> Unit,
    onSwapClick: () -> Unit,
) {
    val themePrefs = LocalContext.current.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
    val darkTheme = when (themePrefs.getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    // A 50 percent corner radius rounds the ends fully, giving a capsule for any width.
    val shape = RoundedCornerShape(50)
    val containerColor = MaterialTheme.colorScheme.surface
    val borderColor = if (darkTheme) Color.White.copy(alpha = 0.10f) else Color(0xFFE5E5E5)
    val shadowColorSmall = Color.Black.copy(alpha = 0.07f)
    val sideTextColor = MaterialTheme.colorScheme.onBackground
    val iconTintSwapColor = MaterialTheme.colorScheme.onBackground
    // Modifier order matters here: the shadow comes before clip so it is drawn outside the clipped
    // area, and the border comes after background so it paints over the fill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.sdp)
            .shadow(
                elevation = if (darkTheme) 0.dp else 4.dp,
                shape = shape,
                spotColor = shadowColorSmall
            )
            .clip(shape)
            .background(containerColor)
            .border(1.dp, borderColor, shape)
            .padding(horizontal = 15.sdp,),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both sides take weight 1f, so the fixed-size swap button always sits in the centre,
        // whatever the name lengths.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable { onSourceClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = getFlagForTranslationLanguage(source.code), fontSize = 20.ssp)
            Spacer(Modifier.width(9.sdp))
            Text(
                text = source.name,
                color = sideTextColor,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Medium,
                lineHeight = 17.ssp,
                maxLines = 1,
            )
            Icon(
                Icons.Rounded.ArrowDropDown,
                contentDescription = null,
                tint = sideTextColor.copy(alpha = 0.6f),
                modifier = Modifier.size(20.sdp)
            )
        }

        // The swap target is clipped to a circle before clickable, so the ripple stays round.
        Box(
            modifier = Modifier
                .size(34.sdp)
                .clip(CircleShape)
                .clickable { onSwapClick() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_swap),
                contentDescription = stringResource(R.string.switch_language),
                tint = iconTintSwapColor,
                modifier = Modifier.size(15.sdp)
            )
        }

        // The target side mirrors the source: it is aligned to the end, with arrow, name and flag
        // in reverse order.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable { onTargetClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            Icon(
                Icons.Rounded.ArrowDropDown,
                contentDescription = null,
                tint = sideTextColor.copy(alpha = 0.6f),
                modifier = Modifier.size(20.sdp)
            )
            Text(
                text = target.name,
                color = sideTextColor,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Medium,
                lineHeight = 17.ssp,
                maxLines = 1,
            )
            Spacer(Modifier.width(9.sdp))
            Text(text = getFlagForTranslationLanguage(target.code), fontSize = 20.ssp)
        }
    }
}

/**
 * Draws the fixed-height input box. It has a placeholder, a clear button at the top end and a
 * paste button at the bottom start, and all edits are reported through onValueChange.
 */
@Composable
fun TranslatorInputCard(
    text: String,
    onValueChange: (String) -> Unit,
    onPaste: () -> Unit,
) {
    val themePrefs = LocalContext.current.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
    val darkTheme = when (themePrefs.getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val shape = RoundedCornerShape(20.sdp)
    val textColor = MaterialTheme.colorScheme.onSurface
    val textStyle = TextStyle(
        color = textColor,
        fontSize = 13.ssp,
        lineHeight = 19.ssp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
    val shadowColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)
    val iconColor = MaterialTheme.colorScheme.onSurfaceVariant
    // The height is fixed at 145sdp. The text field is padded 32sdp at the end and bottom so typed
    // text stays clear of the clear and paste buttons in those corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(145.sdp)
            .shadow(
                elevation = if (darkTheme) 0.dp else 5.dp,
                shape = shape,
                spotColor = shadowColor
            )
            .border(
                1.dp,
                MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (darkTheme) 0.4f else 0.52f),
                shape
            )
            .clip(shape)
            .background(MaterialTheme.colorScheme.surface)
            .padding(14.sdp)
    ) {
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            textStyle = textStyle,
            modifier = Modifier
                .fillMaxSize().padding(end = 32.sdp, bottom = 32.sdp),
            decorationBox = { innerTextField ->
                if (text.isEmpty()) {
                    Text(
                        "Type text to translate...",
                        style = textStyle.copy(color = textStyle.color.copy(alpha = 0.5f))
                    )
                }
                innerTextField()
            }
        )

        // The clear button appears only when there is text, and it sends an empty string through
        // the same callback as typing.
        if (text.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(30.sdp)
                    .clickable { onValueChange("") },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Rounded.Close,
                    contentDescription = stringResource(R.string.delete),
                    tint = iconColor,
                    modifier = Modifier.size(20.sdp)
                )
            }
        }
        // The paste button is always shown; what happens on an empty clipboard is decided by the
        // onPaste passed in.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(30.sdp)
                .clip(CircleShape)
                .background(
                    MaterialTheme.colorScheme.primary.copy(alpha = if (darkTheme) 0.15f else 0.08f)
                )
                .clickable { onPaste() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Rounded.ContentPaste,
                contentDescription = stringResource(R.string.paste),
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(17.sdp)
            )
        }
    }
}

/**
 * Draws the result card. A header row shows the target language and share, copy and speak buttons,
 * then a divider, then the translated text.
 */
@Composable
fun TranslatorOutputCard(
    text: String,
    language: AppLanguage,
    onCopy: () -> Unit,
    onShare: () -> Unit,
    onSpeak: () -> Unit,
) {
    val themePrefs = LocalContext.current.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
    val darkTheme = when (themePrefs.getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val shape = RoundedCornerShape(20.sdp)
    val shadowColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)
    val textColor = MaterialTheme.colorScheme.onSurface
    val pillPrimary = MaterialTheme.colorScheme.primary
    val containerColor = MaterialTheme.colorScheme.surface
    val borderColor = MaterialTheme.colorScheme.outlineVariant
    // The minimum height is 140sdp with no maximum, so long results grow the card, and the parent
    // column scrolls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 140.sdp)
            .shadow(
                elevation = if (darkTheme) 0.dp else 5.dp,
                shape = shape,
                spotColor = shadowColor
            )
            .border(
                1.dp,
                borderColor.copy(alpha = if (darkTheme) 0.42f else 0.52f),
                shape
            )
            .clip(shape)
            .background(containerColor)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 13.sdp, vertical = 11.sdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The language label is a tinted capsule, with a stronger tint in dark theme (0.15
            // versus 0.08 alpha).
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(
                        pillPrimary.copy(alpha = if (darkTheme) 0.15f else 0.08f),
                        )
                    .padding(horizontal = 9.sdp, vertical = 5.sdp),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = getFlagForTranslationLanguage(language.code), fontSize = 14.ssp)
                    Spacer(Modifier.width(6.sdp))
                    Text(
                        text = language.name,
                        color = textColor,
                        fontSize = 10.ssp,
                        fontWeight = FontWeight.SemiBold,
                        )
                }
            }
            // The weighted Spacer pushes the three action buttons to the end of the header.
            Spacer(modifier = Modifier.weight(1f))
            OutputActionButton(Icons.Rounded.Share, onShare)
            OutputActionButton(Icons.Rounded.ContentCopy, onCopy)
            OutputActionButton(Icons.Rounded.VolumeUp, onSpeak)
        }
        // A 1dp line in the border color at 40 percent alpha separates the header from the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(borderColor.copy(alpha = 0.4f))
        )
        Text(
            text = text,
            color = textColor,
            fontSize = 12.ssp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.ssp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.sdp),
            )
    }
}

/**
 * Draws a 30sdp circular icon button tinted with the primary color. It has no content description,
 * so screen readers get no label for it.
 */
@Composable
fun OutputActionButton(
    icon: ImageVector, onClick: () -> Unit) {
    val sdpSize = 30.sdp
    Box(
        modifier = Modifier
            .size(sdpSize)
            .clip(CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
            modifier = Modifier.size(17.sdp)
        )
    }
}

@Composable
fun TranslateButton(enabled: Boolean, onClick: () -> Unit) {
    // A disabled button keeps its gradient at 45 percent alpha. For example, with enabled false
    // both gradient stops get alpha 0.45, and clickable(enabled = false) ignores taps.
    val alphaValue = if (enabled) 1f else 0.45f
    val gradientColors = arrayOf(
        MaterialTheme.colorScheme.secondary.copy(alpha = alphaValue),
        MaterialTheme.colorScheme.primary.copy(alpha = alphaValue)
    )
    // Horizontal padding comes before clip and background, so the visible button is inset 16sdp
    // from each side of the parent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.sdp)
            .height(44.sdp)
            .clip(RoundedCornerShape(16.sdp))
            .background(
                Brush.horizontalGradient(gradientColors.toList())
            )
            .clickable(enabled = enabled) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            stringResource(R.string.translate),
            color = Color.White,
            fontSize = 13.ssp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
