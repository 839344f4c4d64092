/*
 * Wraps one emoji string as a character key with a display name and search keywords. Equality,
 * hashing and the value-only serializer all use just the string, so an emoji read back with empty
 * name and keywords still matches the full one. The skin tone is worked out once, at construction,
 * from the string's code points.
 */
package com.renrolin.keyboard.ime.media.emoji

import com.renrolin.keyboard.ime.keyboard.ComputingEvaluator
import com.renrolin.keyboard.ime.keyboard.KeyData
import com.renrolin.keyboard.ime.popup.PopupSet
import com.renrolin.keyboard.ime.text.key.MultilingualKeyType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class Emoji(
    val value: String,
    val name: String,
    val keywords: List<String>,
) : KeyData {
    /**
     * Encodes an emoji as its bare string, and decoding yields empty name and keywords.
     */
    object ValueOnlySerializer : KSerializer<Emoji> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("EmojiValueOnly", PrimitiveKind.STRING)
        override fun deserialize(decoder: Decoder): Emoji = Emoji(decoder.decodeString(), "", listOf())
        override fun serialize(encoder: Encoder, value: Emoji) = encoder.encodeString(value.value)
    }

    override val type get() = MultilingualKeyType.CHARACTER

    override val code: Int get() = 0
    override val label: String get() = value
    override val groupId: Int get() = 0
    override fun asString(includeTone: Boolean): String = value
    override val popup: PopupSet<KeyData>? get() = null

    /**
     * Nothing here depends on the evaluator, so the key computes to itself.
     */
    override fun compute(evaluator: ComputingEvaluator): KeyData = this

    override fun equals(other: Any?) = other is Emoji && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "Emoji { value=$value, name=$name, keywords=$keywords }"

    val skinTone: EmojiSkinTone

    init {
        // Works on code points rather than chars, so characters outside the basic plane are
        // compared whole and not as surrogate halves.
        val codePoints = value.codePoints().toArray()
        // First skin tone, in enum order, whose code point occurs in the emoji
        skinTone = EmojiSkinTone.entries.find { codePoints.contains(it.id) } ?: EmojiSkinTone.DEFAULT
        @Suppress("UNUSED_VARIABLE")
        val hairStyle = EmojiHairStyle.entries.find { codePoints.contains(it.id) }
    }
}
