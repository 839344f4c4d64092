/*
 * Builds the keyboard fonts screen: a row of category tabs, a one- or two-column grid of font
 * cards, and a preview field at the bottom. Each card shows a sample word drawn in its font by
 * transformText. KeyboardFontsScreen takes the slice of defaultKeyboardFonts for the chosen tab
 * and trims it when offline. It passes each font to ListFontsItem or GridFontItem, depending on
 * the saved column count. A tap calls onBack if the keyboard is not both enabled and selected;
 * otherwise it opens FontsPreviewDialog, whose apply callback writes SelectedFont to preferences
 * and to KeyboardStateManager.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.models.KeyboardFont
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.observeKeyboardEnabled
import com.renrolin.keyboard.data.utils.observeKeyboardSelected
import com.renrolin.keyboard.data.utils.KeyboardFontsKt.defaultKeyboardFonts
import com.renrolin.keyboard.data.utils.KeyboardStateManager
import com.renrolin.keyboard.data.utils.rememberInternetStatus
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.screens.main.components.PreviewFieldController
import com.renrolin.keyboard.ui.screens.main.components.PreviewKeyboardField
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import com.renrolin.keyboard.ui.viewmodel.PremiumViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

// Maps each plain character to its index in a font's glyph sequence.
val CHAR_LOOKUP_MAP: Map<Char, Int> =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        .withIndex()
        .associate { it.value to it.index }

/**
 * Draws one equal-width pill for each FontCategory entry and fills the entry equal to category in
 * blue. A tap only reports the tapped entry through onSelect, so the caller must store it and pass
 * it back in as category, or the highlight never moves.
 */
@Composable
fun FontCategoryTabs(
    category: FontCategory,
    onSelect: (FontCategory) -> Unit
) {
    // AppTheme is read during composition and not observed, so a change to it shows only when this
    // composable recomposes for some other reason.
    val ctx = LocalContext.current
    val prefs = ctx.getSharedPreferences("MultiLingual", 0)
    val appTheme = prefs.getInt("AppTheme", 0)

    // 1 forces light and 2 forces dark; 0, which is also the default when the key is missing, and
    // any other value follow the system setting.
    val isDark = when (appTheme) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    val activeBg = Color(0xFF0047FF)
    // In dark mode inactive tabs are transparent with a faint white border; in light mode they are
    // white with a grey border.
    val inactiveBg = if (isDark) Color.Transparent else Color.White
    val inactiveBorder = if (isDark) Color.White.copy(alpha = 0.15f) else Color(0xFFE4E4EA)
    val activeText = Color.White
    val inactiveText = if (isDark) Color.White else Color.Black

    val pillShape = RoundedCornerShape(50.sdp)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.sdp, vertical = 5.sdp),
        horizontalArrangement = Arrangement.spacedBy(10.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FontCategory.entries.forEach { item ->
            val isSelected = item == category
            // Each colour animates toward its target, so switching tabs fades between states
            // instead of snapping. The animations are called in the same entry order on every
            // pass, which keeps each remembered animation tied to its own tab.
            val containerColor by animateColorAsState(
                targetValue = if (isSelected) activeBg else inactiveBg,
                label = "tabBackground"
            )
            val contentColor by animateColorAsState(
                targetValue = if (isSelected) activeText else inactiveText,
                label = "tabText"
            )
            val borderColor by animateColorAsState(
                targetValue = if (isSelected) activeBg else inactiveBorder,
                label = "tabBorder"
            )
            // Only unselected tabs in light mode get a shadow; the selected tab and every
            // dark-mode tab are flat.
            val tabElevation = if (!isDark && !isSelected) 2.sdp else 0.sdp

            // The shadow comes before clip so it is drawn outside the pill, while background,
            // border and the click ripple are all kept inside the same pill shape.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(34.sdp)
                    .shadow(
                        elevation = tabElevation,
                        shape = pillShape,
                        spotColor = Color.Black.copy(alpha = 0.1f)
                    )
                    .clip(pillShape)
                    .background(containerColor)
                    .border(1.dp, borderColor, pillShape)
                    .clickable { onSelect(item) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item.title,
                    color = contentColor,
                    fontSize = 12.ssp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Renders one font as a fixed-height card with the sample word centred. The sample's colour is
 * picked in order: the primary colour if selected, the muted contentActive if showDivider holds,
 * and onBackground otherwise.
 */
@Composable
fun GridFontItem(
    font: KeyboardFont,
    isSelected: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    isPremiumUser: Boolean,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val prefs = context.getSharedPreferences("MultiLingual", 0)
    val appTheme = prefs.getInt("AppTheme", 0)

    val isDarkTheme = when (appTheme) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    // True only when isFirst is true, isLast is false and the user is not premium. The screen
    // passes isPremium as isFirst and demoFonts membership as isLast, so a premium font outside
    // demoFonts, seen by a non-premium user, gets the muted colour.
    val showDivider = isFirst && !isLast && !isPremiumUser

    val borderDefault = MaterialTheme.colorScheme.primary
    val containerDefault = if (isDarkTheme) Color(0xFF151A2D) else Color.White
    val borderActive = if (isDarkTheme) Color(0xFF293241) else Color(0xFFE4E4EA)
    val containerSelected = MaterialTheme.colorScheme.onBackground
    val contentActive = if (isDarkTheme) Color(0xFFECEEF6) else Color(0xFF83838F)

    val cardShape = RoundedCornerShape(12.sdp)

    val cardColors = CardDefaults.elevatedCardColors(
        containerColor = containerDefault
    )

    // A selected card gets a 1.5 dp primary border and any other card a 1 dp neutral one, drawn by
    // a modifier over the card's shape; elevation drops to zero in dark mode.
    ElevatedCard(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 1.sdp, vertical = 3.sdp)
            .height(50.sdp)
            .then(
                if (isSelected) Modifier.border(1.5.dp, borderDefault, cardShape)
                else Modifier.border(1.dp, borderActive, cardShape)
            ),
        shape = cardShape,
        colors = cardColors,
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = if (isDarkTheme) 0.dp else 1.5.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = transformText("Nâmé", font),
                color = when {
                    isSelected -> borderDefault
                    showDivider -> contentActive
                    else -> containerSelected
                },
                maxLines = 1
            )
        }
    }
}

/**
 * Uses the same card, colours and selection rules as GridFontItem. The only difference is that the
 * sample sits in a Row, so it starts at the card's left edge, vertically centred, instead of in
 * the middle.
 */
@Composable
fun ListFontsItem(
    font: KeyboardFont,
    isSelected: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    isPremiumUser: Boolean,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val prefs = context.getSharedPreferences("MultiLingual", 0)
    val appTheme = prefs.getInt("AppTheme", 0)

    val isDarkTheme = when (appTheme) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    val showDivider = isFirst && !isLast && !isPremiumUser

    val borderDefault = MaterialTheme.colorScheme.primary
    val containerDefault = if (isDarkTheme) Color(0xFF151A2D) else Color.White
    val borderActive = if (isDarkTheme) Color(0xFF293241) else Color(0xFFE4E4EA)
    val containerSelected = MaterialTheme.colorScheme.onBackground
    val contentActive = if (isDarkTheme) Color(0xFFECEEF6) else Color(0xFF83838F)

    val cardShape = RoundedCornerShape(12.sdp)

    val cardColors = CardDefaults.elevatedCardColors(
        containerColor = containerDefault
    )

    ElevatedCard(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 1.sdp, vertical = 3.sdp)
            .height(50.sdp)
            .then(
                if (isSelected) Modifier.border(1.5.dp, borderDefault, cardShape)
                else Modifier.border(1.dp, borderActive, cardShape)
            ),
        shape = cardShape,
        colors = cardColors,
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = if (isDarkTheme) 0.dp else 1.5.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = transformText("Nâmé", font),
                color = when {
                    isSelected -> borderDefault
                    showDivider -> contentActive
                    else -> containerSelected
                },
                maxLines = 1
            )
        }
    }
}

/**
 * Keeps all screen state in remembered slots. selectedId and columnCount are seeded once from
 * preferences, selectedCategory starts at Trending, and previewFont with showPreview drives the
 * dialog. The grid shows displayFonts for the current category, filtered by connectivity.
 */
@Composable
fun KeyboardFontsScreen(
    sharedPrefs: SharedPrefs,
    navController: NavHostController,
    sharedApp: multilingualImeViewModel,
    onBack: () -> Unit
) {
    val shared = sharedPrefs.sharedPreferences
    val ctx = LocalContext.current
    // The cast requires this screen to be composed directly under an Activity context; any other
    // context type throws ClassCastException here.
    val activity = ctx as Activity
    val token = remember { mutableStateOf(false) }
    // window holds the keyboard-enabled state and manager the keyboard-selected state; both are
    // checked when a font is tapped.
    val window by observeKeyboardEnabled()
    val manager by observeKeyboardSelected()

    // System back pops this destination rather than calling onBack, which is used only on the tap
    // path when the keyboard is not ready.
    BackHandler {
        navController.popBackStack()
    }

    val appTheme = ctx.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)
    val isDark = when (appTheme) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    val showPreview = remember { mutableStateOf(false) }
    val isUnlocking = remember { mutableStateOf(false) }
    val previewFont = remember { mutableStateOf<KeyboardFont?>(null) }

    val vm = hiltViewModel<PremiumViewModel>()
    val premiumFonts by vm.allPremiumFonts.collectAsState()
    // Read once, so a change to premium status while the screen stays composed is not picked up.
    val isPremiumUser = remember { sharedPrefs.isPremiumUser() }

    // Recomputed each time premiumFonts emits. It keeps the default fonts whose ids are in the
    // list returned for the current premium data, and the screen treats these as unlocked.
    val demoFonts: List<KeyboardFont> by remember(premiumFonts) {
        derivedStateOf { defaultKeyboardFonts.filter { it.id in getActiveLockedFonts(premiumFonts) } }
    }

    // If the keys are missing, SelectedFont defaults to id 1 and FontListColumnCount to 1, which
    // is the list layout.
    val selectedId = remember { mutableIntStateOf(shared.getInt("SelectedFont", 1)) }
    val columnCount = remember { mutableIntStateOf(shared.getInt("FontListColumnCount", 1)) }

    var selectedCategory by remember { mutableStateOf(FontCategory.Trending) }
    val gridState = rememberLazyGridState()

    LaunchedEffect(Unit) {
    }

    // Every category change jumps the grid back to the top; otherwise the new slice would open at
    // the old scroll offset.
    LaunchedEffect(selectedCategory) {
        gridState.scrollToItem(0)
    }

    // Trending takes indices 0–17, Popular 18–35 and Premium 36 onward, so a 40-font list gives
    // Premium 4 fonts and a list shorter than 37 leaves Premium empty. Within each slice the first
    // three copies get isPremium false and the rest true, overriding the source value.
    val displayFonts = remember(selectedCategory) {
        when (selectedCategory) {
            FontCategory.Trending -> defaultKeyboardFonts.take(18)
            FontCategory.Popular -> defaultKeyboardFonts.drop(18).take(18)
            FontCategory.Premium -> defaultKeyboardFonts.drop(36)
        }.mapIndexed { index, font -> font.copy(isPremium = index >= 3) }
    }

    val isOnline by rememberInternetStatus()
    // Offline, only the first four Trending fonts are shown and the other tabs are empty. When the
    // status state turns online again, the full slice comes back.
    val visibleFonts = if (!isOnline) {
        if (selectedCategory == FontCategory.Trending) displayFonts.take(4) else emptyList()
    } else {
        displayFonts
    }

    // The controller survives recomposition, and its visibility is set to true again on every
    // pass.
    val field = remember { PreviewFieldController() }
    field.isVisible = true

    val config = AppConfig.fonts

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGradientTheme),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(modifier = Modifier.weight(1f)) {
            ToolbarWithWarning(
                title = stringResource(R.string.keyboard_fonts),
                onBack = { navController.navigateUp() }
            ) {
                // Toggles between 1 and 2 columns and saves the count, so the layout is kept the
                // next time the screen opens; any stored value other than 1 toggles to 1.
                IconButton(onClick = {
                    val count = if (columnCount.intValue == 1) 2 else 1
                    columnCount.intValue = count
                    sharedPrefs.sharedPreferences.edit().putInt("FontListColumnCount", count).apply()
                }) {
                    Icon(imageVector = Icons.Filled.List, contentDescription = null)
                }
            }

            FontCategoryTabs(
                category = selectedCategory,
                onSelect = { selectedCategory = it }
            )

            // The fixed column count comes straight from state, so a toggle relays the grid out at
            // once. The same count also chooses between list and grid cards below.
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount.intValue),
                modifier = Modifier.weight(1f),
                state = gridState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(3.sdp),
                horizontalArrangement = Arrangement.spacedBy(10.sdp)
            ) {
                // isUnlocked is true when the font's id is in demoFonts. It is passed as isLast,
                // and item.isPremium as isFirst, which is how the cards choose the muted colour.
                items(visibleFonts) { item ->
                    val isUnlocked = demoFonts.any { it.id == item.id }
                    // If the keyboard is not both enabled and selected, the tap leaves through
                    // onBack instead of previewing.
                    val onItemClick = {
                        if (!window || !manager) {
                            onBack()
                        } else {
                            previewFont.value = item
                            showPreview.value = true
                        }
                    }
                    if (columnCount.intValue == 1) {
                        ListFontsItem(
                            font = item,
                            isSelected = selectedId.intValue == item.id,
                            isFirst = item.isPremium,
                            isLast = isUnlocked,
                            isPremiumUser = isPremiumUser,
                            onClick = onItemClick
                        )
                    } else {
                        GridFontItem(
                            font = item,
                            isSelected = selectedId.intValue == item.id,
                            isFirst = item.isPremium,
                            isLast = isUnlocked,
                            isPremiumUser = isPremiumUser,
                            onClick = onItemClick
                        )
                    }
                }
            }
        }

        // imePadding lifts the preview field above the soft keyboard while it is open.
        PreviewKeyboardField(
            controller = field,
            modifier = Modifier
                .fillMaxWidth()
                .imePadding(),
            null,
            false
        )
    }

    val keyboardFont = previewFont.value
    if (keyboardFont != null) {
        // The dialog appears only for a font other than the selected one, so tapping the current
        // font sets showPreview and shows nothing. previewFont is only ever overwritten here and
        // not cleared, so it always holds the last tapped font.
        if (showPreview.value && selectedId.intValue != keyboardFont.id) {
            FontsPreviewDialog(
                config,
                // Whether the font still needs unlocking: premium, locked, and the user not premium.
                keyboardFont.isPremium && !isPremiumUser && demoFonts.none { it.id == keyboardFont.id },
                keyboardFont,
                sharedPrefs,
                { showPreview.value = false },
                {
                    // Hides the dialog before navigating, so it is not showing when the user comes
                    // back.
                    showPreview.value = false
                    navController.navigate("premium")
                },
                {
                    // The dialog stays open. If the unlock changes allPremiumFonts, demoFonts is
                    // recomputed and the font then counts as unlocked.
                    isUnlocking.value = true
                    vm.unlockFont(keyboardFont)
                },
                {
                    // Saves the id first, then updates the in-memory selection and the shared
                    // KeyboardStateManager font. The card border, the stored id and the keyboard
                    // font therefore all change before the dialog closes.
                    shared.edit().putInt("SelectedFont", keyboardFont.id).apply()
                    selectedId.intValue = keyboardFont.id
                    KeyboardStateManager.selectedFont.value = keyboardFont.font
                    showPreview.value = false
                },
                {}
            )
        }
    }

    FullScreenLoading(token.value)
}

/**
 * Maps each letter or digit of source to the glyph at the same position in font.font. Any other
 * character, and any letter whose index lies past the end of the glyph list, is copied unchanged.
 * An empty source gives an empty result, and an empty font string returns source as it is. For
 * example, "Nâmé" becomes glyph 13 ('N'), then 'â', then glyph 38 ('m' is 26 + 12), then 'é'.
 */
fun transformText(source: String, font: KeyboardFont): String {
    val fontDesign = font.font
    // Splits the font string by code point rather than by Char, because glyphs outside the Basic
    // Multilingual Plane take two UTF-16 chars and indexing raw chars would return half of a
    // surrogate pair.
    val codePoints = mutableListOf<String>()
    var offset = 0
    while (offset < fontDesign.length) {
        val codePoint = fontDesign.codePointAt(offset)
        codePoints.add(String(Character.toChars(codePoint)))
        offset += Character.charCount(codePoint)
    }

    // The capacity is only a starting size; glyphs that take two chars make the builder grow as
    // needed.
    val builder = StringBuilder(source.length)
    source.forEach { char ->
        val index = CHAR_LOOKUP_MAP[char] ?: -1
        // A char missing from CHAR_LOOKUP_MAP gives -1, and both that and an index past the glyph
        // count keep the original char. For example, a font with 26 glyphs maps only A–Z and
        // passes lowercase letters and digits through.
        if (index != -1 && index < codePoints.size) {
            builder.append(codePoints[index])
        } else {
            builder.append(char)
        }
    }
    return builder.toString()
}
