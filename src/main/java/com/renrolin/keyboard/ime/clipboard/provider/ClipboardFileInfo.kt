package com.renrolin.keyboard.ime.clipboard.provider

/**
 * One row of `clipboard_files`: a file copied to the clipboard, kept under its [id]. The fields are
 * read directly by the Java statement adapter.
 */
data class ClipboardFileInfo(
    @JvmField val id: Long,
    @JvmField val displayName: String,
    @JvmField val size: Long,
    @JvmField val orientation: Int,
    @JvmField val mimeTypes: Array<String>,
)
