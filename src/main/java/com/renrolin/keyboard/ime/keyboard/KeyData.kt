package com.renrolin.keyboard.ime.keyboard

import com.renrolin.keyboard.ime.popup.PopupSet
import com.renrolin.keyboard.ime.text.key.MultilingualKeyType

/** One key as data: what it types or does. */
interface KeyData {
    val type: MultilingualKeyType
    val code: Int
    val label: String
    val groupId: Int
    val popup: PopupSet<KeyData>?

    /** The key as it stands in the current state (e.g. the capital letter while shifted). */
    fun compute(evaluator: ComputingEvaluator): KeyData?

    fun asString(includeTone: Boolean): String
}
