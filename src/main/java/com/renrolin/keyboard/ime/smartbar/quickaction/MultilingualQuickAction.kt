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
        KeyCode.VOICE_INPUT -> R.string.quick_action__voice_input
        else -> R.string.quick_action__noop
    }
}

/** An empty place of the row. */
object NoopAction : MultilingualQuickAction()

/** Where a dragged action lands in the actions editor. */
object DragMarkerAction : MultilingualQuickAction()

/**
 * The smartbar's actions in their order; the row shows the first ones that fit, the overflow the rest.
 * The sticky action keeps its place at the row's start; the hidden actions are shown nowhere.
 */
data class QuickActionArrangement(
    val dynamicActions: List<MultilingualQuickAction>,
    val stickyAction: MultilingualQuickAction = NoopAction,
    val hiddenActions: List<MultilingualQuickAction> = emptyList(),
) {
    companion object {
        val Default = QuickActionArrangement(
            listOf(
                TextKeyData.IME_UI_MODE_MEDIA, TextKeyData.IME_UI_MODE_CLIPBOARD, TextKeyData.IME_UI_MODE_TRANSLATION,
                TextKeyData.IME_UI_MODE_GIF, TextKeyData.IME_UI_MODE_STICKER, TextKeyData.VOICE_INPUT,
            ).map { MultilingualQuickAction.InsertKey(it) },
        )
    }
}

/**
 * Stores the arrangement as the key names of its actions, in order: the dynamic actions, the sticky
 * action and the hidden actions, the parts apart by `|` (`{ime_ui_mode_media},{ime_ui_mode_gif}||{voice_input}`).
 */
object QuickActionArrangementSerializer : PreferenceSerializer<QuickActionArrangement> {
    private fun List<MultilingualQuickAction>.names() =
        filterIsInstance<MultilingualQuickAction.InsertKey>().joinToString(",") { "{${it.data.label}}" }

    private fun actions(part: String?) =
        part.orEmpty().split(',').filter { it.isNotEmpty() }.map { MultilingualQuickAction.InsertKey(TextKeyData.fromToken(it)) }

    override fun serialize(value: QuickActionArrangement): String =
        listOf(value.dynamicActions.names(), listOf(value.stickyAction).names(), value.hiddenActions.names()).joinToString("|")

    override fun deserialize(value: String): QuickActionArrangement {
        val parts = value.split('|')
        return QuickActionArrangement(actions(parts[0]), actions(parts.getOrNull(1)).firstOrNull() ?: NoopAction, actions(parts.getOrNull(2)))
    }
}
