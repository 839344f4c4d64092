/*
 * Holds a title, a description and a drawable resource id as an Int.
 */
package com.renrolin.keyboard.data.models

data class OnboardingPage(
    val title: String,
    val description: String,
    val drawableRes: Int
)
