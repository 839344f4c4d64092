package com.renrolin.keyboard.ime.smartbar.quickaction

import androidx.annotation.StringRes
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.ime.keyboard.KeyData
import com.renrolin.keyboard.ime.text.key.KeyCode
import com.renrolin.keyboard.ime.text.keyboard.TextKeyData
import dev.garroren.jetpref.datastore.model.PreferenceSerializer

/** An action of the smartbar's action row or its overflow. */
sealed class MultilingualQuickAction {
    /** Sends its key through the keyboard's input event dispatcher, as tapping that key does. */
    data class InsertKey(val data: KeyData) : MultilingualQuickAction()

    /** The action's name as its button shows it. */
    @StringRes
    fun labelRes(): Int = when ((this as? InsertKey)?.data?.code) {
        KeyCode.IME_UI_MODE_MEDIA -> R.string.quick_action__ime_ui_mode_media
        KeyCode.IME_UI_MODE_CLIPBOARD -> R.string.quick_action__ime_ui_mode_clipboard
        KeyCode.IME_UI_MODE_TRANSLATION -> R.string.quick_action__ime_ui_mode_translation
        KeyCode.IME_UI_MODE_GIF -> R.string.quick_action__ime_ui_mode_gif
        KeyCode.IME_UI_MODE_STICKER -> R.string.quick_action__ime_ui_mode_sticker
        else -> R.string.quick_action__noop
    }
}

/** An empty place of the row. */
object NoopAction : MultilingualQuickAction()

/** Where a dragged action lands in the actions editor. */
object DragMarkerAction : MultilingualQuickAction()

/** The smartbar's actions in their order; the row shows the first ones that fit, the overflow the rest. */
data class QuickActionArrangement(val dynamicActions: List<MultilingualQuickAction>) {
    companion object {
        val Default = QuickActionArrangement(
            listOf(
                TextKeyData.IME_UI_MODE_MEDIA, TextKeyData.IME_UI_MODE_CLIPBOARD, TextKeyData.IME_UI_MODE_TRANSLATION,
                TextKeyData.IME_UI_MODE_GIF, TextKeyData.IME_UI_MODE_STICKER,
            ).map { MultilingualQuickAction.InsertKey(it) },
        )
    }
}

/** Stores the arrangement as the key names of its actions, in order (`{ime_ui_mode_media},…`). */
object QuickActionArrangementSerializer : PreferenceSerializer<QuickActionArrangement> {
    override fun serialize(value: QuickActionArrangement): String =
        value.dynamicActions.filterIsInstance<MultilingualQuickAction.InsertKey>().joinToString(",") { "{${it.data.label}}" }

    override fun deserialize(value: String): QuickActionArrangement =
        QuickActionArrangement(value.split(',').filter { it.isNotEmpty() }.map { MultilingualQuickAction.InsertKey(TextKeyData.fromToken(it)) })
}
