/*
 * Transparency levels for the enter, function and space keys; each defaults to 0f.
 */
package com.renrolin.keyboard.data.models

data class FunctionKeysTransparency(
    val enterButtonTransparency: Float = 0f,
    val functionKeyTransparency: Float = 0f,
    val spaceKeyBackgroundTransparency: Float = 0f
)
