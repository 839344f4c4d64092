/*
 * Takes a numeric index and looks it up in items, so a non-number argument or an out-of-range
 * index throws.
 */
package com.renrolin.keyboard.ui.screens.start

internal class AppLanguageItemKey(
    private val items: List<*>,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        items[(obj as Number).toInt()]
        return null
    }
}
