@file:JvmName("ThemeMapper")

package com.renrolin.keyboard.data.mapper

import com.renrolin.keyboard.data.utils.themes.KeyboardRemote
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.db.entity.PremiumFonts
import com.renrolin.keyboard.db.entity.PremiumThemes
import com.renrolin.keyboard.domain.model.PremiumFont
import com.renrolin.keyboard.domain.model.PremiumTheme
import com.renrolin.keyboard.domain.model.Theme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Theme has no name and no background image transparency: a stored theme that goes through the
 * domain model comes back with an empty name and a fully opaque background image.
 */
fun MyThemeEntity.toDomain(): Theme = Theme(
    id = id,
    isPremiumTheme = isPremiumTheme,
    dayNightThemeToggle = dayNightThemeToggle,
    dayNightThemeButtonSelection = dayNightThemeButtonSelection,
    isKeyboardBackgroundImage = isKeyboardBackgroundImage,
    isKeyboardBackgroundGradient = isKeyboardBackgroundGradient,
    isKeyBackgroundGradient = isKeyBackgroundGradient,
    isFunctionKeyGradient = isFunctionKeyGradient,
    isEnterKeyGradient = isEnterKeyGradient,
    isSpaceKeyGradient = isSpaceKeyGradient,
    themeType = themeType,
    topBarBackPressButtonBackgroundColor = topBarBackPressButtonBackgroundColor,
    topBarBackPressButtonIconColor = topBarBackPressButtonIconColor,
    keyboardBackground2ndColor = keyboardBackground2ndColor,
    keyBackground2ndColor = keyBackground2ndColor,
    functionKey2ndBgColor = functionKey2ndBgColor,
    enterKeyBackground2ndColor = enterKeyBackground2ndColor,
    spaceKeyBackground2ndColor = spaceKeyBackground2ndColor,
    keyboardBackgroundColor = keyboardBackgroundColor,
    keyBackgroundColor = keyBackgroundColor,
    functionKeyBgColor = functionKeyBgColor,
    enterKeyBackgroundColor = enterKeyBackgroundColor,
    spaceKeyBackgroundColor = spaceKeyBackgroundColor,
    keyTextColor = keyTextColor,
    functionKeyTextColor = functionKeyTextColor,
    enterKeyTextColor = enterKeyTextColor,
    topBarIconsColor = topBarIconsColor,
    keyBackgroundTransparency = keyBackgroundTransparency,
    functionKeyTransparency = functionKeyTransparency,
    enterButtonTransparency = enterButtonTransparency,
    spaceKeyBackgroundTransparency = spaceKeyBackgroundTransparency,
    backgroundImage = backgroundImage,
    isAnimation = isAnimation,
    isAnimationType = isAnimationType,
    buttonCornerRadius = buttonCornerRadius,
    buttonBorderWidth = buttonBorderWidth,
    buttonBorderColor = buttonBorderColor,
    isButtonBorderEnabled = isButtonBorderEnabled,
)

fun Theme.toEntity(): MyThemeEntity = MyThemeEntity(
    id = id,
    name = "",
    isPremiumTheme = isPremiumTheme,
    dayNightThemeToggle = dayNightThemeToggle,
    dayNightThemeButtonSelection = dayNightThemeButtonSelection,
    isKeyboardBackgroundImage = isKeyboardBackgroundImage,
    isKeyboardBackgroundGradient = isKeyboardBackgroundGradient,
    isKeyBackgroundGradient = isKeyBackgroundGradient,
    isFunctionKeyGradient = isFunctionKeyGradient,
    isEnterKeyGradient = isEnterKeyGradient,
    isSpaceKeyGradient = isSpaceKeyGradient,
    themeType = themeType,
    topBarBackPressButtonBackgroundColor = topBarBackPressButtonBackgroundColor,
    topBarBackPressButtonIconColor = topBarBackPressButtonIconColor,
    keyboardBackground2ndColor = keyboardBackground2ndColor,
    keyBackground2ndColor = keyBackground2ndColor,
    functionKey2ndBgColor = functionKey2ndBgColor,
    enterKeyBackground2ndColor = enterKeyBackground2ndColor,
    spaceKeyBackground2ndColor = spaceKeyBackground2ndColor,
    keyboardBackgroundColor = keyboardBackgroundColor,
    keyBackgroundColor = keyBackgroundColor,
    functionKeyBgColor = functionKeyBgColor,
    enterKeyBackgroundColor = enterKeyBackgroundColor,
    spaceKeyBackgroundColor = spaceKeyBackgroundColor,
    keyTextColor = keyTextColor,
    functionKeyTextColor = functionKeyTextColor,
    enterKeyTextColor = enterKeyTextColor,
    topBarIconsColor = topBarIconsColor,
    keyBackgroundTransparency = keyBackgroundTransparency,
    functionKeyTransparency = functionKeyTransparency,
    enterButtonTransparency = enterButtonTransparency,
    spaceKeyBackgroundTransparency = spaceKeyBackgroundTransparency,
    backgroundImage = backgroundImage,
    backgroundImageTransparency = 100f,
    isAnimation = isAnimation,
    isAnimationType = isAnimationType,
    buttonCornerRadius = buttonCornerRadius,
    buttonBorderWidth = buttonBorderWidth,
    buttonBorderColor = buttonBorderColor,
    isButtonBorderEnabled = isButtonBorderEnabled,
)

/** The stored themes as domain themes, for the Java use case. */
fun themesToDomain(themes: Flow<List<MyThemeEntity>>): Flow<List<Theme>> =
    themes.map { list -> list.map { it.toDomain() } }

/**
 * Arguments are positional, so this relies on both constructors taking id, header, index and
 * lockTime in this order. Swapping two parameters of the same type in either class would still
 * compile and silently move values between fields.
 */
fun PremiumThemes.toDomain(): PremiumTheme = PremiumTheme(id, themeHeader, themeIndex, lockTime)

fun PremiumTheme.toEntity(): PremiumThemes = PremiumThemes(id, themeHeader, themeIndex, lockTime)

/**
 * The fonts' twin of the theme mapping, with the font name and index in the header and index
 * positions. The same order rule holds.
 */
fun PremiumFonts.toDomain(): PremiumFont = PremiumFont(id, fontName, fontIndex, lockTime)

/**
 * The inverse of the font mapping, so the four values survive a round trip.
 */
fun PremiumFont.toEntity(): PremiumFonts = PremiumFonts(id, fontName, fontIndex, lockTime)

/** The stored premium themes and fonts as domain models, for the Java use case. */
fun premiumThemesToDomain(themes: Flow<List<PremiumThemes>>): Flow<List<PremiumTheme>> =
    themes.map { list -> list.map { it.toDomain() } }

/**
 * The conversion runs for each list the source flow emits, and only while the result is collected.
 * Each emission yields a new list in the same order, and an empty list stays empty.
 */
fun premiumFontsToDomain(fonts: Flow<List<PremiumFonts>>): Flow<List<PremiumFont>> =
    fonts.map { list -> list.map { it.toDomain() } }
/** A stored custom theme as the card the my-themes grid shows and applies. */
fun MyThemeEntity.toKeyboardRemote(): KeyboardRemote = KeyboardRemote(
    id, name, isPremiumTheme, isKeyboardBackgroundImage, isKeyboardBackgroundGradient,
    isKeyBackgroundGradient, isFunctionKeyGradient, isEnterKeyGradient, isSpaceKeyGradient,
    dayNightThemeToggle, dayNightThemeButtonSelection, keyboardBackgroundColor,
    keyboardBackground2ndColor, keyBackgroundColor, keyBackground2ndColor, functionKeyBgColor,
    functionKey2ndBgColor, enterKeyBackgroundColor, enterKeyBackground2ndColor,
    spaceKeyBackgroundColor, spaceKeyBackground2ndColor, keyTextColor, functionKeyTextColor,
    enterKeyTextColor, topBarIconsColor, topBarBackPressButtonBackgroundColor,
    topBarBackPressButtonIconColor, themeType, backgroundImage, backgroundImageTransparency,
    keyBackgroundTransparency, functionKeyTransparency, spaceKeyBackgroundTransparency,
    enterButtonTransparency, isAnimation, isAnimationType, buttonCornerRadius, buttonBorderWidth,
    buttonBorderColor, isButtonBorderEnabled,
)
