/*
 * Pairs a theme header and index with a lock time that defaults to -1.
 */
package com.renrolin.keyboard.domain.model

data class PremiumTheme(
    val id: Int = 0,
    val themeHeader: String,
    val themeIndex: Int,
    val lockTime: Long = -1L
)
