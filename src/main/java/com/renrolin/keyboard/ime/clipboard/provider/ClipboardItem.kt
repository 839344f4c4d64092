package com.renrolin.keyboard.ime.clipboard.provider

import android.net.Uri

/**
 * One row of `clipboard_history`. An id of 0 lets the database assign one on insert. The fields
 * are read directly by the Java statement adapters.
 */
data class ClipboardItem(
    @JvmField val id: Long,
    @JvmField val type: ItemType?,
    @JvmField val text: String?,
    @JvmField val uri: Uri?,
    @JvmField val creationTimestampMs: Long,
    @JvmField val isPinned: Boolean,
    @JvmField val mimeTypes: Array<String>,
    @JvmField val isSensitive: Boolean,
    @JvmField val isRemoteDevice: Boolean,
)
