package com.renrolin.keyboard.data.utils.keyboard.lib.ext

/** A component of an extension, e.g. the layout "qwerty" of "touch.layouts". */
data class ExtensionComponentName(val extensionId: String, val componentId: String) {
    override fun toString() = "$extensionId:$componentId"
}
