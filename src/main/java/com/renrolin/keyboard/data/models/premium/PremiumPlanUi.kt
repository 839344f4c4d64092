/*
 * Shapes a premium plan for display; highlighting, trial text and event name have defaults of
 * false or null.
 */
package com.renrolin.keyboard.data.models.premium

data class PremiumPlanUi(
    val id: Int,
    val title: String,
    val subtitle: String?,
    val isHighlighted: Boolean = false,
    val trialText: String? = null,
    val eventName: String? = null,
)
