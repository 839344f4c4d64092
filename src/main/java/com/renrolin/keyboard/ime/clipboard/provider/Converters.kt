package com.renrolin.keyboard.ime.clipboard.provider

/**
 * Column conversions of the clipboard databases.
 */
object Converters {
    /**
     * The mime types of an item go into one text column, joined by commas ("text/plain,text/html").
     */
    @JvmStatic
    fun mimeTypesToString(mimeTypes: Array<String>): String = mimeTypes.joinToString(",")
}
