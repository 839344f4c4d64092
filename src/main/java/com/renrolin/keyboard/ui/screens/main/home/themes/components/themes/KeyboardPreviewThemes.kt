package com.renrolin.keyboard.ui.screens.main.home.themes.components.themes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp
import com.renrolin.keyboard.data.utils.themes.KeyboardRemote
import java.io.File
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.models.ThemePreviewProperties
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard
import com.renrolin.keyboard.ui.screens.main.home.themes.KeyboardPreviewUI

/**
 * A theme card of the themes grid: a small keyboard drawn in the card's colours (background, letter,
 * function, enter and space keys, from [props]), a crown while the theme is premium and locked, and
 * a frame when it is the applied one. A tap calls [onApplyClick].
 */
@Composable
fun KeyboardPreview(
    preview: KeyboardItemCard,
    isSelected: Boolean,
    isUnlocked: Boolean,
    isPremium: Boolean,
    isPreviewEnabled: Boolean,
    themeName: String,
    onApplyClick: () -> Any?,
    onCreateNewThemeClick: () -> Any?,
    previewConfig: Any?,
    props: ThemePreviewProperties,
) {
    val shape = RoundedCornerShape(12.dp)
    val background = if (props.isGradient) Brush.verticalGradient(listOf(props.bgTop, props.bgBottom))
    else Brush.verticalGradient(listOf(props.keyboardBackground, props.keyboardBackground))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(background)
            .border(if (isSelected) 2.dp else 0.dp, if (isSelected) Color(0xFF7C4DFF) else Color.Transparent, shape)
            .clickable { onApplyClick() }
            .semantics { contentDescription = "$themeName theme ${preview.name}" }
            .padding(6.dp)
    ) {
        PreviewKeys(props)
        // A premium theme that is neither open to all (config, paid user) nor unlocked by an ad.
        if (preview.isPremiumTheme && !isUnlocked && !isPremium) {
            Image(
                painter = painterResource(R.drawable.ic_crown),
                contentDescription = "premium",
                modifier = Modifier.align(Alignment.TopEnd).size(16.dp)
            )
        }
    }
}

/**
 * The preview of the theme preview dialog: the keyboard of [theme] (a theme card, a stored theme, or
 * anything else for the default colours) for the category [themeName], larger than the grid's cards.
 */
@Composable
fun KeyboardPreviewThemes(theme: Any?, themeName: String) {
    val props = ThemePreviewProperties(theme, themeName)
    val background = if (props.isGradient) Brush.verticalGradient(listOf(props.bgTop, props.bgBottom))
    else Brush.verticalGradient(listOf(props.keyboardBackground, props.keyboardBackground))
    Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(background).padding(10.dp)) {
        PreviewKeys(props)
    }
}

/** Three rows of sample keys in the theme's letter, function, space and enter key colours. */
@Composable
private fun PreviewKeys(props: ThemePreviewProperties) {
    val (function, letter, enter, space) = props.keyboardPreviewItems
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            "QWERTY".forEach { PreviewKey(letter.copy(key = it.toString())) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            PreviewKey(function.copy(key = "\u2b06"))
            "ASD".forEach { PreviewKey(letter.copy(key = it.toString())) }
            PreviewKey(function.copy(key = "\u232b"))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            PreviewKey(function)
            PreviewKey(space.copy(key = ""), 3f)
            PreviewKey(enter.copy(key = "Enter"), 1.5f)
        }
    }
}

/** One key of the preview: its background here, its label or icon by [KeyboardPreviewThemesLambda3]. */
@Composable
private fun RowScope.PreviewKey(key: KeyboardPreviewUI, weight: Float = 1f) {
    // Transparency runs from 0 to 100, as KeyboardPreviewThemesLambda3 reads it.
    val fill = if (key.isGradient) Brush.verticalGradient(listOf(key.keyBg, key.keyBg2))
    else Brush.verticalGradient(listOf(key.keyBg, key.keyBg).map { it.copy(alpha = key.transparency / 100f) })
    Box(
        Modifier.weight(weight).height(22.dp).clip(RoundedCornerShape(4.dp)).background(fill),
        contentAlignment = Alignment.Center
    ) {
        KeyboardPreviewThemesLambda3(null, Color.Transparent, 0f, key.key, key.keyTextColor, 1)()
    }
}

/**
 * A stored theme's card in My Themes: its keyboard in its colours, a frame when it is the applied
 * one, a delete button, a PRO tag; a tap applies, a long tap edits.
 */
@Composable
fun KeyboardPreview(
    theme: KeyboardItemCard,
    showClearEditorBody: Boolean,
    showDeleteIcon: Boolean,
    showProTag: Boolean,
    themeType: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDeleteClick: () -> Unit,
) = StoredThemeCard(ThemePreviewProperties(theme, themeType), null, "$themeType theme ${theme.id}", showClearEditorBody,
    showDeleteIcon, showProTag, onClick, onLongClick, onDeleteClick)

/**
 * A stored photo, autumn or winter theme's card in My Themes: as [KeyboardPreview], over the
 * theme's background image ([fileName] among the app's theme images, where the image crop saves
 * them) where there is one.
 */
@Composable
fun KeyboardAnimatedPreview(
    context: Context,
    keyboardRemote: KeyboardRemote,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    fileName: String,
    showClearEditorBody: Boolean,
    showDeleteButton: Boolean,
    onDeleteClick: () -> Unit,
) {
    val image = remember(fileName) {
        File(File(context.filesDir, "theme_images"), fileName).takeIf { fileName.isNotEmpty() && it.isFile }?.let { BitmapFactory.decodeFile(it.path) }
    }
    StoredThemeCard(ThemePreviewProperties(keyboardRemote, keyboardRemote.themeType), image,
        "${keyboardRemote.themeType} theme ${keyboardRemote.id}", showClearEditorBody, showDeleteButton, false,
        onClick, onLongClick, onDeleteClick)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun StoredThemeCard(
    props: ThemePreviewProperties,
    image: Bitmap?,
    description: String,
    isSelected: Boolean,
    showDelete: Boolean,
    showProTag: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(Brush.verticalGradient(listOf(props.bgTop, props.bgBottom)))
            .border(if (isSelected) 2.dp else 0.dp, if (isSelected) Color(0xFF7C4DFF) else Color.Transparent, shape)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .semantics { contentDescription = description }
    ) {
        if (image != null) {
            Image(image.asImageBitmap(), null, Modifier.matchParentSize(), contentScale = ContentScale.Crop,
                alpha = props.backgroundImageTransparency / 100f)
        }
        Box(Modifier.padding(6.dp)) { PreviewKeys(props) }
        if (showProTag) {
            Text("PRO", Modifier.align(Alignment.TopStart).padding(4.dp), color = Color(0xFFFFC107), fontSize = 10.sp)
        }
        if (showDelete) {
            Icon(Icons.Filled.Delete, "delete", Modifier.align(Alignment.TopEnd).size(20.dp).clickable { onDeleteClick() }, tint = Color.Red)
        }
    }
}
