package com.renrolin.keyboard.ime.popup

/** The keys offered in a key's long-press popup: a main one and the related ones. */
data class PopupSet<T>(
    val main: T? = null,
    val relevant: List<T> = emptyList(),
)
