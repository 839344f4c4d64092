package com.renrolin.keyboard.data.models;

import androidx.compose.ui.graphics.Color;

import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard;
import com.renrolin.keyboard.data.utils.themes.KeyboardRemote;
import com.renrolin.keyboard.ui.screens.main.home.themes.KeyboardPreviewUI;

import java.util.List;

import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.text.StringsKt;

/**
 * Immutable, flattened view of a theme for drawing a preview. Colors are Compose Color values held
 * as packed longs.
 */
public final class ThemePreviewProperties {
    public static final int $stable = 8;
    private final float backgroundImageTransparency;
    private final long bgBottom;
    private final long bgTop;
    private final long buttonBorderColor;
    private final float buttonBorderWidth;
    private final float buttonCornerRadius;
    private final float enterButtonTransparency;
    private final long enterKeyBackground2ndColor;
    private final long enterKeyBackgroundColor;
    private final long enterKeyTextColor;
    private final long functionKey2ndBgColor;
    private final long functionKeyBgColor;
    private final long functionKeyTextColor;
    private final float functionKeyTransparency;
    private final long keyBackground2ndColor;
    private final long keyBackgroundColor;
    private final float keyBackgroundTransparency;
    private final long keyTextColor;
    private final long keyboardBackground;
    private final List<KeyboardPreviewUI> keyboardPreviewItems;
    private final long spaceKeyBackground2ndColor;
    private final long spaceKeyBackgroundColor;
    private final float spaceKeyBackgroundTransparency;
    private final boolean isBottomFocused;
    private final boolean isGradient;
    private final boolean isButtonBorderEnabled;
    private final boolean isEnterKeyGradient;
    private final boolean isFunctionKeyGradient;
    private final boolean isKeyBackgroundGradient;
    private final boolean isLeaf;
    private final boolean isSnow;
    private final boolean isSpaceKeyGradient;
    private final long topBarBackPressButtonBackgroundColor;
    private final long topBarBackPressButtonIconColor;
    private final long topBarIconsColor;

    /**
     * keyboardTheme may be a KeyboardRemote, a KeyboardItemCard, or any other value, including
     * null, which gets the fixed defaults below. recentTheme chooses which background stop is used
     * and can force the gradient flag on.
     */
    public ThemePreviewProperties(Object keyboardTheme, String recentTheme) {
        // This is an exact, case-sensitive match. "STANDARD" focuses the bottom color, but
        // "standard" does not.
        this.isBottomFocused = CollectionsKt__IterablesKt.listOf(new String[]{"STANDARD", "SNOWY", "POPULAR"}).contains(recentTheme);
        // A case-insensitive substring test, so a name like "Blue_Gradient" sets this even when
        // the theme's own background flag is false. It covers only the keyboard background. The
        // per-key gradient flags come from the theme alone.
        this.isGradient = StringsKt.contains(recentTheme, "gradient", true) || (keyboardTheme instanceof KeyboardRemote ? ((KeyboardRemote) keyboardTheme).isKeyboardBackgroundGradient : keyboardTheme instanceof KeyboardItemCard ? ((KeyboardItemCard) keyboardTheme).isKeyboardBackgroundGradient : false);
        if (keyboardTheme instanceof KeyboardRemote) {
            KeyboardRemote keyboardRemote = (KeyboardRemote) keyboardTheme;
            this.bgTop = keyboardRemote.keyboardBackgroundColor;
            // Without a background gradient, both stops hold the same color. A two-stop fill then
            // paints flat, and keyboardBackground is the same whichever stop is chosen.
            this.bgBottom = keyboardRemote.isKeyboardBackgroundGradient ? keyboardRemote.keyboardBackground2ndColor : keyboardRemote.keyboardBackgroundColor;
            this.keyTextColor = keyboardRemote.keyTextColor;
            this.keyBackgroundColor = keyboardRemote.keyBackgroundColor;
            this.keyBackgroundTransparency = keyboardRemote.keyBackgroundTransparency;
            this.functionKeyBgColor = keyboardRemote.functionKeyBgColor;
            this.enterKeyBackgroundColor = keyboardRemote.enterKeyBackgroundColor;
            this.isEnterKeyGradient = keyboardRemote.isEnterKeyGradient;
            this.enterKeyBackground2ndColor = keyboardRemote.enterKeyBackground2ndColor;
            this.isKeyBackgroundGradient = keyboardRemote.isKeyBackgroundGradient;
            this.keyBackground2ndColor = keyboardRemote.keyBackground2ndColor;
            this.isFunctionKeyGradient = keyboardRemote.isFunctionKeyGradient;
            this.functionKey2ndBgColor = keyboardRemote.functionKey2ndBgColor;
            this.spaceKeyBackgroundColor = keyboardRemote.spaceKeyBackgroundColor;
            this.isSpaceKeyGradient = keyboardRemote.isSpaceKeyGradient;
            this.spaceKeyBackground2ndColor = keyboardRemote.spaceKeyBackground2ndColor;
            this.enterKeyTextColor = keyboardRemote.enterKeyTextColor;
            this.functionKeyTransparency = keyboardRemote.functionKeyTransparency;
            this.enterButtonTransparency = keyboardRemote.enterButtonTransparency;
            this.spaceKeyBackgroundTransparency = keyboardRemote.spaceKeyBackgroundTransparency;
            this.backgroundImageTransparency = keyboardRemote.backgroundImageTransparency;
            this.topBarBackPressButtonBackgroundColor = keyboardRemote.topBarBackPressButtonBackgroundColor;
            this.topBarBackPressButtonIconColor = keyboardRemote.topBarBackPressButtonIconColor;
            this.topBarIconsColor = keyboardRemote.topBarIconsColor;
            this.isLeaf = keyboardRemote.isAnimation;
            this.isSnow = keyboardRemote.isAnimationType;
            this.functionKeyTextColor = keyboardRemote.functionKeyTextColor;
            this.buttonCornerRadius = keyboardRemote.buttonCornerRadius;
            this.buttonBorderWidth = keyboardRemote.buttonBorderWidth;
            this.buttonBorderColor = keyboardRemote.buttonBorderColor;
            this.isButtonBorderEnabled = keyboardRemote.isButtonBorderEnabled;
        } else if (keyboardTheme instanceof KeyboardItemCard) {
            KeyboardItemCard keyboardItemCard = (KeyboardItemCard) keyboardTheme;
            this.bgTop = keyboardItemCard.keyboardBackgroundColor;
            this.bgBottom = keyboardItemCard.isKeyboardBackgroundGradient ? keyboardItemCard.keyboardBackground2ndColor : keyboardItemCard.keyboardBackgroundColor;
            this.keyTextColor = keyboardItemCard.keyTextColor;
            this.keyBackgroundColor = keyboardItemCard.keyBackgroundColor;
            this.keyBackgroundTransparency = keyboardItemCard.keyBackgroundTransparency;
            this.functionKeyBgColor = keyboardItemCard.functionKeyBgColor;
            this.functionKey2ndBgColor = keyboardItemCard.functionKey2ndBgColor;
            this.enterKeyBackgroundColor = keyboardItemCard.enterKeyBackgroundColor;
            this.isEnterKeyGradient = keyboardItemCard.isEnterKeyGradient;
            this.enterKeyBackground2ndColor = keyboardItemCard.enterKeyBackground2ndColor;
            this.isKeyBackgroundGradient = keyboardItemCard.isKeyBackgroundGradient;
            this.keyBackground2ndColor = keyboardItemCard.keyBackground2ndColor;
            this.isFunctionKeyGradient = keyboardItemCard.isFunctionKeyGradient;
            this.spaceKeyBackgroundColor = keyboardItemCard.spaceKeyBackgroundColor;
            this.isSpaceKeyGradient = keyboardItemCard.isSpaceKeyGradient;
            this.spaceKeyBackground2ndColor = keyboardItemCard.spaceKeyBackground2ndColor;
            this.enterKeyTextColor = keyboardItemCard.enterKeyTextColor;
            this.functionKeyTransparency = keyboardItemCard.functionKeyTransparency;
            this.enterButtonTransparency = keyboardItemCard.enterButtonTransparency;
            this.spaceKeyBackgroundTransparency = keyboardItemCard.spaceKeyBackgroundTransparency;
            this.backgroundImageTransparency = keyboardItemCard.backgroundImageTransparency;
            this.topBarBackPressButtonBackgroundColor = keyboardItemCard.topBarBackPressButtonBackgroundColor;
            this.topBarBackPressButtonIconColor = keyboardItemCard.topBarBackPressButtonIconColor;
            this.topBarIconsColor = keyboardItemCard.topBarIconsColor;
            this.isLeaf = keyboardItemCard.isAnimation;
            this.isSnow = keyboardItemCard.isAnimationType;
            this.functionKeyTextColor = keyboardItemCard.functionKeyTextColor;
            this.buttonCornerRadius = keyboardItemCard.buttonCornerRadius;
            this.buttonBorderWidth = keyboardItemCard.buttonBorderWidth;
            this.buttonBorderColor = keyboardItemCard.buttonBorderColor;
            this.isButtonBorderEnabled = keyboardItemCard.isButtonBorderEnabled;
        } else {
            this.bgTop = Color.Gray;
            this.bgBottom = Color.DarkGray;
            this.keyTextColor = Color.White;
            long transparent = Color.Transparent;
            this.keyBackgroundColor = transparent;
            this.keyBackgroundTransparency = 0.0f;
            this.functionKeyBgColor = transparent;
            this.enterKeyBackgroundColor = Color.Gray;
            this.isEnterKeyGradient = false;
            this.enterKeyBackground2ndColor = Color.White;
            this.isKeyBackgroundGradient = false;
            this.keyBackground2ndColor = transparent;
            this.isFunctionKeyGradient = false;
            this.functionKey2ndBgColor = transparent;
            this.spaceKeyBackgroundColor = Color.Gray;
            this.isSpaceKeyGradient = false;
            this.spaceKeyBackground2ndColor = Color.White;
            this.enterKeyTextColor = Color.White;
            this.functionKeyTransparency = 0.0f;
            this.enterButtonTransparency = 0.0f;
            this.spaceKeyBackgroundTransparency = 0.0f;
            this.backgroundImageTransparency = 100.0f;
            this.topBarBackPressButtonBackgroundColor = Color.White;
            this.topBarBackPressButtonIconColor = Color.Black;
            this.topBarIconsColor = Color.White;
            this.isLeaf = false;
            this.isSnow = false;
            this.functionKeyTextColor = Color.White;
            this.buttonCornerRadius = 6.0f;
            this.buttonBorderWidth = 0.0f;
            this.buttonBorderColor = transparent;
            this.isButtonBorderEnabled = false;
        }
        // Built after the branches so it reads the final field values. The order is fixed:
        // function key, letter key, enter, space. The space sample reuses keyTextColor, since
        // there is no separate space text color.
        this.keyboardPreviewItems = CollectionsKt__IterablesKt.listOf(new KeyboardPreviewUI[]{new KeyboardPreviewUI("#", this.functionKeyBgColor, this.functionKeyTextColor, this.isFunctionKeyGradient, this.functionKey2ndBgColor, this.functionKeyTransparency), new KeyboardPreviewUI("A", this.keyBackgroundColor, this.keyTextColor, this.isKeyBackgroundGradient, this.keyBackground2ndColor, this.keyBackgroundTransparency), new KeyboardPreviewUI("⏎", this.enterKeyBackgroundColor, this.enterKeyTextColor, this.isEnterKeyGradient, this.enterKeyBackground2ndColor, this.enterButtonTransparency), new KeyboardPreviewUI("Space", this.spaceKeyBackgroundColor, this.keyTextColor, this.isSpaceKeyGradient, this.spaceKeyBackground2ndColor, this.spaceKeyBackgroundTransparency)});
        // Needs isBottomFocused and both background stops set first. With recentTheme "POPULAR"
        // and a gradient theme, this is the second background color. Any unlisted name gives the
        // first color.
        this.keyboardBackground = this.isBottomFocused ? this.bgBottom : this.bgTop;
    }

    public final float getBackgroundImageTransparency() {
        return this.backgroundImageTransparency;
    }

    public final long getBgBottom_0d7_KjU() {
        return this.bgBottom;
    }

    public final long getBgTop_0d7_KjU() {
        return this.bgTop;
    }

    public final long getButtonBorderColor_0d7_KjU() {
        return this.buttonBorderColor;
    }

    public final float getButtonBorderWidth() {
        return this.buttonBorderWidth;
    }

    public final float getButtonCornerRadius() {
        return this.buttonCornerRadius;
    }

    public final float getEnterButtonTransparency() {
        return this.enterButtonTransparency;
    }

    public final long getEnterKeyBackground2ndColor_0d7_KjU() {
        return this.enterKeyBackground2ndColor;
    }

    public final long getEnterKeyBackgroundColor_0d7_KjU() {
        return this.enterKeyBackgroundColor;
    }

    public final long getEnterKeyTextColor_0d7_KjU() {
        return this.enterKeyTextColor;
    }

    public final long getFunctionKey2ndBgColor_0d7_KjU() {
        return this.functionKey2ndBgColor;
    }

    public final long getFunctionKeyBgColor_0d7_KjU() {
        return this.functionKeyBgColor;
    }

    public final long getFunctionKeyTextColor_0d7_KjU() {
        return this.functionKeyTextColor;
    }

    public final float getFunctionKeyTransparency() {
        return this.functionKeyTransparency;
    }

    public final long getKeyBackground2ndColor_0d7_KjU() {
        return this.keyBackground2ndColor;
    }

    public final long getKeyBackgroundColor_0d7_KjU() {
        return this.keyBackgroundColor;
    }

    public final float getKeyBackgroundTransparency() {
        return this.keyBackgroundTransparency;
    }

    public final long getKeyTextColor_0d7_KjU() {
        return this.keyTextColor;
    }

    /**
     * Returns bgBottom for STANDARD, SNOWY or POPULAR, and bgTop otherwise.
     */
    public final long getKeyboardBackground_0d7_KjU() {
        return this.keyboardBackground;
    }

    /**
     * Always four items, in the order the constructor builds them.
     */
    public final List<KeyboardPreviewUI> getKeyboardPreviewItems() {
        return this.keyboardPreviewItems;
    }

    public final long getSpaceKeyBackground2ndColor_0d7_KjU() {
        return this.spaceKeyBackground2ndColor;
    }

    public final long getSpaceKeyBackgroundColor_0d7_KjU() {
        return this.spaceKeyBackgroundColor;
    }

    public final float getSpaceKeyBackgroundTransparency() {
        return this.spaceKeyBackgroundTransparency;
    }

    public final long getTopBarBackPressButtonBackgroundColor_0d7_KjU() {
        return this.topBarBackPressButtonBackgroundColor;
    }

    public final long getTopBarBackPressButtonIconColor_0d7_KjU() {
        return this.topBarBackPressButtonIconColor;
    }

    public final long getTopBarIconsColor_0d7_KjU() {
        return this.topBarIconsColor;
    }

    public final boolean isButtonBorderEnabled() {
        return this.isButtonBorderEnabled;
    }

    public final boolean isEnterKeyGradient() {
        return this.isEnterKeyGradient;
    }

    public final boolean isFunctionKeyGradient() {
        return this.isFunctionKeyGradient;
    }

    /**
     * True either from the recentTheme name or from the theme's background flag. It is independent
     * of the key gradient flags.
     */
    public final boolean isGradient() {
        return this.isGradient;
    }

    public final boolean isKeyBackgroundGradient() {
        return this.isKeyBackgroundGradient;
    }

    public final boolean isLeaf() {
        return this.isLeaf;
    }

    public final boolean isSnow() {
        return this.isSnow;
    }

    public final boolean isSpaceKeyGradient() {
        return this.isSpaceKeyGradient;
    }
}
