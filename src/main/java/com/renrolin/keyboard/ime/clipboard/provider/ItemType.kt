package com.renrolin.keyboard.ime.clipboard.provider

/**
 * Kind of a clipboard item; [value] is what the `type` column stores.
 */
enum class ItemType(@JvmField val value: Int) {
    TEXT(1),
    IMAGE(2),
    VIDEO(3);
}
