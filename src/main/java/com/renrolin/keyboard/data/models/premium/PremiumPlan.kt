/*
 * Holds a premium plan's id, title and an optional total billing text.
 */
package com.renrolin.keyboard.data.models.premium

data class PremiumPlan(
    val id: Int,
    val title: String,
    val totalBilling: String?
)
