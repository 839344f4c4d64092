/*
 * Pairs a font name and index with a lock time and an id.
 */
package com.renrolin.keyboard.domain.model

data class PremiumFont(
    val id: Int = 0,
    val fontName: String,
    val fontIndex: Int,
    val lockTime: Long = -1L // -1 เป็นค่าเริ่มต้น
)
