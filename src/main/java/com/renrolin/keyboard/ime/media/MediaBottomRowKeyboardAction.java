/*
 * Runs one keyboard action chosen by an int fixed at construction, and resolves the
 * KeyboardManager from a Lazy only when invoked. Variants 0 to 3 pass the text, media, sticker or
 * GIF UI-mode key to the manager's dispatcher through sendDownUp. Variant 4 hides the actions
 * editor, and every other value shows it. Each call returns Unit.
 */
package com.renrolin.keyboard.ime.media;

import com.renrolin.keyboard.ime.input.InputEventDispatcher;
import com.renrolin.keyboard.ime.keyboard.KeyboardManager;
import com.renrolin.keyboard.ime.text.keyboard.TextKeyData;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaBottomRowKeyboardAction implements Function0 {
    // Selects which action runs.
    public final int variant;
    /**
     * Read on each invoke rather than in the constructor, so creating the action does not force
     * the manager to be built.
     */
    public final Lazy keyboardManagerLazy;

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Lazy synchronizedLazyImpl = this.keyboardManagerLazy;
        switch (i) {
            case 0:
                InputEventDispatcher inputEventDispatcher = ((KeyboardManager) synchronizedLazyImpl.getValue()).inputEventDispatcher;
                TextKeyData.Companion.getClass();
                inputEventDispatcher.sendDownUp(TextKeyData.IME_UI_MODE_TEXT);
                return unit;
            case 1:
                InputEventDispatcher inputEventDispatcher2 = ((KeyboardManager) synchronizedLazyImpl.getValue()).inputEventDispatcher;
                TextKeyData.Companion.getClass();
                inputEventDispatcher2.sendDownUp(TextKeyData.IME_UI_MODE_MEDIA);
                return unit;
            case 2:
                InputEventDispatcher inputEventDispatcher3 = ((KeyboardManager) synchronizedLazyImpl.getValue()).inputEventDispatcher;
                TextKeyData.Companion.getClass();
                inputEventDispatcher3.sendDownUp(TextKeyData.IME_UI_MODE_STICKER);
                return unit;
            case 3:
                InputEventDispatcher inputEventDispatcher4 = ((KeyboardManager) synchronizedLazyImpl.getValue()).inputEventDispatcher;
                TextKeyData.Companion.getClass();
                inputEventDispatcher4.sendDownUp(TextKeyData.IME_UI_MODE_GIF);
                return unit;
            case 4:
                KeyboardManager keyboardManager = (KeyboardManager) synchronizedLazyImpl.getValue();
                keyboardManager.getActiveState().setActionsEditorVisible(false);
                return unit;
            // Covers 5 and any negative or larger value, so an out-of-range variant shows the
            // actions editor instead of failing.
            default:
                KeyboardManager keyboardManager2 = (KeyboardManager) synchronizedLazyImpl.getValue();
                keyboardManager2.getActiveState().setActionsEditorVisible(true);
                return unit;
        }
    }

    /**
     * The int is stored unchecked, and the switch in invoke decides which action each value maps
     * to.
     */
    public MediaBottomRowKeyboardAction(Lazy synchronizedLazyImpl, int i) {
        this.variant = i;
        this.keyboardManagerLazy = synchronizedLazyImpl;
    }
}
