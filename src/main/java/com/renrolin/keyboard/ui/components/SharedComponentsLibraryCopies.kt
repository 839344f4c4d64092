// Library code that came with SharedComponents.kt (split out of kotlin/text/Regex.kt): copies of
// kotlinx-serialization's descriptor builders, the standard library's Matcher.findNext and
// protobuf's byte escaping. Nothing in the app calls them.
package com.renrolin.keyboard.ui.components

import com.google.crypto.tink.shaded.protobuf.ByteString
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.BUILTIN_SERIALIZERS
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import java.util.regex.Matcher

/**
 * Rejects blank names and names already used by one of the built-in serializers. Otherwise it
 * returns a descriptor of kind STRING with the given name.
 */
fun PrimitiveSerialDescriptor(name: String): PrimitiveSerialDescriptor {
    require(name.isNotBlank()) { "Blank serial names are prohibited" }
    for (serializer in BUILTIN_SERIALIZERS.values) {
        if (name == serializer.descriptor.serialName) {
            throw IllegalArgumentException(
                """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $name there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
                """.trimIndent()
            )
        }
    }
    return PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)
}

/**
 * Matcher.find(from) resets the matcher and searches from that index. A failed search gives null;
 * a match wraps this matcher, whose state then holds that match.
 */
internal fun Matcher.findNext(from: Int, input: CharSequence): MatcherMatchResult? =
    if (!find(from)) null else MatcherMatchResult(this, input)

/**
 * CLASS kind is refused here. The element count is the number of element names that the builder
 * action added.
 */
@ExperimentalSerializationApi
public fun buildSerialDescriptor(
    serialName: String,
    kind: StructureKind,
    vararg typeParameters: SerialDescriptor,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    sdBuilder.builderAction()
    return SerialDescriptorImpl(
        serialName,
        kind,
        sdBuilder.elementNames.size,
        typeParameters.toList(),
        sdBuilder
    )
}

/**
 * With an empty builder action, the descriptor has no elements.
 */
@ExperimentalSerializationApi
public fun buildSerialDescriptor(
    serialName: String,
    kind: StructureKind,
    vararg typeParameters: SerialDescriptor
): SerialDescriptorImpl = buildSerialDescriptor(serialName, kind, *typeParameters) {}

/**
 * Writes the bytes as text: named C-style escapes for the control and quote characters listed,
 * printable ASCII as itself, and a backslash followed by three octal digits for anything else.
 */
fun ByteString.escapeBytes(): String {
    val builder = StringBuilder(this.size())
    for (i in 0 until this.size()) {
        val b = this.byteAt(i)
        when (b.toInt()) {
            0x07 -> builder.append("\\a")
            0x08 -> builder.append("\\b")
            0x0C -> builder.append("\\f")
            0x0A -> builder.append("\\n")
            0x0D -> builder.append("\\r")
            0x09 -> builder.append("\\t")
            0x0B -> builder.append("\\v")
            0x5C -> builder.append("\\\\")
            0x27 -> builder.append("\\\'")
            0x22 -> builder.append("\\\"")
            else -> if (b >= 0x20 && b < 0x7F) {
                builder.append(b.toChar())
            } else {
                builder.append('\\')
                // The shifts and masks keep only the low eight bits despite sign extension. For
                // 0xFF, b.toInt() is -1, and the three digits come out 3, 7 and 7, giving \377;
                // for 0x00 the result is \000.
                builder.append((48 + ((b.toInt() ushr 6) and 3)).toChar())
                builder.append((48 + ((b.toInt() ushr 3) and 7)).toChar())
                builder.append((48 + (b.toInt() and 7)).toChar())
            }
        }
    }
    return builder.toString()
}
